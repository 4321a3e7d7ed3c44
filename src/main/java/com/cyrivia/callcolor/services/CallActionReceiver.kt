/*
 * Sends the two notification button broadcasts on to CallManager. ACCEPT_CALL opens the call
 * screen and then answers the primary call, and DECLINE_CALL rejects it. Any other action is
 * ignored.
 */
package com.cyrivia.callcolor.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.cyrivia.callcolor.extensions.CallManager
import com.cyrivia.callcolor.screen.call_screen.activity.CallFullScreenActivity2

/**
 * The accept and decline buttons of the call notification.
 */
class CallActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            ACCEPT_CALL -> {
                // The call screen is launched before the call is answered, so it is already
                // starting when the call turns active.
                context.startActivity(CallFullScreenActivity2.getStartIntent(context))
                CallManager.accept()
            }
            DECLINE_CALL -> CallManager.reject()
        }
    }

    companion object {
        /**
         * CallNotificationManager sets these strings on explicit intents to this receiver, and
         * onReceive matches them exactly.
         */
        const val ACCEPT_CALL = "com.cyrivia.callcolor.action.ACCEPT_CALL"
        const val DECLINE_CALL = "com.cyrivia.callcolor.action.DECLINE_CALL"
    }
}
