/*
 * Callback for four swipe directions and a plain touch on a view.
 */
package com.cyrivia.callcolor.callback

interface HandleOnSwipeTouchListener {
    fun onSwipeTop()
    fun onSwipeBottom()
    fun onSwipeRight()
    fun onSwipeLeft()
    fun onTouch()
}
