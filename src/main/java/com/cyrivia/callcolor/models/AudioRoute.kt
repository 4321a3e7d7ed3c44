/*
 * Maps Telecom's CallAudioState route constants to labeled enum values, so raw route ints from
 * audio updates become entries that a dialog or button can name.
 */
package com.cyrivia.callcolor.models

import android.telecom.CallAudioState
import androidx.annotation.StringRes
import com.cyrivia.callcolor.R

/**
 * An audio route of a call: the CallAudioState route value and its label.
 */
enum class AudioRoute(val route: Int, @StringRes val stringRes: Int) {
    SPEAKER(CallAudioState.ROUTE_SPEAKER, R.string.txt_audio_route_speaker),
    EARPIECE(CallAudioState.ROUTE_EARPIECE, R.string.txt_audio_route_earpiece),
    BLUETOOTH(CallAudioState.ROUTE_BLUETOOTH, R.string.txt_audio_route_bluetooth),
    WIRED_HEADSET(CallAudioState.ROUTE_WIRED_HEADSET, R.string.txt_audio_route_wired_headset),
    WIRED_OR_EARPIECE(CallAudioState.ROUTE_WIRED_OR_EARPIECE, R.string.txt_audio_route_wired_or_earpiece);

    companion object {
        /**
         * Returns the first entry whose route equals the given value, or null for null or any
         * unlisted value.
         */
        fun fromRoute(route: Int?) = values().firstOrNull { it.route == route }
    }
}
