/*
 * Callback for a click on a theme item, reporting its position.
 */
package com.cyrivia.callcolor.callback

interface ItemClickListener {
    fun OnItemThemeClick(position: Int)
}
