/*
 * Declares one callback that receives the position of a clicked theme item.
 */
package com.cyrivia.callcolor.ui.main.callback

interface ItemClickListener {
    fun OnItemThemeClick(position: Int)
}
