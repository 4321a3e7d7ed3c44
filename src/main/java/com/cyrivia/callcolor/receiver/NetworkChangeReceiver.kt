/*
 * Listens for the connectivity-change broadcast, checks the connection through
 * Utils.isInternetAvailable and reports the result to an optional listener through
 * onInternetAvailable or onOffline. Broadcasts with any other action are ignored.
 */
package com.cyrivia.callcolor.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import com.cyrivia.callcolor.utils.Utils

/**
 * With no listener (the default is null), a broadcast is still checked, but no callback runs.
 */
class NetworkChangeReceiver(private val networkStateListener: NetworkStateListener? = null) : BroadcastReceiver() {

    interface NetworkStateListener {

        fun onInternetAvailable()

        fun onOffline()

        fun onCreate(savedInstanceState: Bundle?)
    }

    override fun onReceive(context: Context?, intent: Intent) {
        try {
            if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
                // A null context makes this throw. The catch below prints the stack trace, and no
                // callback runs.
                val isInternetAvailable = Utils.isInternetAvailable(context!!)
                if (isInternetAvailable) {
                    networkStateListener?.onInternetAvailable()
                    intent.action = "ok"
                } else {
                    intent.action = "fail"
                    networkStateListener?.onOffline()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
