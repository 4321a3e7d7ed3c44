package com.cyrivia.callcolor.screen.main.service

import android.content.Context
import android.os.Looper
import android.widget.Toast

class NotificationManagerImpl : NotificationManager {

    override fun showToastNotification(context: Context, message: String) {
        // Each call starts a new thread with its own Looper, which Toast needs off the main
        // thread. Looper.loop() then blocks this thread.
        Thread {
            try {
                Looper.prepare()
                // The application context is used so the toast does not hold the caller's context.
                Toast.makeText(context.applicationContext, message, Toast.LENGTH_LONG)
                    .apply {
                        show()
                    }
                Looper.loop()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.start()
    }
}
