package com.cyrivia.callcolor.data

import android.content.Context
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.data.database.CallThemeDatabase
import com.cyrivia.callcolor.data.database.CategoryDatabase
import com.cyrivia.callcolor.data.database.RingtoneDatabase
import com.cyrivia.callcolor.data.model.CallIcon
import com.cyrivia.callcolor.data.model.CallTheme
import com.cyrivia.callcolor.data.model.Category
import com.cyrivia.callcolor.data.model.Ringtone
import com.cyrivia.callcolor.models.AvatarItem
import com.cyrivia.callcolor.retrofit.RetrofitClient
import com.cyrivia.callcolor.retrofit.RetrofitClientCategory
import com.cyrivia.callcolor.retrofit.RetrofitRingtoneClient
import com.cyrivia.callcolor.share_preference.SharePref
import com.google.gson.Gson

/**
 * The app's themes, categories and ringtones, and the bundled avatars and call icons.
 *
 * Each load fills its Room table from the content server (Constants.linkDomain), or from the
 * bundled R.raw file when the server fails, but only when the data version from remote config
 * differs from the one stored in SharePref; the version is stored once the table is filled. The
 * loads block (they make the network call on the calling thread), so they run off the main thread.
 */
object ThemeData {
    private const val ASSET = "file:///android_asset/"

    var versionOfThemeData: Int = 1
    var versionOfCategoryData: Int = 1
    var versionOfRingtoneData: Int = 1

    /** The stored themes, as the table gives them; filled by loadTheme. */
    var myListScreenTheme: MutableList<CallTheme> = mutableListOf()

    private var listRingtone: List<Ringtone> = emptyList()

    /** Custom call buttons: bundled accept and decline images, as asset paths. */
    val listCallIconCustom: List<CallIcon> = (1..6).map {
        CallIcon("${ASSET}call_icon/accept$it.png", "${ASSET}call_icon/decline$it.png")
    }

    @JvmName("callIconCustomList")
    fun getListCallIconCustom(): List<CallIcon> = listCallIconCustom

    /** The add-from-gallery tile first, then the bundled avatars as asset paths. */
    fun getAvatarList(): List<AvatarItem> =
        listOf(AvatarItem.AddItem) + (1..8).map { AvatarItem.NormalItem("${ASSET}avatar/avatar$it.png") }

    fun getListRingtone(): List<Ringtone> = listRingtone

    fun loadTheme(context: Context) {
        val callThemeDao = CallThemeDatabase.getInstance(context).callThemeDao()
        if (versionOfThemeData != SharePref.currentVersionOfThemeData) {
            val callThemes = fetch { RetrofitClient.getInstance().getCallThemes().execute().body() }
                ?: readRaw(context, R.raw.calltheme, Array<CallTheme>::class.java)
            callThemeDao.deleteAll()
            callThemeDao.insertAll(callThemes.toList())
            SharePref.currentVersionOfThemeData = versionOfThemeData
        }
        myListScreenTheme = callThemeDao.getAll().toMutableList()
    }

    fun loadCategory(context: Context) {
        val categoryDao = CategoryDatabase.getInstance(context).categoryDao()
        if (versionOfCategoryData != SharePref.currentVersionOfCategoryData) {
            val names = fetch { RetrofitClientCategory.getInstance().getCategoriesDefault().execute().body() }
                ?: readRaw(context, R.raw.category, Array<String>::class.java)
            categoryDao.deleteAll()
            categoryDao.insertAll(names.map { Category(0, it, false) })
            SharePref.currentVersionOfCategoryData = versionOfCategoryData
        }
    }

    fun loadRingtone(context: Context) {
        val ringtoneDao = RingtoneDatabase.getInstance(context).ringtoneDao()
        if (versionOfRingtoneData != SharePref.currentVersionOfRingtoneData) {
            val ringtones = fetch { RetrofitRingtoneClient.getInstance().getRingtone().execute().body() }
                ?: readRaw(context, R.raw.ringtonejson, Array<Ringtone>::class.java)
            ringtoneDao.deleteAll()
            ringtoneDao.insertAll(ringtones.toList())
            SharePref.currentVersionOfRingtoneData = versionOfRingtoneData
        }
        listRingtone = ringtoneDao.getAllRingtone()
    }

    /**
     * The server's list, or null when there is none: no answer, an answer other than 2xx (no
     * body), or a body that is no such list.
     */
    private fun <T> fetch(request: () -> T?): T? =
        try {
            request()
        } catch (e: Exception) {
            null
        }

    private fun <T> readRaw(context: Context, rawId: Int, type: Class<T>): T =
        context.resources.openRawResource(rawId).bufferedReader().use { Gson().fromJson(it, type) }
}
