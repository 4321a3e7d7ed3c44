/*
 * Single no-argument callback that implementers supply for ringtone-setting notifications.
 */
package com.cyrivia.callcolor.ui.set_theme_ringtone

interface RingtoneListener {
    fun onSetRingtoneListener()
}
