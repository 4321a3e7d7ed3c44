/*
 * Wraps one private SharedPreferences file in a process-wide singleton with typed getters and
 * setters. getInstance must run first, because it creates the instance and fills both lateinit
 * fields: the preferences and a single Editor that every setter reuses. Each setter calls apply
 * right after its put, so writes are saved asynchronously. String lists are stored as one string
 * joined with a fixed separator and split on that separator when read.
 */
package com.cyrivia.callcolor.utils

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils

class MySharePreference {
    /**
     * Filled only by getInstance, so an instance built with the public constructor throws on any
     * call.
     */
    private lateinit var mSharedPreferences: SharedPreferences
    private lateinit var mEditor: SharedPreferences.Editor

    fun setValueInt(key: String, value: Int) {
        mEditor.putInt(key, value)
        mEditor.apply()
    }

    fun setValueString(key: String, value: String) {
        mEditor.putString(key, value)
        mEditor.apply()
    }

    fun getValueString(key: String): String {
        // An absent key gives an empty string.
        return mSharedPreferences.getString(key, "").toString()
    }

    fun getValueInt(key: String): Int {
        // An absent key gives 0, so use the overload below to tell absence apart from a stored
        // zero.
        return mSharedPreferences.getInt(key, 0)
    }

    /**
     * Returns defaultValue when the key is absent.
     */
    fun getValueInt(key: String, defaultValue: Int): Int {
        return mSharedPreferences.getInt(key, defaultValue)
    }

    fun setValueBoolean(key: String, value: Boolean) {
        mEditor.putBoolean(key, value)
        mEditor.apply()
    }

    fun getValueBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return mSharedPreferences.getBoolean(key, defaultValue)
    }

    fun setValueLong(key: String, value: Long) {
        mEditor.putLong(key, value)
        mEditor.apply()
    }

    fun getValueLong(key: String, defaultValue: Long): Long {
        return mSharedPreferences.getLong(key, defaultValue)
    }

    fun putListString(key: String?, stringList: List<String>) {
        val myStringList: Array<String> =
            stringList.toTypedArray()
        // An item that itself contains the separator comes back as several items when read.
        mEditor.putString(key, TextUtils.join("\u201a\u2017\u201a", myStringList)).apply()
    }

    fun getListString(key: String?): ArrayList<String> {
        // TextUtils.split returns an empty array for an empty string, so an absent key and a
        // stored empty list both give an empty list, while ["a","b"] reads back as ["a","b"].
        return ArrayList(listOf(*TextUtils.split(this.mSharedPreferences.getString(key, ""), "\u201a\u2017\u201a")))
    }

    companion object {
        private var instance: MySharePreference? = null

        fun getInstance(context: Context): MySharePreference {
            // Only the first call's context opens the file, and later calls ignore their context.
            if (instance == null) {
                instance = MySharePreference()
                instance!!.mSharedPreferences = context.getSharedPreferences(
                    "Phone Call Screen Theme 3D App",
                    Context.MODE_PRIVATE
                )
                instance!!.mEditor = instance!!.mSharedPreferences.edit()
            }
            return instance!!
        }
    }
}
