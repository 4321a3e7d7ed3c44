/*
 * Callback that receives the position of a clicked button style.
 */
package com.cyrivia.callcolor.dialerthemes

interface ButtonStyleClickListener {
    fun onButtonStyleClickListener(position: Int)
}
