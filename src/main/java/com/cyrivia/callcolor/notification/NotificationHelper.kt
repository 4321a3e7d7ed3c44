package com.cyrivia.callcolor.notification

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.cyrivia.callcolor.R

/**
 * The daily push: its notification channel, and the repeating alarm that wakes
 * DailyNotificationReceiver once a day.
 */
object NotificationHelper {
    private const val REQUEST_CODE_DAILY = 333

    fun createNotificationChannel(context: Context) {
        // Channels exist from Android 8; before that the notification needs none.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                DailyNotificationReceiver.NOTIFICATION_CHANNEL_ID,
                context.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Schedules the alarm once: while it is set, later calls keep it, so opening the app every day
     * does not push the next notification further away.
     */
    fun scheduleDailyNotification(context: Context) {
        val intent = Intent(context, DailyNotificationReceiver::class.java)
        val existing = PendingIntent.getBroadcast(
            context, REQUEST_CODE_DAILY, intent, PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
        )
        if (existing != null) return
        val pendingIntent = PendingIntent.getBroadcast(
            context, REQUEST_CODE_DAILY, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.setInexactRepeating(
            AlarmManager.RTC_WAKEUP,
            System.currentTimeMillis() + AlarmManager.INTERVAL_DAY,
            AlarmManager.INTERVAL_DAY,
            pendingIntent
        )
    }
}
