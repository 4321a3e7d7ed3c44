package com.cyrivia.callcolor.screen.main.service

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

class NotificationManagerImpl : NotificationManager {

    override fun showToastNotification(context: Context, message: String) {
        // Each call posts the toast to the main Looper, which Toast needs, so callers
        // may use this from any thread.
        Handler(Looper.getMainLooper()).post {
            try {
                // The application context is used so the toast does not hold the caller's context.
                Toast.makeText(context.applicationContext, message, Toast.LENGTH_LONG)
                    .apply {
                        show()
                    }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
