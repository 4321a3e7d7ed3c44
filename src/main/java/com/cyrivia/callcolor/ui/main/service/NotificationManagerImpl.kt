package com.cyrivia.callcolor.ui.main.service

import android.content.Context
import android.os.Looper
import android.widget.Toast

class NotificationManagerImpl : NotificationManager{
    override fun showToastNotification(context: Context, message: String) {
        // A toast needs a Looper, so this thread prepares one. loop() blocks, so the thread stays
        // alive afterwards.
        Thread(){
            run {
                try {
                    Looper.prepare()
                    Toast.makeText(context.applicationContext, message, Toast.LENGTH_LONG).show()
                    Looper.loop()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }.start()
    }
}
