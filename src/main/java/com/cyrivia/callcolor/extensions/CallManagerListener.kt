/*
 * Callback interface through which call state, audio route and primary-call changes are delivered.
 */
package com.cyrivia.callcolor.extensions

import android.telecom.Call
import com.cyrivia.callcolor.models.AudioRoute

interface CallManagerListener {
    fun onStateChanged()

    fun onAudioStateChanged(audioState: AudioRoute)

    fun onPrimaryCallChanged(call: Call)
}
