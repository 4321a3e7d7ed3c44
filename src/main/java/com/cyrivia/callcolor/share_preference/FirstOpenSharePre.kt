/*
 * Keeps first-run and one-time flags in the FirstOpen preferences file. Each property reads and
 * writes its own key through flag and setFlag. The defaults set the fresh-install state: both dots
 * and the new-user benefit dialog start true, and the other flags start false. isFirstDayLaunch
 * uses the same file through the caller's Context and stores a day string instead of a boolean.
 */
package com.cyrivia.callcolor.share_preference

import android.content.Context
import android.content.SharedPreferences
import com.cyrivia.callcolor.ads.MyApplication
import com.cyrivia.callcolor.utils.Constants
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** One-time and first-run flags: language chosen, dots, dialogs and the free premium install. */
object FirstOpenSharePre {
    /**
     * This is a getter, so the file is looked up through MyApplication.instance on every access.
     * That instance must exist before any flag is read.
     */
    private val sharedPreferences: SharedPreferences
        get() = MyApplication.instance.getSharedPreferences("FirstOpen", Context.MODE_PRIVATE)

    private fun flag(key: String, default: Boolean) = sharedPreferences.getBoolean(key, default)
    /**
     * apply writes to disk in the background, but the next read in this process already sees the
     * new value.
     */
    private fun setFlag(key: String, value: Boolean) = sharedPreferences.edit().putBoolean(key, value).apply()

    var isSetLanguage: Boolean
        get() = flag("IS_SET_LANGUAGE", false)
        set(value) = setFlag("IS_SET_LANGUAGE", value)

    var isOpenedChooseCategory: Boolean
        get() = flag("IS_OPENED_CHOOSE_CATEGORY", false)
        set(value) = setFlag("IS_OPENED_CHOOSE_CATEGORY", value)

    var openedRating: Boolean
        get() = flag("OPENED_RATING", false)
        set(value) = setFlag("OPENED_RATING", value)

    var isShowDotDIY: Boolean
        get() = flag("IS_SHOW_DOT_DIY", true)
        set(value) = setFlag("IS_SHOW_DOT_DIY", value)

    var isShowDotMine: Boolean
        get() = flag("IS_SHOW_DOT_MINE", true)
        set(value) = setFlag("IS_SHOW_DOT_MINE", value)

    var isShowDialogNewUseBenefit: Boolean
        get() = flag("IS_SHOW_DIALOG_NEW_USE_BENEFIT", true)
        set(value) = setFlag("IS_SHOW_DIALOG_NEW_USE_BENEFIT", value)

    var isShowPremiumInstall: Boolean
        get() = flag("IS_SHOW_PREMIUM_INSTALL", false)
        set(value) = setFlag("IS_SHOW_PREMIUM_INSTALL", value)

    /** True on the day of the first launch (the first call stores that day). */
    fun isFirstDayLaunch(context: Context): Boolean {
        val prefs = context.getSharedPreferences("FirstOpen", Context.MODE_PRIVATE)
        // Locale.US keeps the digits ASCII whatever the device language, so the stored day and a
        // newly formatted day compare reliably. The day is taken in the device's local time zone.
        val today = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
        // On the first call the key is missing, so today is stored and the result is true. Later
        // calls compare today with that stored day.
        val firstDay = prefs.getString(Constants.FIRST_DAY_LAUNCH, null)
            ?: today.also { prefs.edit().putString(Constants.FIRST_DAY_LAUNCH, it).apply() }
        return firstDay == today
    }
}
