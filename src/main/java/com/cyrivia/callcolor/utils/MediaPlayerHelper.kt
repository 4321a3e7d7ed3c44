/*
 * Plays audio through one Android MediaPlayer at a time, from a file, raw resource, asset path,
 * URI or URL, with short volume fades on pause and resume. Every source goes through
 * prepareMediaPlayer, which builds a player, prepares it asynchronously and starts it once
 * prepared. URL sources first look for a copy in the app cache directory and download into it when
 * none exists. Fades, delayed restarts and position polling all run on main-looper handlers.
 * stopPlay clears that work, releases the player and cancels soundScope outright, so the async
 * play methods launch nothing after it.
 */
package com.cyrivia.callcolor.utils

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import com.cyrivia.callcolor.extensions.isValidUrl
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MediaPlayerHelper(
    private val context: Context,
    private val mediaPlayerListener: MediaPlayerListener?,
    private val isUpdatePosition : Boolean = false,
) {

    /**
     * Callbacks for playback events; onStartedMedia and onPrepared have default bodies that set
     * the flag shared by all instances, so an override that skips super leaves that flag
     * unchanged.
     */
    interface MediaPlayerListener {
        fun onPausedMedia()
        fun onResumeMedia()
        fun onStartedMedia() {
            isSoundInitializer = true
        }

        fun onCompletion()
        fun onMediaPlayerError()
        fun onPrepared() {
            isSoundInitializer = false
        }

        fun onPositionUpdate(position: Int)
    }

    /**
     * Used only by the delayed restart in playAudioFromRawResAsync; at 0 the restart is posted
     * with no delay.
     */
    private var delayTime: Long = 0L
    /**
     * Shared by both fade runnables; each fade resets it to 0 before starting and again when it
     * finishes.
     */
    private var timeElapsed = 0L
    private var myPlay: MediaPlayer? = null
    private var isMediaStopped = true
    private val mediaHandler = Handler(Looper.getMainLooper())

    private val positionHandler = Handler(Looper.getMainLooper()) // Handler for position updates
    private var updatePositionRunnable: Runnable? = null // Runnable for position updates
    /**
     * Async play methods run prepareMediaPlayer on an IO thread, so listener calls made there,
     * such as onPrepared, happen off the main thread.
     */
    private val soundScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Main dispatcher, so the download callback and the prepareMediaPlayer it triggers run on the
     * main thread; downloadFile itself switches to IO.
     */
    private val downloadScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private val soundRestartHandler = Handler(Looper.getMainLooper())

    /**
     * With fadeDuration 400 and fadeInterval 100, runs set volume 0.25, 0.5, 0.75 and 1.0 about
     * 100 ms apart, then a fifth run reaches 400, pins maxVolume and reports resume.
     */
    private val fadeInRunnable = Runnable {
        if (timeElapsed < fadeDuration) {
            timeElapsed += fadeInterval
            val audioVolume = timeElapsed / fadeDuration.toFloat()
            setVolume(audioVolume)
            postFadeIn()
        } else {
            setVolume(maxVolume)
            mediaPlayerListener?.onResumeMedia()
            timeElapsed = 0L
        }
    }

    /**
     * Mirror of the fade-in: volume 0.75, 0.5, 0.25 and 0, then the last run pauses the player and
     * reports the pause.
     */
    private val fadeOutRunnable = Runnable {
        if (timeElapsed < fadeDuration) {
            timeElapsed += fadeInterval
            val audioVolume = 1 - timeElapsed / fadeDuration.toFloat()
            setVolume(audioVolume)
            postFadeOut()
        } else {
            setVolume(0f)
            myPlay?.pause()
            mediaPlayerListener?.onPausedMedia()
            timeElapsed = 0L
        }
    }

    private fun postFadeIn() {
        mediaHandler.postDelayed(fadeInRunnable, fadeInterval)
    }

    private fun postFadeOut() {
        mediaHandler.postDelayed(fadeOutRunnable, fadeInterval)
    }

    private fun fadeInStartAudio() {
        timeElapsed = 0L
        myPlay?.start()
        mediaHandler.post(fadeInRunnable)
    }


    private fun fadeOutAudio() {
        // A pending fade-in is cancelled so the two runnables never change the volume at the same
        // time.
        mediaHandler.removeCallbacks(fadeInRunnable)
        timeElapsed = 0L
        mediaHandler.post(fadeOutRunnable)
    }

    private fun removeAllCallbacks() {
        timeElapsed = 0L
        mediaHandler.removeCallbacks(fadeInRunnable)
        mediaHandler.removeCallbacks(fadeOutRunnable)
        soundRestartHandler.removeCallbacksAndMessages(null)
        stopPositionUpdates()
    }

    /**
     * Unknown source types yield a null player, which still releases the current player and leaves
     * myPlay null. An exception while setting the source leaves myPlay unchanged and reports
     * onMediaPlayerError instead.
     */
    private fun prepareMediaPlayer(dataSource: Any, isLooping: Boolean) {
        mediaPlayerListener?.onPrepared()

        try {
            val player = when (dataSource) {
                is File -> MediaPlayer().apply {
                    setDataSource(dataSource.absolutePath)
                }

                is Int -> {
                    val rawFD = context.resources.openRawResourceFd(dataSource)
                    MediaPlayer().apply {
                        setDataSource(rawFD.fileDescriptor, rawFD.startOffset, rawFD.length)
                        // The descriptor is closed once setDataSource has received its offset and
                        // length.
                        rawFD.close()
                    }
                }
                is Uri -> MediaPlayer().apply {
                    setDataSource(context, dataSource)
                }

                is String -> {
                    // Strings that pass isValidUrl are streamed directly; any other string is
                    // opened as a path inside the app's assets.
                    if (dataSource.isValidUrl()) {
                        MediaPlayer().apply {
                            setDataSource(dataSource)
                        }
                    } else {
                        val assetFD = context.assets.openFd(dataSource)
                        MediaPlayer().apply {
                            setDataSource(
                                assetFD.fileDescriptor,
                                assetFD.startOffset,
                                assetFD.length
                            )
                            assetFD.close()
                        }
                    }
                }

                else -> null
            }

            player?.apply {
                this.isLooping = isLooping
                // Playback begins only when async preparation finishes, and position updates start
                // here whether or not isUpdatePosition is set.
                setOnPreparedListener {
                    start()
                    mediaPlayerListener?.onStartedMedia()
                    startPositionUpdates()
                }
                setOnCompletionListener {
                    mediaPlayerListener?.onCompletion()
                }
                prepareAsync()
            }
            // The old player is released only after the new one is set up and preparing, so a
            // failed setup keeps the old player.
            myPlay?.release()
            myPlay = player
        } catch (e: Exception) {
            mediaPlayerListener?.onMediaPlayerError()
            isMediaStopped = true
        }
    }


    fun playAudioFromFile(mediaFile: File, isLooping: Boolean = false) {
        prepareMediaPlayer(mediaFile, isLooping)
    }

    fun playAudioFromFileAsync(mediaFile: File, isLooping: Boolean = false){
        soundScope.launch {
            playAudioFromFile(mediaFile, isLooping)
        }
    }

    fun playAudioFromRawRes(rawRes: Int, isLooping: Boolean = false) {
        prepareMediaPlayer(rawRes, isLooping)
    }

    fun playAudioFromAssetPath(assetPath: String, isLooping: Boolean = false) {
        prepareMediaPlayer(assetPath, isLooping)
    }

    fun playAudioFromUri(uri: Uri, isLooping: Boolean = false) {
        prepareMediaPlayer(uri, isLooping)
    }

    fun playAudioFromRawResAsync(
        rawRes: Int,
        isLooping: Boolean = false,
        delayRestart: Boolean = false
    ) {
        soundScope.launch {
            playAudioFromRawRes(rawRes, isLooping)

            // The restart delay counts from when preparation was requested, not from when the
            // sound ends.
            if (!isLooping && delayRestart) {
                soundRestartHandler.postDelayed({
                    myPlay?.start()
                }, delayTime)
            }
        }
    }


    /**
     * A cached file for name wins; otherwise the file is downloaded, and if that fails the link is
     * streamed directly instead.
     */
    fun playAudioFromUrl(link: String, name: String, isLooping: Boolean = false) {
        if (isCached(name)) {
            val cachedFile = getCachedFile(name)
            prepareMediaPlayer(cachedFile, isLooping)
        } else {
            downloadAndCacheFile(link, name) { file ->
                if (file != null) {
                    prepareMediaPlayer(file, isLooping)
                } else {
                    prepareMediaPlayer(link, isLooping)
                }
            }
        }
    }


    private fun startPositionUpdates() {
        stopPositionUpdates()
        // Polls every fadeInterval (100 ms) while the player is playing; once it isn't, the
        // runnable does not repost itself, so callers must start the polling again.
        updatePositionRunnable = object : Runnable {
            override fun run() {
                myPlay?.takeIf { it.isPlaying }?.let {
                    mediaPlayerListener?.onPositionUpdate(currentPosition)
                    positionHandler.postDelayed(this, fadeInterval)
                }
            }
        }
        positionHandler.post(updatePositionRunnable!!) // Start position updates
    }

    private fun stopPositionUpdates() {
        updatePositionRunnable?.let {
            positionHandler.removeCallbacks(it)
            updatePositionRunnable = null
        }
    }

    fun setDelayTime(delayTime: Long) {
        this.delayTime = delayTime
    }

    fun stopPlay() {
        // Queued fades, restarts and position ticks are removed first, so none of them runs after
        // the stop.
        removeAllCallbacks()
        myPlay?.apply {
            try {
                stop()
                release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        isSoundInitializer = false
        myPlay = null
        isMediaStopped = true
        // soundScope is cancelled for good, while downloadScope only loses its children, so later
        // URL plays can still launch downloads.
        soundScope.cancel()
        downloadScope.coroutineContext.cancelChildren()
    }


    fun pausePlay() {
        fadeOutAudio()
    }

    fun pausePlayWithAnim(view: View) {
        rotateButtonControl(view)
        pausePlay()
    }


    private fun rotateButtonControl(buttonControl: View) {
        // Dims to 0.8 and turns 90 degrees over fadeDuration, then snaps back to full alpha and 0
        // degrees.
        buttonControl.animate()
            .alpha(0.8f)
            .rotation(90f)
            .setDuration(fadeDuration)
            .withEndAction {
                buttonControl.alpha = 1f  // Đặt lại giá trị alpha về 1 sau khi hoàn thành animation
                buttonControl.rotation = 0f
            }
            .start()
    }

    /**
     * Reads 0 when there is no player; setting it seeks, and does nothing without a player.
     */
    var currentPosition: Int
        get() = myPlay?.currentPosition ?: 0
        set(value) {
            myPlay?.seekTo(value)
        }

    fun setVolume(volume: Float) {
        myPlay?.setVolume(volume, volume)
    }

    fun resumePlay() {
        fadeInStartAudio()
        // After a pause the polling chain has ended, so it restarts here only when
        // isUpdatePosition is true.
        if(isUpdatePosition) startPositionUpdates()
    }

    fun resumePlayWithAnim(view: View) {
        rotateButtonControl(view)
        resumePlay()
    }

    fun getDuration(): Int = myPlay?.duration ?: 0

    val isPlay: Boolean
        get() = myPlay?.isPlaying ?: false

    val isNotPlayed: Boolean
        get() = myPlay == null


    /**
     * Name "ring" maps to cacheDir/audio_ring.mp3; the file only has to exist to count as cached.
     */
    private fun isCached(name: String): Boolean {
        val cacheFile = File(context.cacheDir, cacheName(name))
        return cacheFile.exists()
    }

    private fun cacheName(name: String) = "audio_${name}.mp3"

    fun getCachedFile(name: String): File {
        return File(context.cacheDir, cacheName(name))
    }

    private fun downloadAndCacheFile(link: String, name :String, onResult: (File?) -> Unit) {
        downloadScope.launch {
            val file = downloadFile(link, name)
            onResult(file)
        }
    }

    /**
     * Any failure prints the stack trace and returns null. An HTTP error status makes inputStream
     * throw, which also ends in null. The connection is always disconnected.
     */
    private suspend fun downloadFile(mediaUrl: String, name: String): File? {
        return withContext(Dispatchers.IO) {
            try {
                val connection = URL(mediaUrl).openConnection() as HttpURLConnection
                try {
                    connection.connect()
                    val inputStream = connection.inputStream
                    val cacheFile = getCachedFile(name)

                    try {
                        inputStream.use {
                            FileOutputStream(cacheFile).use { output ->
                                inputStream.copyTo(output)
                            }
                        }
                    } catch (e: Exception) {
                        // A partial file is deleted so that isCached never treats an incomplete
                        // download as cached.
                        cacheFile.delete()
                        throw e
                    }

                    cacheFile
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * Reflects the shared companion flag, so another instance's callbacks can change it.
     */
    val soundIsCreated get() = isSoundInitializer

    companion object {
        /**
         * Shared by every MediaPlayerHelper, so soundIsCreated reflects the last listener call
         * from any instance.
         */
        private var isSoundInitializer = false
        /**
         * Together with fadeInterval, this gives four 100 ms volume steps per fade.
         */
        const val fadeDuration = 400L
        const val fadeInterval = 100L
        const val maxVolume = 1f
    }


}
