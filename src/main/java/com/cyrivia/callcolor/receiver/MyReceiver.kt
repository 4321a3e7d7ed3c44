package com.cyrivia.callcolor.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import android.util.Log

/** Registered by the home screen for phone-state broadcasts; it logs the state each one carries. */
class MyReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Log.d("MyReceiver", "${intent.action}: ${intent.getStringExtra(TelephonyManager.EXTRA_STATE)}")
    }
}
