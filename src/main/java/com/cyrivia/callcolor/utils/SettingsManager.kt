/*
 * Keeps the flash and vibrate on/off flags in the app's default shared preferences, a separate
 * store from the theme ID file in Settings. Each call looks the preferences up again from the
 * given context, and setters write asynchronously with apply.
 */
package com.cyrivia.callcolor.utils

import android.content.Context
import androidx.preference.PreferenceManager

object SettingsManager {
    private const val KEY_FLASH = "flash"
    private const val KEY_VIBRATE = "vibrate"

    fun setFlash(context: Context, isEnabled: Boolean) {
        val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
        editor.putBoolean(KEY_FLASH, isEnabled)
        editor.apply()
    }

    fun getFlash(context: Context): Boolean {
        // Both flags read as false until first set.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(KEY_FLASH, false)
    }

    fun setVibrate(context: Context, isEnabled: Boolean) {
        val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
        editor.putBoolean(KEY_VIBRATE, isEnabled)
        editor.apply()
    }

    fun getVibrate(context: Context): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(KEY_VIBRATE, false)
    }

}
