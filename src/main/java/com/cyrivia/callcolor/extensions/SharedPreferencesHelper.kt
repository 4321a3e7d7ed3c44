/*
 * Stores theme and category lists as Gson JSON strings in the private MyPrefs preferences file,
 * under the keys CallTheme and category. Writes use apply, so the in-memory value changes at once
 * and the disk write happens in the background.
 */
package com.cyrivia.callcolor.extensions

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyrivia.callcolor.data.model.CallTheme

class SharedPreferencesHelper(context: Context) {
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
    private val gson = Gson()


    // ghi dan sach theme
    fun setThemes(themes: List<CallTheme>) {
        val themesJson = gson.toJson(themes)
        sharedPreferences.edit().putString("CallTheme", themesJson).apply()
    }

    // ghi danh muc
    fun setCategory(category: List<String>) {
        val categoryJson = gson.toJson(category)
        sharedPreferences.edit().putString("category", categoryJson).apply()
    }

    // get danh sach category
    fun getCategories(): List<String> {
        val json = sharedPreferences.getString("category", null)
        val type = object : TypeToken<List<String>>() {}.type
        // A missing key gives a null string, which Gson turns into null, so the result falls back
        // to an empty list.
        return gson.fromJson<List<String>>(json, type) ?: mutableListOf()
    }

}
