/*
 * Keeps the selected theme ID as an int in a private preferences file, opened once through the
 * application instance.
 */
package com.cyrivia.callcolor.utils

import android.content.Context
import com.cyrivia.callcolor.ads.MyApplication

object Settings {
    private val sharedPreferences = MyApplication.instance.getSharedPreferences("Phone Call Screen Theme 3D App", Context.MODE_PRIVATE)

    fun getThemeID() :Int {
        // Returns 0 until a theme is saved.
        return sharedPreferences.getInt("ID", 0)
    }

    fun setThemeID(value: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt("ID", value)
        editor.apply()
    }
}
