package com.cyrivia.callcolor.utils

import android.content.Context

/** Keeps the language chosen on the language screen (a code such as "en" or "es_AR"). */
object LocaleHelper {
    private const val PREFS = "Language"
    private const val KEY_LANGUAGE = "LANGUAGE"
    private const val KEY_IS_SET = "IS_SET_LANGUAGE"

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** Records that the user has chosen a language. */
    fun isSetLanguage(context: Context) {
        prefs(context).edit().putBoolean(KEY_IS_SET, true).apply()
    }

    fun setIOSCountryData(locale: String, context: Context) {
        prefs(context).edit().putString(KEY_LANGUAGE, locale).apply()
    }

    fun getLanguage(context: Context): String = prefs(context).getString(KEY_LANGUAGE, "") ?: ""
}
