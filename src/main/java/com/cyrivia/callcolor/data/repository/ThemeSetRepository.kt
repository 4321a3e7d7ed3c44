package com.cyrivia.callcolor.data.repository

import android.content.Context
import com.cyrivia.callcolor.data.database.ThemeDatabase
import com.cyrivia.callcolor.data.model.ThemeSet
import com.cyrivia.callcolor.share_preference.Settings
import io.reactivex.Single

class ThemeSetRepository(val context: Context) {

    fun getThemeSets(): Single<List<ThemeSet>> {
        return Single.fromCallable { ThemeDatabase.getInstance(context).themeDao().getAll() }
    }

    /**
     * Runs synchronously on the caller's thread. The id is read after the insert, so the new set
     * becomes the current theme.
     */
    fun addThemeSet(themeSet: ThemeSet) {
        ThemeDatabase.getInstance(context).themeDao().insert(themeSet)
        Settings.themeID = ThemeDatabase.getInstance(context).themeDao().getLastId()
    }

    fun removeThemeSet(themeSet: ThemeSet) {
        ThemeDatabase.getInstance(context).themeDao().delete(themeSet)
    }

}
