/*
 * Activity base that plays a ringtone file and ties playback to the lifecycle: it pauses in
 * onPause, resumes in onResume and stops in onDestroy. The listener callbacks are empty so that
 * subclasses override only the ones they need.
 */
package com.cyrivia.callcolor.base

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.cyrivia.callcolor.utils.MediaPlayerHelper
import java.io.File

abstract class BasePlayRingtoneThemeSetActivity<B : ViewBinding>(bindingFactory: (LayoutInflater) -> B)
    : BaseActivity<B>(bindingFactory), MediaPlayerHelper.MediaPlayerListener {
    /**
     * Stays null until playRingtone is called, so the lifecycle calls before then do nothing
     * because of the safe calls.
     */
    private var mediaPlayerHelper: MediaPlayerHelper? = null

    override fun onPositionUpdate(position: Int) {}
    override fun onMediaPlayerError() {}
    override fun onCompletion() {}
    override fun onPausedMedia() {}
    override fun onResumeMedia() {}

    fun playRingtone(ringtonePath: String) {
        // Each call creates a new helper, with this activity as both context and listener.
        mediaPlayerHelper = MediaPlayerHelper(this, this)
        mediaPlayerHelper?.playAudioFromFile(File(ringtonePath))
    }

    override fun onPause() {
        super.onPause()
        mediaPlayerHelper?.pausePlay()
    }

    override fun onResume() {
        super.onResume()
        mediaPlayerHelper?.resumePlay()
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayerHelper?.stopPlay()
    }
}
