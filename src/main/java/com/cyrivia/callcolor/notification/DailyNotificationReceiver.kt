/*
 * Posts a notification each time this broadcast arrives, alternating between two title and text
 * pairs. Tapping it opens SplashActivity in a new task with a NOTIFICATION_CLICK extra set to
 * true. Every post uses id 1111, so a new one replaces the one already showing instead of
 * stacking.
 */
package com.cyrivia.callcolor.notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.screen.splash.SplashActivity
import com.cyrivia.callcolor.utils.Utils

class DailyNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Utils.setTrackEvent(context, "event_push_notification", "event_push_notification")

        // Alternate between the two notification texts on each push
        contentToggle = !contentToggle
        // contentToggle starts true and is flipped first, so within one process the first
        // broadcast shows text 1, the next text 2, then text 1 again, and so on.
        val title: String
        val content: String
        if (contentToggle) {
            content = context.getString(R.string.txt_content_notification_2)
            title = context.getString(R.string.txt_title_notification_2)
        } else {
            content = context.getString(R.string.txt_content_notification_1)
            title = context.getString(R.string.txt_title_notification_1)
        }

        val targetIntent = Intent(context, SplashActivity::class.java)
        targetIntent.putExtra("NOTIFICATION_CLICK", true)
        // NEW_TASK is needed to start an activity from a receiver's context. CLEAR_TASK drops any
        // existing task, so the splash screen starts fresh.
        targetIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)

        // Request code 222 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
        // extras on every post.
        val pendingIntent = PendingIntent.getActivity(
            context, 222, targetIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // On Android 8.0 and later the notification appears only if a channel with this id has
        // been created.
        val builder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(content)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(pendingIntent)
        notificationManager.notify(1111, builder.build())
    }

    companion object {
        const val NOTIFICATION_CHANNEL_ID = "call_theme_notification_channel_id"
        private var contentToggle = true
    }
}
