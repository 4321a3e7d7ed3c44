/*
 * Reads theme sets lazily through a Single, while adding and removing run at once on the calling
 * thread.
 */
package com.cyrivia.callcolor.data.repository

import android.content.Context
import com.cyrivia.callcolor.data.model.ThemeSet
import com.cyrivia.callcolor.extensions.themeDao
import com.cyrivia.callcolor.share_preference.Settings
import io.reactivex.Single

class ThemeSetRepository(val context: Context) {

    fun getThemeSets(): Single<List<ThemeSet>> {
        return Single.fromCallable { context.themeDao.getAll() }
    }

    fun addThemeSet(themeSet: ThemeSet) {
        context.themeDao.insert(themeSet)
        // This runs after the insert, so the newest id is the added set's and becomes the current
        // theme in Settings.
        Settings.themeID = context.themeDao.getLastId()
    }

    fun removeThemeSet(themeSet: ThemeSet) {
        context.themeDao.delete(themeSet)
    }

}
