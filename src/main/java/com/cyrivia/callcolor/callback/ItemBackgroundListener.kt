/*
 * Callback for the add-background action or a chosen background's position and link.
 */
package com.cyrivia.callcolor.callback

interface ItemBackgroundListener {
    fun onAddBackgroundClick()
    fun onItemBackgroundClick(position: Int, linkBackground: String)
}
