package com.cyrivia.callcolor.ads

import android.os.Looper
import com.cyrivia.callcolor.ads.welcome.WelcomeBackActivity
import com.cyrivia.callcolor.screen.main.settings.SettingsActivity
import com.cyrivia.callcolor.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class AdRulesTest {

    private val events = mutableListOf<String>()
    private val listener = object : AdsListener {
        override fun onAdDismissed() { events += "dismissed" }
        override fun onWaitAds() { events += "wait" }
        override fun onAdShowedSuccessfully() { events += "showed" }
    }

    private fun idle(seconds: Long = 2) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Asks for the interstitial as a screen does and tells whether one was shown. */
    private fun showAds(activity: SettingsActivity): Boolean {
        events.clear()
        AdsManager.showAds(activity, listener)
        idle()
        return "showed" in events && events.last() == "dismissed"
    }

    @Test
    fun interstitialFollowsTheTimeRuleAndTheClickCap() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        AdsManager.ruleInter = 1
        AdsManager.adsType = 1
        Constants.INSTANCE_TIME_SHOW_ADS = 30
        AdsManager.currentInterAdClickEventCount = 0
        AdsManager.loadAds(activity)
        idle()

        AdsManager.lastTimeShowAds = System.currentTimeMillis() / 1000 - 10
        assertEquals(false, showAds(activity))
        AdsManager.lastTimeShowAds = System.currentTimeMillis() / 1000 - 31
        assertEquals(true, showAds(activity))

        AdsManager.lastTimeShowAds = 0
        AdsManager.currentInterAdClickEventCount = AdsManager.maxAdClickEventCountForOneSessionPerUser
        assertEquals(false, showAds(activity))
        AdsManager.currentInterAdClickEventCount = 0
    }

    @Test
    fun interstitialByClicksShowsOnTheFirstAndThenEveryNthClick() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        AdsManager.ruleInter = 2
        AdsManager.numberOfClickButton = 3
        AdsManager.mCurrentNumberOfClickButton = 0
        AdsManager.loadAds(activity)
        idle()

        assertEquals(listOf(true, false, false, true, false), (1..5).map { showAds(activity) })
        AdsManager.ruleInter = 1
    }

    @Test
    fun returningToTheAppOpensWelcomeBackOnlyWithAnAppOpenAdReady() {
        val controller = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        val started = shadowOf(controller.get())
        assertNull(started.nextStartedActivity)

        fun leaveAndReturn() {
            controller.pause().stop()
            idle()
            controller.restart().start().resume()
        }

        leaveAndReturn()
        assertNull(started.nextStartedActivity)

        MyApplication.appOpenManager.fetchAd()
        idle()
        leaveAndReturn()
        assertEquals(WelcomeBackActivity::class.java.name, started.nextStartedActivity.component!!.className)
    }
}
