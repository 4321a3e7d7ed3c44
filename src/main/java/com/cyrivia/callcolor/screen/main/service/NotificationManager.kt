/*
 * Contract for showing a text message to the user as a toast.
 */
package com.cyrivia.callcolor.screen.main.service

import android.content.Context

interface NotificationManager {
    fun showToastNotification(context: Context, message: String)
}
