/*
 * Checks the app's ad rules through AdsManager, RemoteConfigManager and the app-open manager held
 * by MyApplication, running real screens in Robolectric and moving the main looper's clock so
 * loads, show delays and callbacks complete. Tests set AdsManager's static fields directly (rule,
 * click counters, last show time) and then drive showAds or activity lifecycle steps. Because
 * those fields outlive a test, several tests put them back at the end, and the @After method
 * fetches the default Remote Config values again. serverValues writes values to a temp properties
 * file named by the callcolor.remoteconfig property and clears the Remote Config singleton, so the
 * next fetch starts from a new instance.
 */
package com.cyrivia.callcolor.ads

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.TestHost
import com.cyrivia.callcolor.adapter.ThemeAdapter
import com.cyrivia.callcolor.ads.welcome.WelcomeBackActivity
import com.cyrivia.callcolor.data.ThemeData
import com.cyrivia.callcolor.data.database.CallThemeDatabase
import com.cyrivia.callcolor.data.database.CategoryDatabase
import com.cyrivia.callcolor.data.database.RingtoneDatabase
import com.cyrivia.callcolor.data.database.ThemeDatabase
import com.cyrivia.callcolor.screen.main.HomeActivity
import com.cyrivia.callcolor.screen.main.settings.SettingsActivity
import com.cyrivia.callcolor.screen.main.theme.ScreenThemeFragment
import com.cyrivia.callcolor.screen.main.theme.ThemeFragment
import com.cyrivia.callcolor.screen.splash.SplashActivity
import com.cyrivia.callcolor.share_preference.FirstOpenSharePre
import com.cyrivia.callcolor.share_preference.SharePref
import com.cyrivia.callcolor.utils.Constants
import com.cyrivia.callcolor.viewmodel.factory.ViewModelFactory
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

