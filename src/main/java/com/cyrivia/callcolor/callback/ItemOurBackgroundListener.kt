/*
 * Callback for the add action or a chosen background's position and link.
 */
package com.cyrivia.callcolor.callback

interface ItemOurBackgroundListener {
    fun onItemAddClick()
    fun onItemOurBackgroundClick(position: Int, linkBackground: String)
}
