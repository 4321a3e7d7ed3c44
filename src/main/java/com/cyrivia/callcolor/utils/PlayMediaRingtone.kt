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
        // Runs on the IO dispatcher because prepare() blocks while the source is read.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                mediaPlayer.setDataSource(pathSound)
                mediaPlayer.prepare()
                mediaPlayer.start()
                mediaPlayer.isLooping = true
                // Set only after start succeeds, so pause, resume and stop do nothing until then.
                initAvailable = true
            }catch (e: Exception){
                e.printStackTrace()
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
