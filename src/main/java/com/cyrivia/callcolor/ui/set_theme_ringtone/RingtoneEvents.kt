/*
 * Playback commands the ringtone list sends to its host.
 */
package com.cyrivia.callcolor.ui.set_theme_ringtone

interface RingtoneEvents {

    fun onPauseRingtone()

    fun onPlayRingtone(url: String)

    fun onPlayAnotherRingtone()

}
