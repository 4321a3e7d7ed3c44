/*
 * Callback that reports the position of the icon the user chose.
 */
package com.cyrivia.callcolor.ui.set_theme_ringtone

interface IconListener {
    fun onChooseIconListener(position: Int)
}
