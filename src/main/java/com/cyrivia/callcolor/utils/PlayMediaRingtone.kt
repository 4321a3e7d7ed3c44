package com.cyrivia.callcolor.utils

import android.media.MediaPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * init() must run before playRingtone(); otherwise the lateinit access throws inside the try and
 * is only printed.
 */
class PlayMediaRingtone {

    private lateinit var mediaPlayer: MediaPlayer
    private var initAvailable = false
    private var stopRequested = false

    /**
     * Creates a new instance of MediaPlayer.
     */
     fun init(){
        mediaPlayer = MediaPlayer()
    }

    /**
     * Plays the specified ringtone from the given path.
     *
     * @param pathSound The file path of the sound to be played.
     */
     fun playRingtone(pathSound: String) {
        stopRequested = false
        // Runs on the IO dispatcher because prepare() blocks while the source is read.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                mediaPlayer.setDataSource(pathSound)
                mediaPlayer.prepare()
                synchronized(this@PlayMediaRingtone) {
                    if (stopRequested) {
                        mediaPlayer.release()
                    } else {
                        mediaPlayer.start()
                        mediaPlayer.isLooping = true
                        // Set only after start succeeds, so pause and resume do nothing until then;
                        // a stop requested before then is applied above.
                        initAvailable = true
                    }
                }
            }catch (e: Exception){
                e.printStackTrace()
                synchronized(this@PlayMediaRingtone) {
                    if (this@PlayMediaRingtone::mediaPlayer.isInitialized && !initAvailable) {
                        mediaPlayer.release()
                    }
                }
            }
        }

    }

    /**
     * Pauses the currently playing ringtone.
     */
     fun pauseRingtone() {
         if (initAvailable){
             if (mediaPlayer.isPlaying) {
                 mediaPlayer.pause()
             }
         }
    }

    /**
     * Resumes the paused ringtone.
     */
     fun resumeRingtone() {
         if (initAvailable){
             if (!mediaPlayer.isPlaying) {
                 mediaPlayer.start()
             }
         }
    }

    /**
     * Stops the currently playing ringtone and releases associated resources.
     */
     fun stopRingtone() {
         synchronized(this) {
             stopRequested = true
             if (initAvailable){
                 try {
                     mediaPlayer.stop()
                     // A released player cannot be reused; call init() again before the next
                     // playRingtone().
                     mediaPlayer.release()
                     initAvailable = false
                 }catch (e: Exception){
                     e.printStackTrace()
                 }
             }
         }
    }
}
