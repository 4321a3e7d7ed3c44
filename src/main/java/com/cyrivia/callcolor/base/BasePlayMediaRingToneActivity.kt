/*
 * Plays the current theme's ringtone for a subclass activity and ties it to the lifecycle:
 * playRingTone starts it, onPause pauses it, onResume resumes it only after a successful start,
 * and onDestroy stops it. Subclasses supply the theme through getThemeID.
 */
package com.cyrivia.callcolor.base

import com.cyrivia.callcolor.share_preference.SharePref
import com.cyrivia.callcolor.utils.MyMediaPlayerRingtone
import java.io.File

abstract class BasePlayMediaRingToneActivity : BaseActivity() {
    private var ringtoneMediaPlayer: MyMediaPlayerRingtone? = null
    private var isPlay = false

    fun playRingTone() {
        ringtoneMediaPlayer = MyMediaPlayerRingtone(this)
        // The theme ID, as text, is the key for the per-theme custom ringtone path.
        val pathRing = SharePref.getRingToneCustom(getThemeID().toString())
        // Fall back to the ringtone chosen at install time when the theme has no custom one
        var pathRingtone = if (pathRing.length != 0) pathRing else {
            SharePref.ringtoneInstall
        }
        // An empty path or a file that does not exist plays nothing and leaves isPlay false.
        if (pathRingtone != "") {
            if (File(pathRingtone).exists()) {
                ringtoneMediaPlayer?.playRingtone(pathRingtone, {}, {}, {})
                isPlay = true
            }
        }
    }

    abstract fun getThemeID(): Int

    override fun onResume() {
        super.onResume()
        resumeRingtone()
    }

    private fun resumeRingtone() {
        if (isPlay) {
            ringtoneMediaPlayer?.resumePlay()
        }
    }

    override fun onPause() {
        super.onPause()
        pauseRingtone()
    }

    private fun pauseRingtone() {
        ringtoneMediaPlayer?.pausePlay()
    }

    override fun onDestroy() {
        super.onDestroy()
        ringtoneMediaPlayer?.stopPlay()
    }

}
