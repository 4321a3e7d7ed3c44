/*
 * Keeps small app settings as key–value pairs in one private preference file, opened through the
 * application instance. The put helpers edit and apply, and the get helpers read with a default.
 * Each typed property below binds one key from Constants to getInt/putInt, so reading it before
 * any write gives 0 rather than getInt's -1.
 */
package com.cyrivia.callcolor.share_preference

import android.content.Context
import android.content.SharedPreferences
import com.cyrivia.callcolor.ads.MyApplication
import com.cyrivia.callcolor.utils.Constants

object SharePref {
    /**
     * This is set up when SharePref is first touched, so MyApplication.instance must already be
     * available by then.
     */
    private val sharedPreferences: SharedPreferences =
        MyApplication.instance.getSharedPreferences(
            "MyPrefs", Context.MODE_PRIVATE
        )

    fun putBoolean(key: String, value: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(key, value)
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // getBoolean right after sees the new value.
        editor.apply()
    }

    fun getBoolean(key: String): Boolean {
        // A key that was never stored reads as false.
        return sharedPreferences.getBoolean(key, false)
    }

    fun putInt(key: String, value: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    /**
     * When no default is passed, -1 marks a key that was never stored, so it can be told apart
     * from a stored 0.
     */
    fun getInt(key: String, defaultValue: Int = -1): Int {
        return sharedPreferences.getInt(key, defaultValue)
    }

    /**
     * Same read as getInt, except the caller must always give the default.
     */
    fun getIntDefault(key: String, defaultValue: Int): Int {
        return sharedPreferences.getInt(key, defaultValue)
    }

    /**
     * Holds a counter under Constants.TimeToShowDialogExit, which is a var. The key is looked up
     * again on every get and set, so reassigning that var moves the counter to a different key.
     */
    var timesGoHome: Int
        get() {
            return getInt(Constants.TimeToShowDialogExit, 0)
        }
        set(value) {
            putInt(Constants.TimeToShowDialogExit, value)
        }

    var timesUnlockWallpaper: Int
        get() {
            return getInt(Constants.NumberTimeHasUnlockFree, 0)
        }
        set(value) {
            putInt(Constants.NumberTimeHasUnlockFree, value)
        }

    var currentIdRingtoneInstall: Int
        get() {
            return getInt(Constants.INSTALL_RINGTONE, 0)
        }
        set(value) {
            putInt(Constants.INSTALL_RINGTONE, value)
        }

    var currentIdRingtoneCustom: Int
        get() {
            return getInt(Constants.RINGTONE_CUSTOM_INDEX, 0)
        }
        set(value) {
            putInt(Constants.RINGTONE_CUSTOM_INDEX, value)
        }

    var currentVersionOfThemeData: Int
        get() {
            return getInt(Constants.VERSION_THEME_DATA, 0)
        }
        set(value) {
            putInt(Constants.VERSION_THEME_DATA, value)
        }

    var currentVersionOfCategoryData: Int
        get() {
            return getInt(Constants.VERSION_CATEGORY_DATA, 0)
        }
        set(value) {
            putInt(Constants.VERSION_CATEGORY_DATA, value)
        }

    /**
     * Each version property keeps its own counter, and each reads 0 until it is first stored.
     */
    var currentVersionOfRingtoneData: Int
        get() {
            return getInt(Constants.VERSION_RINGTONE_DATA, 0)
        }
        set(value) {
            putInt(Constants.VERSION_RINGTONE_DATA, value)
        }

    var currentVersionOfWallpaperData: Int
        get() {
            return getInt(Constants.VERSION_WALLPAPER_DATA, 0)
        }
        set(value) {
            putInt(Constants.VERSION_WALLPAPER_DATA, value)
        }
}
