/*
 * Builds the call notification from CallManager's primary call and posts it under one fixed id.
 * Because the id never changes, each call to setupNotification replaces the earlier notification
 * instead of adding another, and cancelNotification removes it. Each run reads the call's state
 * and handle again, so calling it after a state change refreshes the text and the buttons. The
 * buttons send broadcasts to CallActionReceiver through actionPendingIntent. Tapping the body, or
 * the optional full-screen intent, opens the call screen.
 */
package com.cyrivia.callcolor.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.telecom.Call
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.extensions.CallManager
import com.cyrivia.callcolor.screen.call_screen.activity.CallFullScreenActivity2

/**
 * The ongoing notification of the primary call (R.layout.call_notification): caller, state,
 * accept (while ringing) and decline. Tapping it opens the call screen.
 */
class CallNotificationManager(private val context: Context) {
    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * fullScreen also hands the call screen to the system as the full-screen intent, which it
     * shows at once when the device is locked or the screen is off.
     */
    fun setupNotification(fullScreen: Boolean) {
        // With no primary call, nothing is posted or cancelled, and a notification that is already
        // shown stays as it was.
        val call = CallManager.getPrimaryCall() ?: return
        // Channels exist only from API 26. Creating one again with the same id does not add a
        // second channel, so this can safely run on every update.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.txt_call_screen), NotificationManager.IMPORTANCE_HIGH)
            )
        }

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across updates.
        // FLAG_IMMUTABLE is required when targeting API 31 and later.
        val openAppPendingIntent = PendingIntent.getActivity(
            context, 0, CallFullScreenActivity2.getStartIntent(context),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // Only STATE_RINGING counts as ringing. Every other state shows the ongoing-call text and
        // hides accept.
        val isRinging = call.state == Call.STATE_RINGING
        val views = RemoteViews(context.packageName, R.layout.call_notification).apply {
            setTextViewText(
                R.id.notification_caller_name,
                call.details?.handle?.schemeSpecificPart ?: context.getString(R.string.txt_unknown_caller)
            )
            setTextViewText(
                R.id.notification_call_status,
                context.getString(if (isRinging) R.string.txt_is_calling else R.string.txt_ongoing_call)
            )
            // GONE rather than INVISIBLE, so the decline button takes the freed space.
            setViewVisibility(R.id.notification_accept_call, if (isRinging) View.VISIBLE else View.GONE)
            // Both buttons get their broadcast even while accept is hidden, which keeps the views
            // consistent across updates.
            setOnClickPendingIntent(R.id.notification_accept_call, actionPendingIntent(CallActionReceiver.ACCEPT_CALL))
            setOnClickPendingIntent(R.id.notification_decline_call, actionPendingIntent(CallActionReceiver.DECLINE_CALL))
        }

        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_call)
            .setContentIntent(openAppPendingIntent)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setCustomContentView(views)
            .setOngoing(true)
            .setAutoCancel(false)
        // The full-screen intent reuses the content intent, so both open the same call screen.
        if (fullScreen) {
            builder.setFullScreenIntent(openAppPendingIntent, true)
        }
        // Notifying again with the same id replaces the posted notification in place.
        notificationManager.notify(CALL_NOTIFICATION_ID, builder.build())
    }

    fun cancelNotification() {
        notificationManager.cancel(CALL_NOTIFICATION_ID)
    }

    /**
     * The action string's hash is the request code, so accept and decline each keep their own
     * PendingIntent, which FLAG_UPDATE_CURRENT refreshes.
     */
    private fun actionPendingIntent(action: String): PendingIntent = PendingIntent.getBroadcast(
        context, action.hashCode(), Intent(context, CallActionReceiver::class.java).setAction(action),
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )

    companion object {
        private const val CHANNEL_ID = "call_theme_call_channel"
        // setupNotification and cancelNotification both use this id, so this class shows at most
        // one call notification.
        const val CALL_NOTIFICATION_ID = 42
    }
}
