/*
 * Wraps one MediaPlayer that loops a ringtone from a path, with callbacks for preparing, ready and
 * error. playRingtone creates the player and prepares it asynchronously, and playback begins only
 * when preparation finishes. stopPlay releases the player and clears the field, after which the
 * queries return 0 or false and isNotPlayed returns true. Pause, resume and seek act on the
 * current player and do nothing when there is none.
 */
package com.cyrivia.callcolor.utils

import android.content.Context
import android.media.MediaPlayer
import android.util.Log

class MyMediaPlayerRingtone(private val mContext: Context) {

    /**
     * Null before the first playRingtone call and after stopPlay, and every other method guards
     * against that with safe calls.
     */
    private var myPlay: MediaPlayer? = null

    fun playRingtone(
        path: String = "",
        onPrepare: () -> Unit,
        onReady: () -> Unit,
        onError: () -> Unit,
    ) {
        try {
            myPlay = MediaPlayer()
            onPrepare()
            myPlay!!.also {
                it.setDataSource(path)
                it.prepareAsync()
            }
            // Playback starts only here, after the asynchronous preparation ends, and onReady runs
            // just before start.
            myPlay!!.setOnPreparedListener {
                onReady()
                it.start()
            }

            myPlay!!.setVolume(1f, 1f)
            myPlay!!.isLooping = true
            myPlay!!.setOnCompletionListener { }
        } catch (e: Exception) {
            // Runs for any exception thrown during setup, such as from setDataSource, and myPlay
            // still holds the new player afterwards.
            onError()
            e.printStackTrace()
        }
    }

    fun stopPlay() {
        try {
            Log.d("=====>55555555555", "stopPlay: ")
            myPlay?.also {
                // Stop is wrapped on its own so that a failing stop still lets the chain reach
                // release.
                try { it.stop() } catch (e: Exception) {
                    e.printStackTrace()
                }
            }?.also {
                it.release()
            }
        } catch (e: Exception) {
            Log.d("=====>55555555555", "stopPlay: " + e.message)
            e.printStackTrace()
        }
        // Cleared even when release threw, so isNotPlayed always returns true after stopPlay.
        myPlay = null
    }

    fun pausePlay() {
        try { myPlay?.pause() } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setCurrentPosition(currentPosition: Int) {
        myPlay?.seekTo(currentPosition)
    }

    fun getCurrentPosition(): Int {
        // Returns 0 when there is no player, matching getDuration.
        val player = myPlay ?: return 0
        Log.d("555555555", player.currentPosition.toString())
        return player.currentPosition
    }

    fun resumePlay() {
        try { myPlay?.start() } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getDuration(): Int {
        return myPlay?.duration ?: 0
    }

    fun isPlay(): Boolean{
        return myPlay?.isPlaying ?: false
    }

    fun isNotPlayed(): Boolean = myPlay == null
}
