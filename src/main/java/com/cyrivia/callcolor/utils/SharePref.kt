/*
 * Stores a list of unique icon strings as JSON and a language flag drawable id in a private
 * preferences file named APP_NAME. The init block creates the preferences handle and a shared
 * editor once. setListIcon reads the list through getListIcon, merges in the new icon and writes
 * the result back with apply.
 */
package com.cyrivia.callcolor.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.utils.Constant.APP_NAME
import com.cyrivia.callcolor.utils.Constant.LANGUAGE_FLAGS
import com.cyrivia.callcolor.utils.Constant.LIST_ICON

class SharePref(var context: Context) {
    private var mSharedPreferences: SharedPreferences
    private var mEditor: SharedPreferences.Editor

    fun setListIcon(icon: String) {
        val gson = Gson()
        val listIcon = ArrayList<String>()
        val getList = this.getListIcon()
        if (getList!=null && getList.size > 0) {
            listIcon.addAll(getList)
            // An icon is added only if absent, so the first-insertion order is kept and a
            // duplicate just rewrites the same list; a missing or empty stored list becomes a list
            // holding only the new icon.
            if (!getList.contains(icon)) {
                listIcon.add(icon)
            }
        }else {
            listIcon.add(icon)
        }

        val json = gson.toJson(listIcon)
        mEditor.putString(LIST_ICON, json)
        mEditor.apply()
    }
    fun getListIcon() : ArrayList<String>? {
        val gson = Gson()
        val json = mSharedPreferences.getString(LIST_ICON, null)
        // Null means no list has been stored yet; the TypeToken keeps String as the element type.
        if (json == null) return null
        val type = object : TypeToken<ArrayList<String>>() {}.type
        return gson.fromJson(json, type)
    }

    fun getLanguageFlags() : Int{
        // Falls back to the English flag drawable if no value was saved.
        return mSharedPreferences.getInt(LANGUAGE_FLAGS, R.drawable.ic_flag_english)
    }
    fun setLanguageFlags(value : Int) {
        val editor = mSharedPreferences.edit()
        editor.putInt(LANGUAGE_FLAGS, value)
        editor.apply()
    }
    init {
        mSharedPreferences = context.getSharedPreferences(APP_NAME, Context.MODE_PRIVATE)
        mEditor = mSharedPreferences.edit()
    }
}
