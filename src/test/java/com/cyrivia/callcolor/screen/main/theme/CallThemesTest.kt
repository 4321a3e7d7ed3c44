/*
 * Robolectric tests drive the call-theme flow from HomeActivity: they pick a category in the
 * drop-down, tap a theme on its page, then preview, unlock and install it on ActivityInstall and
 * check the success and preview screens. setUp nulls cached database and Retrofit instances and
 * shared counters. It then starts a local content server on a free port and points
 * Constants.linkDomain at it, and only after that loads theme and category data and the rewarded
 * ad. openInstall reaches the install screen and unlockAndInstall continues from it, so tests call
 * them in that order. Every wait goes through waitFor, which steps the main looper and sleeps
 * briefly so work on other threads can finish.
 */
package com.cyrivia.callcolor.screen.main.theme

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.os.Looper
import android.telecom.TelecomManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.adapter.CategoryAdapter
import com.cyrivia.callcolor.adapter.ThemeAdapter
import com.cyrivia.callcolor.ads.AdsManager
import com.cyrivia.callcolor.ads.MyApplication
import com.cyrivia.callcolor.ads.RewardInterAdsManager
import com.cyrivia.callcolor.data.ThemeData
import com.cyrivia.callcolor.data.database.CallThemeDatabase
import com.cyrivia.callcolor.data.database.CategoryDatabase
import com.cyrivia.callcolor.data.database.RingtoneDatabase
import com.cyrivia.callcolor.data.database.ThemeDatabase
import com.cyrivia.callcolor.data.model.CallTheme
import com.cyrivia.callcolor.extensions.linkRingtone
import com.cyrivia.callcolor.extensions.linkSectionsThemeByType
import com.cyrivia.callcolor.extensions.getPremiumIntent
import com.cyrivia.callcolor.retrofit.RetrofitClient
import com.cyrivia.callcolor.retrofit.RetrofitClientCategory
import com.cyrivia.callcolor.screen.PermissionActivity
import com.cyrivia.callcolor.screen.main.HomeActivity
import com.cyrivia.callcolor.screen.main.install.ActivityInstall
import com.cyrivia.callcolor.screen.preview.PreviewActivity
import com.cyrivia.callcolor.screen.preview.PreviewThemeSetActivity
import com.cyrivia.callcolor.screen.success.InstallThemeSuccessActivity
import com.cyrivia.callcolor.share_preference.FirstOpenSharePre
import com.cyrivia.callcolor.share_preference.SharePref
import com.cyrivia.callcolor.share_preference.Settings
import com.cyrivia.callcolor.utils.Constants
import com.cyrivia.callcolor.viewmodel.factory.ViewModelFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.net.ServerSocket
import java.time.Duration

