/*
 * Callback for a clicked background item, carrying its position and link string.
 */
package com.cyrivia.callcolor.ui.main.callback

interface ItemOurBackgroundListener {
    fun OnItemOurBackgroundClick(position: Int, linkBackground: String)
}
