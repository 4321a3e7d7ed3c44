/*
 * Declares one method that shows a message using a given context.
 */
package com.cyrivia.callcolor.ui.main.service

import android.content.Context

interface NotificationManager {
    fun showToastNotification(context: Context, message: String)
}
