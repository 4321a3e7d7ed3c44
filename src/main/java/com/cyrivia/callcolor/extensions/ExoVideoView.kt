/*
 * Plays a remote video in a PlayerView on a loop and lets a caller stop it later. loadVideoView
 * builds an ExoPlayer that reads the link through the shared cache-backed data source from
 * MediaCache. It attaches the player to the view and reports idle, first-playing and ended events
 * through callbacks. The setup runs later on the main thread, so the view has no player until the
 * coroutine runs. releaseExoVideoView pauses, stops and rewinds whatever player the view holds.
 */
package com.cyrivia.callcolor.extensions

import android.content.Context
import android.widget.Toast
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.PlayerView
import com.cyrivia.callcolor.core.video.MediaCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun PlayerView.loadVideoView(
    link: String,
    context: Context,
    onIdle: () -> Unit,
    onReady: (() -> Unit)? = null,
    onFinish: () -> Unit
) {
    // The coroutine is only launched here, so this function returns before any player exists.
    CoroutineScope(Dispatchers.Main).launch {
        val mediaSourceFactory = ProgressiveMediaSource.Factory(
            MediaCache.getInstance(context).cacheFactory
        )

        // Initialize the player
        val player = ExoPlayer.Builder(context)
            .build()
        this@loadVideoView.player = player

        val mediaItem = MediaItem.fromUri(link)

        val mediaSource = mediaSourceFactory.createMediaSource(mediaItem)

        // Passing true resets the position, and seekTo(0, 0) then starts from the first item at 0
        // ms.
        player.setMediaSource(mediaSource, true)
        player.playWhenReady = true
        player.seekTo(0, 0)
        // Looping all items makes playback restart rather than stay at the end.
        player.repeatMode = Player.REPEAT_MODE_ALL
        player.prepare()

        player.addListener(object : Player.Listener {
            private var isLoaded: Boolean = false
            override fun onPlaybackStateChanged(state: Int) {
                when (state) {
                    Player.STATE_IDLE -> onIdle()
                    Player.STATE_BUFFERING -> {}
                    Player.STATE_READY -> {
                        player.play()
                    }

                    Player.STATE_ENDED -> {
                        onFinish()
                    }
                }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                // isLoaded makes onReady fire only the first time playback actually starts, and
                // the video is muted at that moment.
                if (!isLoaded && isPlaying) {
                    onReady?.invoke()
                    isLoaded = true
                    player.volume = 0f
                }
            }
        })

        this@loadVideoView.player = player
    }
}

fun PlayerView.releaseExoVideoView() {
    try {
        // The player stays attached to the view; any exception is shown as a short toast.
        player?.let { player ->
            player.playWhenReady = false
            player.stop()
            player.seekTo(0)
        }
    } catch (e: Exception) {
        Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
    }
}
