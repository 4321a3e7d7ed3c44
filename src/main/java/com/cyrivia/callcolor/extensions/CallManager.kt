/*
 * Keeps one app-wide list of live Telecom calls and a set of listeners. onCallAdded and
 * onCallRemoved change the list and attach or detach one shared callback, and both they and every
 * call state change end in updateState, which recomputes the primary call and notifies listeners.
 * Answer, reject, hold and keypad act on whatever getPrimaryCall returns, while mute and audio
 * route go through the stored InCallService and do nothing until one is set.
 */
package com.cyrivia.callcolor.extensions

import android.os.Build
import android.telecom.Call
import android.telecom.CallAudioState
import android.telecom.InCallService
import android.telecom.VideoProfile
import com.cyrivia.callcolor.models.AudioRoute
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The calls the InCallService holds, the service itself and the screens listening to them.
 */
object CallManager {
    private var inCallService: InCallService? = null
    private val calls = mutableListOf<Call>()
    /**
     * A copy-on-write set lets a listener add or remove listeners while being notified without
     * breaking the iteration, and it ignores duplicate adds.
     */
    private val listeners = CopyOnWriteArraySet<CallManagerListener>()
    private var lastPrimaryCall: Call? = null

    private val callback = object : Call.Callback() {
        override fun onStateChanged(call: Call, state: Int) {
            updateState()
        }
    }

    fun setInCallService(service: InCallService?) {
        inCallService = service
    }

    fun onCallAdded(call: Call) {
        calls.add(call)
        call.registerCallback(callback)
        updateState()
    }

    fun onCallRemoved(call: Call) {
        calls.remove(call)
        call.unregisterCallback(callback)
        updateState()
    }

    fun onAudioStateChanged(audioState: CallAudioState) {
        val route = AudioRoute.fromRoute(audioState.route) ?: return
        listeners.forEach { it.onAudioStateChanged(route) }
    }

    fun addListener(listener: CallManagerListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: CallManagerListener) {
        listeners.remove(listener)
    }

    /**
     * The calls Telecom has not removed yet: none, one, or two, where a ringing or dialing call is
     * the primary one, else the one not on hold.
     */
    val phoneState: PhoneState
        get() = when (calls.size) {
            0 -> NoCall
            1 -> SingleCall(calls.first())
            else -> {
                // Example: held call A and active call B have no ringing or dialing match, so B,
                // the first not on hold, is active and A the other; with three calls only one of
                // the rest is kept.
                val active = calls.firstOrNull { it.state == Call.STATE_RINGING || it.state == Call.STATE_DIALING }
                    ?: calls.firstOrNull { it.state != Call.STATE_HOLDING } ?: calls.first()
                TwoCalls(active, calls.first { it != active })
            }
        }

    fun getPrimaryCall(): Call? = when (val state = phoneState) {
        NoCall -> null
        is SingleCall -> state.call
        is TwoCalls -> state.active
    }

    fun accept() {
        getPrimaryCall()?.answer(VideoProfile.STATE_AUDIO_ONLY)
    }

    /**
     * A ringing call is rejected, any other is hung up.
     */
    fun reject() {
        val call = getPrimaryCall() ?: return
        if (call.state == Call.STATE_RINGING) {
            call.reject(false, null)
        } else {
            call.disconnect()
        }
    }

    fun toggleHold() {
        val call = getPrimaryCall() ?: return
        if (call.state == Call.STATE_HOLDING) call.unhold() else call.hold()
    }

    fun keypad(char: Char) {
        getPrimaryCall()?.playDtmfTone(char)
        getPrimaryCall()?.stopDtmfTone()
    }

    @Suppress("DEPRECATION")
    fun getCallAudioState(): CallAudioState? = inCallService?.callAudioState

    fun setAudioRoute(route: Int) {
        inCallService?.setAudioRoute(route)
    }

    fun setMuted(isMuted: Boolean) {
        inCallService?.setMuted(isMuted)
    }

    private fun updateState() {
        val primaryCall = getPrimaryCall()
        // Only a non-null primary call that differs from the last one is announced; null is still
        // stored, so a call that becomes primary again later is announced again.
        if (primaryCall != null && primaryCall != lastPrimaryCall) {
            listeners.forEach { it.onPrimaryCallChanged(primaryCall) }
        }
        lastPrimaryCall = primaryCall
        listeners.forEach { it.onStateChanged() }
    }
}

/**
 * From Android 10 the direction comes from the call details; before that it is guessed from the
 * state, so an outgoing call that has already connected reports false.
 */
fun Call.isOutgoing(): Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
    details.callDirection == Call.Details.DIRECTION_OUTGOING
} else {
    @Suppress("DEPRECATION")
    state == Call.STATE_DIALING || state == Call.STATE_CONNECTING || state == Call.STATE_SELECT_PHONE_ACCOUNT
}

fun Call.isConference(): Boolean = details.hasProperty(Call.Details.PROPERTY_CONFERENCE)
