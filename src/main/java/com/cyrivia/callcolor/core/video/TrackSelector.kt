/*
 * Holds one shared DefaultTrackSelector that caps video at 640x480 and 800,000 bits per second.
 * getInstance creates it lazily, once per process, with the same double-checked locking as
 * MediaCache.
 */
package com.cyrivia.callcolor.core.video

import android.content.Context
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector

class TrackSelector private constructor(context: Context) {

    val trackSelector: DefaultTrackSelector = setUpTrackSelector(context)

    /**
     * Each call builds a new selector; the instance's trackSelector is the one built at
     * construction.
     */
    fun setUpTrackSelector(context: Context): DefaultTrackSelector {
        val trackSelectionParameters = DefaultTrackSelector.Parameters.Builder(context)
            .setMaxVideoSize(640, 480)  // 480p for lower resolution
            .setMaxVideoBitrate(800000) // ~800 kbps for low bitrate
            .build()

        val trackSelector = DefaultTrackSelector(context)
        trackSelector.setParameters(trackSelectionParameters)
        return trackSelector
    }


    companion object {
        // For Singleton instantiation
        @Volatile private var instance: TrackSelector? = null

        fun getInstance(context: Context): TrackSelector {
            return instance ?: synchronized(this) {
                instance ?: TrackSelector(context).also { instance = it }
            }
        }
    }
}
