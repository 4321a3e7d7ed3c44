/*
 * Checks how ThemeData fills the theme, category and ringtone Room databases in three cases. With
 * nothing listening at Constants.linkDomain it falls back to the bundled data. When a local HTTP
 * server answers, it loads the JSON files from the server. It fetches again only when ThemeData's
 * expected version differs from the version stored in SharePref. setUp nulls the cached database
 * and Retrofit client singletons and resets both version counters. Each test then points
 * linkDomain somewhere before its first load, and results are read back straight from the DAOs.
 */
package com.cyrivia.callcolor.data

import android.content.Context
import com.cyrivia.callcolor.ads.MyApplication
import com.cyrivia.callcolor.data.database.CallThemeDatabase
import com.cyrivia.callcolor.data.database.CategoryDatabase
import com.cyrivia.callcolor.data.database.RingtoneDatabase
import com.cyrivia.callcolor.retrofit.RetrofitClient
import com.cyrivia.callcolor.retrofit.RetrofitClientCategory
import com.cyrivia.callcolor.retrofit.RetrofitRingtoneClient
import com.cyrivia.callcolor.share_preference.SharePref
import com.cyrivia.callcolor.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class ThemeDataTest {

    /**
     * A fresh directory for each test, deleted afterwards; the server is started over its root,
     * and the JSON files are written under app/calltheme inside it.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var context: Context

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        // The databases and API clients are process-wide singletons: each test starts with its
        // own, on this test's files and linkDomain.
        listOf(CallThemeDatabase::class.java, CategoryDatabase::class.java, RingtoneDatabase::class.java)
            .forEach { clearStatic(it, "INSTANCE") }
        listOf(RetrofitClient::class.java, RetrofitClientCategory::class.java, RetrofitRingtoneClient::class.java)
            .forEach { clearStatic(it, "instance") }
        // Stored version 0 against expected version 1 means the first load in every test sees a
        // version change and fetches.
        SharePref.currentVersionOfThemeData = 0
        SharePref.currentVersionOfCategoryData = 0
        SharePref.currentVersionOfRingtoneData = 0
        ThemeData.versionOfThemeData = 1
        ThemeData.versionOfCategoryData = 1
        ThemeData.versionOfRingtoneData = 1
    }

    @Test
    fun loadsTheBundledDataWhenTheServerDoesNotAnswer() {
        // The port freePort hands back has been closed again, so nothing answers there and the
        // loads below must come from the bundled data.
        Constants.linkDomain = "http://127.0.0.1:${freePort()}/"

        loadAll()

        // The bundled sets are six themes, four categories and four ringtones, in this order.
        assertEquals(listOf(1, 2, 3, 4, 5, 6), themeIds())
        assertEquals(listOf("All", "Neon", "Nature", "Love"), categoryNames())
        assertEquals(listOf("Ringtone 1", "Ringtone 2", "Ringtone 3", "Ringtone 4"), ringtoneTitles())
        // The in-memory theme list and ringtone list must match the database counts after loading.
        assertEquals(6, ThemeData.myListScreenTheme.size)
        assertEquals(4, ThemeData.getListRingtone().size)
        // After a successful load the stored theme version catches up to ThemeData's version 1.
        assertEquals(1, SharePref.currentVersionOfThemeData)
    }

    @Test
    fun loadsFromTheContentServerWhenItAnswers() {
        val data = serverData()
        // Ids 11 and 12 give a two-element theme array, so the server's data is easy to tell apart
        // from the bundled ids 1 to 6.
        writeThemes(data, 11, 12)
        File(data, "category.json").writeText("""["All", "Server"]""")
        File(data, "ringtonejson.json").writeText("""[{"id": 7, "index": 1, "title": "Server tone"}]""")
        // startServer also repoints linkDomain, so it must run before loadAll.
        startServer()

        loadAll()

        assertEquals(listOf(11, 12), themeIds())
        assertEquals(listOf("All", "Server"), categoryNames())
        assertEquals(listOf("Server tone"), ringtoneTitles())
    }

    @Test
    fun reloadsOnlyWhenTheDataVersionChanges() {
        val data = serverData()
        writeThemes(data, 21)
        startServer()
        // First load: stored 0 differs from 1, so theme 21 is fetched and the stored version
        // becomes 1.
        ThemeData.loadTheme(context)

        // The server now serves 22, but stored and expected versions are both 1, so this load must
        // keep 21.
        writeThemes(data, 22)
        ThemeData.loadTheme(context)
        assertEquals(listOf(21), themeIds())

        // Raising the expected version forces a refetch, and 22 replaces 21 rather than being
        // added next to it.
        ThemeData.versionOfThemeData = 2
        ThemeData.loadTheme(context)
        assertEquals(listOf(22), themeIds())
        assertEquals(2, SharePref.currentVersionOfThemeData)
    }

    private fun loadAll() {
        ThemeData.loadTheme(context)
        ThemeData.loadCategory(context)
        ThemeData.loadRingtone(context)
    }

    /**
     * getInstance builds a new database on its first call after setUp cleared INSTANCE.
     */
    private fun themeIds() = CallThemeDatabase.getInstance(context).callThemeDao().getAll().map { it.id }

    private fun categoryNames() = CategoryDatabase.getInstance(context).categoryDao().getAllCategory().map { it.name }

    private fun ringtoneTitles() = RingtoneDatabase.getInstance(context).ringtoneDao().getAllRingtone().map { it.title }

    private fun serverData(): File = folder.newFolder("app", "calltheme")

    /**
     * Writes the theme array, for example ids 11, 12 give [{"id": 11, "index": 11, ...},{"id": 12,
     * "index": 12, ...}], with category "Server" on each.
     */
    private fun writeThemes(dir: File, vararg ids: Int) {
        File(dir, "calltheme.json").writeText(ids.joinToString(",", "[", "]") {
            """{"id": $it, "index": $it, "background": "bgtheme$it", "videoUrl": "", "category": "Server"}"""
        })
    }

    /** Runs the content-server stand-in (stubs/server) over the temporary folder. */
    private fun startServer() {
        // The port is released before the server binds it; another process could take it in
        // between.
        val port = freePort()
        // Loads the class named ContentServer by reflection and calls its static main with the
        // port and folder root; the test relies on main returning with the server already
        // listening.
        Class.forName("ContentServer").getMethod("main", Array<String>::class.java)
            .invoke(null, arrayOf(port.toString(), folder.root.path))
        Constants.linkDomain = "http://127.0.0.1:$port/"
    }

    /**
     * Binding port 0 lets the OS pick a free port; the socket is closed on return and only the
     * number is kept.
     */
    private fun freePort() = ServerSocket(0).use { it.localPort }

    /**
     * Nulls a static field, lifting access checks for private fields; getDeclaredField throws
     * NoSuchFieldException if the class has no field of exactly that name.
     */
    private fun clearStatic(owner: Class<*>, name: String) =
        owner.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
}
