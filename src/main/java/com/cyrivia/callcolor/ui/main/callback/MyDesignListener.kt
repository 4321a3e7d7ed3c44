/*
 * Three position-based callbacks for opening, applying or deleting a design entry.
 */
package com.cyrivia.callcolor.ui.main.callback

interface MyDesignListener {
    fun onMyDesignClick(position: Int)
    fun onApplyClick(position: Int)
    fun onDeleteClick(position: Int)
}