/** Browse, preview, apply a call theme from the home screen, and preview the applied set. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class CallThemesTest {

    /**
     * Set in setUp before any test body runs; every helper reads the application through it.
     */
    private lateinit var app: Application

    @Before
    fun setUp() {
        // The application Robolectric built from the @Config above, so its databases and
        // preferences are fresh for this test.
        app = RuntimeEnvironment.getApplication()
        // Process-wide singletons start afresh on this test's files and server.
        listOf(CallThemeDatabase::class.java, CategoryDatabase::class.java, RingtoneDatabase::class.java,
            ThemeDatabase::class.java).forEach { clearStatic(it, "INSTANCE") }
        listOf(RetrofitClient::class.java, RetrofitClientCategory::class.java).forEach { clearStatic(it, "instance") }
        ViewModelFactory.hashMapViewModel.clear()
        SharePref.currentVersionOfThemeData = 0
        SharePref.currentVersionOfCategoryData = 0
        AdsManager.distanceTimeShowRewardAds = 0

        // The content server stand-in over stubs/content, where remote config points linkDomain.
        val port = ServerSocket(0).use { it.localPort }
        // The server class is looked up by name in the default package; main is static, so invoke
        // gets null as receiver, and its two arguments are the port and the folder to serve.
        Class.forName("ContentServer").getMethod("main", Array<String>::class.java)
            .invoke(null, arrayOf(port.toString(), "stubs/content"))
        // Set before the data loads below, so they see this address.
        Constants.linkDomain = "http://127.0.0.1:$port/"
        // What the splash screen does before home: theme and category data, the rewarded ad.
        ThemeData.loadTheme(app)
        ThemeData.loadCategory(app)
        RewardInterAdsManager.loadRewardAds(app)
    }

    @Test
    fun tappingAThemeInACategoryOpensTheInstallScreenForThatTheme() {
        // Row 0 counts only theme rows, so native ads on the page never shift which theme is
        // tapped.
        val (install, theme) = openInstall("Nature", 0)

        assertEquals(4, theme.id) // Nature holds themes 3 and 4, newest first
        assertEquals(theme.id, install.themeId)
    }

    @Test
    fun previewShowsThatTheme() {
        val (install, theme) = openInstall("Neon", 1)

        // The preview screen is started by this click; startNext below builds it from the recorded
        // intent.
        install.binding.btnPreview.performClick()
        val preview = startNext(install, PreviewActivity::class.java)

        val video = preview.binding.layoutCallTheme.videoTheme
        // The player is assigned after the screen is created, so the assertion waits instead of
        // reading it at once.
        waitFor("preview video") { video.player != null }
        assertEquals(linkSectionsThemeByType(theme.id, "video"),
            video.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
    }

    @Test
    fun completingAnInstallStoresTheSetMarksItCurrentAndOpensTheSuccessScreen() {
        // The first install uses icon row 0, so it needs no icon ad; it leaves a second stored set
        // in the database.
        unlockAndInstall(openInstall("Nature", 0).first) // a theme applied earlier in this launch
        val (install, theme) = openInstall("Neon", 1)
        // Row 1 is the theme's own icon, as openInstall checked through mListCallIcon[1], and
        // unlocking it goes through a second ad dialog.
        val success = unlockAndInstall(install, iconRow = 1) // the theme's own call icon, locked

        // Two sets are stored by now; single picks the current one by Settings.themeID and fails
        // on none or more than one.
        val set = ThemeDatabase.getInstance(app).themeDao().getAll().single { it.id == Settings.themeID }
        // The !! fails on a null path and isFile on a missing file, so each of the five parts must
        // have been downloaded.
        listOf(set.backgroundPath, set.avatarPath, set.videoPath, set.ringtonePath, set.buttonAcceptPath).forEach {
            assertTrue("$it downloaded", File(it!!).isFile)
        }
        // The file is named after the install screen's themeId: for theme 1 the path ends in
        // video1.mp4.
        assertTrue(set.videoPath!!.endsWith("video${install.themeId}.mp4"))
        assertEquals(1, theme.id)
        // The success screen made the set's ringtone the phone's ringtone (writing settings is allowed here).
        assertNotNull(RingtoneManager.getActualDefaultRingtoneUri(success, RingtoneManager.TYPE_RINGTONE))
    }

    @Test
    fun theSecondInstallWithoutPremiumOpensThePremiumScreen() {
        grantAllPermissions()
        // Permissions are granted first, so the next screen after Done is the premium one rather
        // than the permission screen.
        FirstOpenSharePre.isShowPremiumInstall = true // the free install is used up
        val (install, _) = openInstall("Neon", 0)

        install.binding.btnUnlock.performClick()
        clickInDialog(R.id.btnWatchVideo)
        waitFor("wallpaper unlocked") { install.binding.btnNext.isEnabled }
        install.binding.btnNext.performClick()

        // The expected class comes from the app's own getPremiumIntent, and the empty database
        // shows nothing was saved.
        startedIntent(install, install.getPremiumIntent().component!!.className)
        assertTrue(ThemeDatabase.getInstance(app).themeDao().getAll().isEmpty())
    }

    @Test
    fun installingWithAPermissionMissingOpensThePermissionScreen() {
        // No permissions are granted here, because setUp grants none, so Done leads to
        // PermissionActivity.
        val (install, _) = openInstall("Neon", 0)

        install.binding.btnUnlock.performClick()
        clickInDialog(R.id.btnWatchVideo)
        waitFor("wallpaper unlocked") { install.binding.btnNext.isEnabled }
        install.binding.btnNext.performClick()

        startedIntent(install, PermissionActivity::class.java.name)
    }

    @Test
    fun theSavedSetPreviewPlaysThatSetsRingtone() {
        val players = mutableListOf<MediaPlayer>()
        // Every data source reports a 3000 ms duration and no preparation delay, so each file can
        // be prepared without being registered one by one.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        // Each MediaPlayer created during the test is collected, so the check below can find the
        // one playing the ringtone.
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        val success = unlockAndInstall(openInstall("Neon", 0).first)
        val ringtone = ThemeDatabase.getInstance(app).themeDao().getAll().single().ringtonePath!!
        // Players made during install and on the success screen are dropped, so only those created
        // after the preview click count.
        players.clear()

        success.binding.btnPreviewTheme1.performClick()
        startNext(success, PreviewThemeSetActivity::class.java)

        waitFor("ringtone playing") {
            players.any {
                // Matching needs both the stored ringtone file as source and the STARTED state; a
                // player that was only prepared does not count.
                shadowOf(it).dataSource == DataSource.toDataSource(ringtone) &&
                    shadowOf(it).state == ShadowMediaPlayer.State.STARTED
            }
        }
    }

    @Test
    fun aCategoryPageShowsItsThemesAgainWhenHomeIsRecreated() {
        // The controller is kept rather than the activity, so the same home can be recreated
        // below.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        chooseCategory(home.get(), "Nature")
        waitFor("themes of Nature") { categoryPageThemes(home.get(), "Nature") == listOf(4, 3) }

        // recreate replaces the activity, so both waits call home.get() to reach the current
        // instance.
        home.recreate()
        waitFor("themes of Nature again") { categoryPageThemes(home.get(), "Nature") == listOf(4, 3) }
    }

    private fun themesTab(home: HomeActivity): ScreenThemeFragment {
        var found: ScreenThemeFragment? = null
        waitFor("categories") {
            // singleOrNull gives null while there is no themes fragment or more than one, and the
            // wait keeps polling.
            found = home.supportFragmentManager.fragments.filterIsInstance<ScreenThemeFragment>().singleOrNull()
            found?.dialogCategoryDropDown != null
        }
        return found!!
    }

    private fun chooseCategory(home: HomeActivity, category: String) {
        val screen = themesTab(home)
        screen.binding.btnDropDown.performClick()
        val categories = screen.dialogCategoryDropDown!!.dialogBinding!!.rvCategories
        // A name missing from the list gives -1, and clickRow then finds no view holder and
        // throws.
        categories.clickRow((categories.adapter as CategoryAdapter).items.indexOfFirst { it.name == category })
    }

    /** The shown page of [category]'s list (null while none), with native ads between its themes. */
    private fun categoryPage(home: HomeActivity, category: String): RecyclerView? =
        themesTab(home).childFragmentManager.fragments.filterIsInstance<ThemeFragment>()
            .singleOrNull { it.isResumed && it.mCategory == category }?.binding?.rvTheme

    private fun categoryPageThemes(home: HomeActivity, category: String): List<Int>? =
        (categoryPage(home, category)?.adapter as ThemeAdapter?)?.items
            ?.filterIsInstance<ThemeAdapter.ThemeItem.NormalItem>()?.map { it.callTheme.id }

    /** Home, tab 0: the category drop-down, the category's page, a tap on its [row]-th theme. */
    private fun openInstall(category: String, row: Int): Pair<ActivityInstall, CallTheme> {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        chooseCategory(home, category)

        // Rows of the page: its themes, with native ads between them.
        var themes: RecyclerView? = null
        var themeRows: List<Int> = emptyList()
        waitFor("themes of $category") {
            themes = categoryPage(home, category)
            val items = (themes?.adapter as ThemeAdapter?)?.items.orEmpty()
            // Adapter positions of theme rows only: for items [theme, theme, ad, theme] this gives
            // [0, 1, 3], so row 2 clicks position 3.
            themeRows = items.indices.filter { items[it] is ThemeAdapter.ThemeItem.NormalItem }
            themeRows.size > row
        }
        val position = themeRows[row]
        val theme = ((themes!!.adapter as ThemeAdapter).items[position] as ThemeAdapter.ThemeItem.NormalItem).callTheme
        themes!!.clickRow(position)
        // The thumbnail fills its column of the grid.
        assertTrue(themes!!.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.ivTheme)!!.width > 400)
        val install = startNext(home, ActivityInstall::class.java)
        waitFor("call icons") { install.binding.rvCallIconInstall.adapter != null }
        // The icon list is loaded yet hidden, which the check relies on to tell the wallpaper step
        // from the icon step.
        assertEquals(View.GONE, install.binding.rvCallIconInstall.visibility) // step 1 shows the wallpaper
        // The theme's own call icon, offered after the first custom one.
        assertEquals(linkSectionsThemeByType(theme.id, "icAccept"), install.mListCallIcon[1].iconAcceptPath)
        return install to theme
    }

    /**
     * Unlock the wallpaper by the rewarded ad, keep the first call icon or get the locked one of [iconRow] by its ad,
     * Done (the free install).
     */
    private fun unlockAndInstall(install: ActivityInstall, iconRow: Int = 0): InstallThemeSuccessActivity {
        grantAllPermissions()
        // False marks the free install as unused, so Done goes to the success screen rather than
        // the premium one.
        FirstOpenSharePre.isShowPremiumInstall = false
        // The ringtone picked earlier on the ringtones tab.
        Settings.currentRingtoneUrlSelect = linkRingtone(1)
        Settings.currentRingtoneNameSelect = "1.mp3"

        install.binding.btnUnlock.performClick()
        clickInDialog(R.id.btnWatchVideo)
        waitFor("wallpaper unlocked") { install.binding.btnNext.isEnabled }
        // With row 0 the first icon is kept as it is, and no icon ad dialog is opened.
        if (iconRow > 0) {
            install.binding.rvCallIconInstall.clickRow(iconRow)
            clickInDialog(R.id.btnGetItNow)
            // btnNext is clicked only after the icon is unlocked; clicking earlier would install
            // without the chosen icon.
            waitFor("call icon unlocked") { install.callIconInstallAdapter.isCurrentIconCallUnlocked() }
        }
        install.binding.btnNext.performClick()
        return startNext(install, InstallThemeSuccessActivity::class.java)
    }

    private fun grantAllPermissions() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS,
            Manifest.permission.CALL_PHONE, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO)
        // Making the app the default dialer completes what the install flow checks besides the
        // runtime permissions.
        shadowOf(app.getSystemService(Context.TELECOM_SERVICE) as TelecomManager)
            .setDefaultDialerPackage(app.packageName)
    }

    private fun clickInDialog(id: Int) {
        var button: View? = null
        waitFor("dialog") {
            // The newest showing dialog that holds the button wins, so a dialog left over earlier
            // that lacks this id is passed over.
            button = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }
                ?.findViewById(id)
            button != null
        }
        button!!.performClick()
    }

    private fun RecyclerView.clickRow(position: Int) {
        scrollToPosition(position)
        // Without an explicit measure and layout pass the list has no children here, and
        // findViewHolderForAdapterPosition would give null.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun <T : Activity> startNext(from: Activity, type: Class<T>): T =
        Robolectric.buildActivity(type, startedIntent(from, type.name)).setup().get()

    /** The next started screen of that class (earlier ones are passed over). */
    private fun startedIntent(from: Activity, className: String): Intent {
        var found: Intent? = null
        waitFor("$className started") {
            while (found == null) {
                // Intents of other classes are taken off the queue and dropped; when it is empty
                // the loop breaks and the next poll tries again.
                val next = shadowOf(from).nextStartedActivity ?: break
                if (next.component?.className == className) found = next
            }
            found != null
        }
        return found!!
    }

    /** Runs the main looper (and lets downloads on other threads go on) until [done]. */
    private fun waitFor(what: String, done: () -> Boolean) {
        // A 20-second deadline; check throws with the waited-for step named, so a hung step fails
        // instead of blocking the run.
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // Advances the looper clock by 100 ms, running delayed posts, then sleeps 10 ms of
            // real time for background threads.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    private fun clearStatic(owner: Class<*>, name: String) =
        owner.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
}
