package com.cyrivia.callcolor.ui.main.service

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

class NotificationManagerImpl : NotificationManager{
    override fun showToastNotification(context: Context, message: String) {
        // A toast needs a Looper, so this thread posts it to the main Looper. The thread ends
        // afterwards.
        Thread(){
            run {
                try {
                    Handler(Looper.getMainLooper()).post {
                        Toast.makeText(context.applicationContext, message, Toast.LENGTH_LONG).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }.start()
    }
}
