/*
 * Generic callback for a click on a list item at a position.
 */
package com.cyrivia.callcolor.callback

interface OnItemClickListener {
    fun onItemClick(position: Int)
}
