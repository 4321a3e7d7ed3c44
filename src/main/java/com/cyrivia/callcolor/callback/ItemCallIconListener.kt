/*
 * Callback for a click on a call icon item, reporting its position.
 */
package com.cyrivia.callcolor.callback

interface ItemCallIconListener {
    fun onItemCallIconClick(position: Int)
}
