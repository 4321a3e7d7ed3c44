/*
 * Callback for a clicked background, carrying its position and its link string.
 */
package com.cyrivia.callcolor.ui.main.callback

interface ItemBackgroundListener {
    fun OnItemBackgroundClick(position: Int, linkBackground: String)
}