/**
 * MyApplication is the Application here, so MyApplication.appOpenManager exists and tracks the
 * activities these tests build and destroy.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class AdRulesTest {

    /**
     * Listener callbacks in the order they arrive; showAds clears the list before each request and
     * reads it afterwards.
     */
    private val events = mutableListOf<String>()
    private val listener = object : AdsListener {
        override fun onAdDismissed() { events += "dismissed" }
        override fun onWaitAds() { events += "wait" }
        override fun onAdShowedSuccessfully() { events += "showed" }
    }

    /**
     * Advances the main looper's clock by the given seconds and runs every message due in that
     * span; it follows each load, fetch and show so posted callbacks have run before anything is
     * asserted.
     */
    private fun idle(seconds: Long = 2) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** The "server's" Remote Config values for the next run (a new process: a new Remote Config). */
    private fun serverValues(text: String) {
        // Nulls the private static instance so the next use of FirebaseRemoteConfig builds a new
        // one rather than reusing one that already holds values.
        FirebaseRemoteConfig::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // Each call writes a new temp file and points the property at it, so only the latest
        // values apply.
        System.setProperty("callcolor.remoteconfig", File.createTempFile("remote", ".properties").apply { writeText(text) }.path)
    }

    /** The defaults' values back in AdsManager and Constants for the next tests, which have no values file. */
    @After
    fun defaultValuesBack() {
        // With the property gone the next fetch has no values file to read.
        System.clearProperty("callcolor.remoteconfig")
        FirebaseRemoteConfig::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // A freshly set-up SettingsActivity serves as the fetch's activity; the idle after it lets
        // the fetch's callbacks finish before the next test.
        RemoteConfigManager.fetchAndActivateFirebaseRemoteConfig(Robolectric.buildActivity(SettingsActivity::class.java).setup().get())
        idle()
    }

    /** Asks for the interstitial as a screen does and tells whether one was shown. */
    private fun showAds(activity: SettingsActivity): Boolean {
        events.clear()
        AdsManager.showAds(activity, listener)
        idle()
        // Shown means "showed" arrived and the flow ended with "dismissed"; any other sequence,
        // including no events at all, counts as not shown.
        return "showed" in events && events.last() == "dismissed"
    }

    @Test
    fun interstitialFollowsTheTimeRuleAndTheClickCap() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // Rule 1 is the time rule: a show needs a gap in seconds since lastTimeShowAds, here 30
        // through Constants.
        AdsManager.ruleInter = 1
        AdsManager.adsType = 1
        Constants.DISTANCE_TIME_SHOW_SAME_ADS = 30
        AdsManager.currentInterAdClickEventCount = 0
        AdsManager.loadAds(activity)
        idle()

        // lastTimeShowAds is in seconds: 10 s ago is inside the 30 s gap, so no ad; 31 s ago is
        // past it, so one shows.
        AdsManager.lastTimeShowAds = System.currentTimeMillis() / 1000 - 10
        assertEquals(false, showAds(activity))
        AdsManager.lastTimeShowAds = System.currentTimeMillis() / 1000 - 31
        assertEquals(true, showAds(activity))

        // With the gap long passed, the click counter at the session cap alone must stop the ad.
        AdsManager.lastTimeShowAds = 0
        AdsManager.currentInterAdClickEventCount = AdsManager.maxAdClickEventCountForOneSessionPerUser
        assertEquals(false, showAds(activity))
        // Reset because the counter is static and would block the interstitial in later tests.
        AdsManager.currentInterAdClickEventCount = 0
    }

    @Test
    fun interstitialByClicksShowsOnTheFirstAndThenEveryNthClick() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // Rule 2 counts requests: with numberOfClickButton 3 the first request shows, then each
        // third one after it.
        AdsManager.ruleInter = 2
        AdsManager.numberOfClickButton = 3
        AdsManager.mCurrentNumberOfClickButton = 0
        AdsManager.loadAds(activity)
        idle()

        // Requests 1 to 5: 1 shows, 2 and 3 do not, 4 shows (three after 1), 5 does not.
        assertEquals(listOf(true, false, false, true, false), (1..5).map { showAds(activity) })
        // Puts the time rule back, since ruleInter is shared with later tests.
        AdsManager.ruleInter = 1
    }

    @Test
    fun twoRequestsWithinTheShowDelayShowOneAdAndBothCallersGoOn() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        AdsManager.loadAds(activity)
        idle()
        val second = mutableListOf<String>()
        events.clear()
        // Both requests are made before any idle, so the second arrives while the first is still
        // in its show delay.
        AdsManager.showAdsIfConditionOk(activity, listener)
        AdsManager.showAdsIfConditionOk(activity, object : AdsListener {
            override fun onAdDismissed() { second += "dismissed" }
            override fun onWaitAds() {}
            override fun onAdShowedSuccessfully() { second += "showed" }
        })
        idle()
        // The first caller hears the wait, the one ad shown and its dismissal; the second hears
        // only "dismissed", so it goes on without an ad of its own.
        assertEquals(listOf("wait", "showed", "dismissed"), events)
        assertEquals(listOf("dismissed"), second)
    }

    @Test
    fun returningToTheAppOpensWelcomeBackOnlyWithAnAppOpenAdReadyAndTheGapPassed() {
        val controller = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        // The 30 s gap set here is the one the last steps cross by moving lastTimeShowAds back 30
        // s.
        serverValues("distance_time_show_same_ads=30\n")
        RemoteConfigManager.fetchAndActivateFirebaseRemoteConfig(controller.get())
        idle()
        AdsManager.lastTimeShowAds = 0 // no ad shown yet in this process
        val started = shadowOf(controller.get())
        // The started-activity queue must be empty now so later reads see only what a return
        // starts.
        assertNull(started.nextStartedActivity)

        // Sends the same activity to the background and back, then gives the class of any activity
        // the return started, or null.
        fun leaveAndReturn(): String? {
            controller.pause().stop()
            idle()
            controller.restart().start().resume()
            return started.nextStartedActivity?.component?.className
        }

        // No app-open ad has been fetched yet, so the return opens nothing.
        assertNull(leaveAndReturn())

        // With an ad loaded and lastTimeShowAds at 0 the gap has passed, so the return opens
        // WelcomeBackActivity.
        MyApplication.appOpenManager.fetchAd()
        idle()
        assertEquals(WelcomeBackActivity::class.java.name, leaveAndReturn())

        // The welcome-back screen shows its app-open ad; within the app-open gap no return opens it again.
        controller.pause()
        // SettingsActivity is paused while WelcomeBackActivity runs and shows its ad; resuming it
        // afterwards puts it back on screen before leaveAndReturn pauses it again.
        Robolectric.buildActivity(WelcomeBackActivity::class.java).setup().also { idle() }.pause().stop()
        controller.resume()
        assertNull(leaveAndReturn())
        AdsManager.lastTimeShowAds -= 30 // 30 s later
        assertEquals(WelcomeBackActivity::class.java.name, leaveAndReturn())
    }

    @Test
    fun appOpenAdsGoToTheActivityOnScreenAndOneThatFailsToShowMakesWayForAnother() {
        // The next screen has resumed when the one before it (like the splash) is destroyed.
        val before = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        // next is resumed while before is still alive, so destroying before must leave the manager
        // on next; lastActivityName holds the localClassName form.
        val next = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        before.pause().stop().destroy()
        val manager = MyApplication.appOpenManager
        assertEquals(next.localClassName, manager.lastActivityName)

        // An empty listener, so the show path has one to call.
        manager.setOpenAdsListener { }
        manager.fetchAd()
        idle()
        // Keeps the ad object the first show uses.
        val shown = manager.appOpenAd
        manager.showAdIfAvailable()
        idle()
        manager.appOpenAd = shown // the stand-in fails to show an ad a second time
        // Showing that used ad again fails, and after idle the manager holds a different, non-null
        // ad.
        manager.showAdIfAvailable()
        idle()
        assertNotNull(manager.appOpenAd)
        assertNotSame(shown, manager.appOpenAd)
    }

    @Test
    fun homeBannerAndListNativesFollowTheRemoteSwitchesAndTheClickCap() {
        // This test's databases, with the themes and categories that an earlier run stored (the splash does not
        // wait for its own loads), and a language chosen.
        listOf(CallThemeDatabase::class.java, CategoryDatabase::class.java, RingtoneDatabase::class.java, ThemeDatabase::class.java)
            .forEach { it.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null) }
        val app = RuntimeEnvironment.getApplication()
        SharePref.currentVersionOfThemeData = 0
        SharePref.currentVersionOfCategoryData = 0
        ThemeData.loadTheme(app)
        ThemeData.loadCategory(app)
        FirstOpenSharePre.isSetLanguage = true
        TestHost.setOnline(app, true)

        /** A run (a new process) from the launcher to home, the session's native clicks at [nativeClicks]; home's theme list. */
        fun homeFromTheStart(nativeClicks: Int): Pair<HomeActivity, RecyclerView> {
            // Cached view models are cleared so each run builds new ones, as a new process would.
            ViewModelFactory.hashMapViewModel.clear()
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            // The splash's own flow decides where to go; its intent is reused to build home.
            val intent = TestHost.nextStartedActivity(splash)!!
            // Set after the splash and before home is built, so home's natives see this count.
            AdsManager.currentNativeAdClickEventCount = nativeClicks
            val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
            var page: ThemeFragment? = null
            // Waits until the theme page is attached and its list holds as many normal items as
            // totalTheme, so the ad items have been placed among the full list.
            TestHost.idleUntil {
                page = home.supportFragmentManager.fragments.filterIsInstance<ScreenThemeFragment>().singleOrNull()
                    ?.childFragmentManager?.fragments?.filterIsInstance<ThemeFragment>()?.singleOrNull()
                val items = (page?.binding?.rvTheme?.adapter as ThemeAdapter?)?.items.orEmpty()
                page != null && items.count { it is ThemeAdapter.ThemeItem.NormalItem } == page!!.totalTheme
            }
            idle()
            return home to page!!.binding.rvTheme
        }
        // Lays out the row of each ad item so its views can be inspected.
        fun adRows(list: RecyclerView) = (list.adapter as ThemeAdapter).items.withIndex()
            .filter { it.value is ThemeAdapter.ThemeItem.AdsItem }.map { TestHost.rowAt(list, it.index) }

        // Both switches off: home's banner is gone and no ad items are placed in the list.
        serverValues("is_show_native_ads=false\nis_show_banner_ads=false\n")
        val (home, list) = homeFromTheStart(0)
        assertEquals(View.GONE, home.binding.layoutBannerAds.root.visibility)
        assertEquals(0, adRows(list).size)

        // Natives and banner on (the defaults); the session's native clicks at the values file's cap.
        serverValues("max_ad_click_event_count_for_one_session_per_user=2\n")
        // Two clicks equal the cap of 2, so ad rows are still placed but their native template
        // stays hidden.
        val (homeAgain, listAgain) = homeFromTheStart(2)
        assertEquals(View.VISIBLE, homeAgain.binding.layoutBannerAds.root.visibility)
        val rows = adRows(listAgain)
        // Lets the native loads finish before the templates' visibility is read.
        idle()
        // distinct collapses the rows' visibilities; a single GONE means every ad row hid its
        // template.
        assertEquals(listOf(View.GONE), rows.map { it.findViewById<View>(R.id.myTemplate)!!.visibility }.distinct())
    }
}
