/*
 * Callback for apply, delete and open actions on a design at a position.
 */
package com.cyrivia.callcolor.callback

interface MyDesignListener {
    fun onApplyClick(position: Int)
    fun onDeleteClick(position: Int)
    fun onMyDesignClick(position: Int)
}
