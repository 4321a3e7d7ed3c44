/*
 * An in-call service that the telecom system binds to while calls exist. It passes each added or
 * removed call, and audio routing changes, on to CallManager. It registers one shared
 * Call.Callback on every call so that state changes keep the call notification and the flash and
 * vibration alerts in step. One lazily built CallNotificationManager holds the notification for
 * all calls, and onCallRemoved clears the service from CallManager once no call remains.
 */
package com.cyrivia.callcolor.services

import android.app.KeyguardManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import android.telecom.Call
import android.telecom.CallAudioState
import android.telecom.InCallService
import android.util.Log
import com.cyrivia.callcolor.extensions.CallManager
import com.cyrivia.callcolor.extensions.NoCall
import com.cyrivia.callcolor.extensions.cancelFlashAndVibrate
import com.cyrivia.callcolor.extensions.config
import com.cyrivia.callcolor.extensions.isOutgoing
import com.cyrivia.callcolor.extensions.playFlashAndVibrate
import com.cyrivia.callcolor.extensions.powerManager
import com.cyrivia.callcolor.screen.call_screen.activity.CallFullScreenActivity2

class MyService : InCallService() {

    private val mCallReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Log.d("CallReceiver", "MyService onReceive")
        }


    }
    /**
     * Built on first use, when the service already has a context, so setup and cancel calls from
     * every path act on the same notification manager.
     */
    private val callNotificationManager by lazy { CallNotificationManager(this) }
    /**
     * The same callback object is registered on every call, so with two calls the notification
     * follows whichever call changed state last.
     */
    private val callListener = object : Call.Callback() {
        override fun onStateChanged(call: Call, state: Int) {
            super.onStateChanged(call, state)
            Log.d("11111111111111", " MyService$state")
            // Both disconnect states drop the notification. Any other state, such as STATE_ACTIVE,
            // rebuilds it with false, the variant without a full-screen launch.
            if (state == Call.STATE_DISCONNECTED || state == Call.STATE_DISCONNECTING) {
                callNotificationManager.cancelNotification()
                Log.d("11111111111111", "MyService cancelNotification: ")
            } else {
                callNotificationManager.setupNotification(false)
                Log.d("11111111111111", " MyService setupNotification: ")
            }

           // Alerts run only while a call is ringing, so answering or ending the call stops them.
           if(state == Call.STATE_RINGING){
                Log.d("11111111111111", " MyService STATE_RINGING: ")
                playFlashAndVibrate()
            } else {
                cancelFlashAndVibrate()
            }
        }
    }

    override fun onCreate() {
        Log.d("CallReceiver", "MyService OnCrweate")
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val filter = IntentFilter()
        filter.addAction("android.intent.action.PHONE_STATE")
        filter.addAction("android.intent.action.NEW_OUTGOING_CALL")
        Log.d("CallReceiver", " MyService onStartCommand")
        registerReceiver(mCallReceiver, filter)

        // START_STICKY asks the system to recreate the service after it is killed.
        return Service.START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        return super.onBind(intent)
    }

    /**
     * CallManager records the call before the callback is attached, so later state changes find
     * the call already tracked.
     */
    override fun onCallAdded(call: Call) {
        super.onCallAdded(call)
        CallManager.onCallAdded(call)
        CallManager.setInCallService(this)
        call.registerCallback(callListener)
        Log.d("11111111111111", "MyService onCallAdded: ")

        val kgMgr = getSystemService(KEYGUARD_SERVICE) as KeyguardManager

        val isLocked = kgMgr.isDeviceLocked
        val config = this.config
        val powerManager = this.powerManager
        // The full-screen path runs unless all four checks pass. For example, an incoming call
        // with the screen off makes isInteractive false, so the activity opens.
        if (
            powerManager.isInteractive && !call.isOutgoing() && !isLocked && !config.alwaysShowFullscreen
        ) {
            callNotificationManager.setupNotification(false)
            Log.d("11111111111111", "MyService elseonCallAdded: ")
        } else {
            Log.d("11111111111111", "MyService onCallAdded: ")
            try {
                callNotificationManager.setupNotification(true)
                startActivity(CallFullScreenActivity2.getStartIntent(this))
            } catch (e: Exception) {
                callNotificationManager.setupNotification(false)
            }
        }

        if (call.state == Call.STATE_RINGING){
            playFlashAndVibrate()
            val intent = Intent(this, CallFullScreenActivity2::class.java)
            Log.d("11111111111111", "MyService onCallAdded: ")
            // NEW_TASK is required to start an activity from a service context, and CLEAR_TASK
            // removes any activities already in that task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }

    override fun onCallRemoved(call: Call) {
        super.onCallRemoved(call)
        call.unregisterCallback(callListener)
        // This is read before CallManager forgets the call, because afterwards the primary call
        // may be a different one.
        val wasPrimaryCall = call == CallManager.getPrimaryCall()
        CallManager.onCallRemoved(call)
        // With no calls left, CallManager no longer holds this service. If a call remains and the
        // removed call was primary, the call screen reopens for the remaining call.
        if (CallManager.phoneState == NoCall) {
            CallManager.setInCallService(null)
            callNotificationManager.cancelNotification()
        } else {
            callNotificationManager.setupNotification(false)
            if (wasPrimaryCall) {
                startActivity(CallFullScreenActivity2.getStartIntent(this))
            }
        }
    }

    override fun onCallAudioStateChanged(audioState: CallAudioState?) {
        super.onCallAudioStateChanged(audioState)
        if (audioState != null) {
            CallManager.onAudioStateChanged(audioState)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        callNotificationManager.cancelNotification()
        // unregisterReceiver throws if the receiver was never registered, for example when
        // onStartCommand did not run, so the exception is caught and printed.
        try {
            unregisterReceiver(mCallReceiver)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }


}
