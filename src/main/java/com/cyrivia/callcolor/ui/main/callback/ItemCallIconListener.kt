/*
 * Callback for a clicked call icon, carrying two separate position values.
 */
package com.cyrivia.callcolor.ui.main.callback

interface ItemCallIconListener {
    fun OnItemCallIconClick(position: Int,iconPosition: Int)
}
