/*
 * Holds the user's current choices in one preferences file. Each property is a direct typed read,
 * or a write with apply, under a fixed key. String getters turn a missing or null value into an
 * empty string, themeID defaults to 0, and flash and vibrate default to off.
 */
package com.cyrivia.callcolor.share_preference

import android.content.Context
import android.content.SharedPreferences
import com.cyrivia.callcolor.ads.MyApplication

/**
 * The user's choices: the current theme set, the ringtone picked for it, the language flag and the
 * ringing effects. Same preferences file and theme key as utils.Settings.
 */
object Settings {
    /**
     * Unlike FirstOpenSharePre, the preferences object is fetched once, when this object is first
     * touched, so MyApplication.instance must already be set by then.
     */
    private val sharedPreferences: SharedPreferences =
        MyApplication.instance.getSharedPreferences("Phone Call Screen Theme 3D App", Context.MODE_PRIVATE)

    var themeID: Int
        get() = sharedPreferences.getInt("ID", 0)
        set(value) = sharedPreferences.edit().putInt("ID", value).apply()

    var currentRingtoneUrlSelect: String
        get() = sharedPreferences.getString("RINGTONE_URL", "") ?: ""
        set(value) = sharedPreferences.edit().putString("RINGTONE_URL", value).apply()

    var currentRingtoneNameSelect: String
        get() = sharedPreferences.getString("RINGTONE_NAME", "") ?: ""
        set(value) = sharedPreferences.edit().putString("RINGTONE_NAME", value).apply()

    var currentFlags: String
        get() = sharedPreferences.getString("FLAG", "") ?: ""
        set(value) = sharedPreferences.edit().putString("FLAG", value).apply()

    var isSetFlash: Boolean
        get() = sharedPreferences.getBoolean("FLASH", false)
        set(value) = sharedPreferences.edit().putBoolean("FLASH", value).apply()

    var isSetVibrate: Boolean
        get() = sharedPreferences.getBoolean("VIBRATE", false)
        set(value) = sharedPreferences.edit().putBoolean("VIBRATE", value).apply()
}
