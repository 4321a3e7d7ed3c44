/*
 * Callback to play a ringtone from a URL with a name, or pause or resume it.
 */
package com.cyrivia.callcolor.callback

interface RingtoneEvents {
    fun onPauseRingtone()
    fun onResumeRingtone()
    fun onPlayRingtone(url: String, ringtoneName: String)
}
