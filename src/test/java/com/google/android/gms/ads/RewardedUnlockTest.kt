package com.google.android.gms.ads

import android.content.Intent
import android.os.Looper
import android.view.View
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.TestHost
import com.cyrivia.callcolor.ads.AdsManager
import com.cyrivia.callcolor.ads.MyApplication
import com.cyrivia.callcolor.ads.RewardInterAdsManager
import com.cyrivia.callcolor.data.ThemeData
import com.cyrivia.callcolor.models.Status
import com.cyrivia.callcolor.screen.main.HomeActivity
import com.cyrivia.callcolor.screen.main.install.ActivityInstall
import com.cyrivia.callcolor.viewmodel.factory.ViewModelFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** In the AdMob stand-in's package: only here may a test switch it to no-fill. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class RewardedUnlockTest {

    @After
    fun fillAgain() {
        AdDelivery.noFill = false
    }

    /**
     * What the splash does (theme data, the rewarded ad), then home; back from another screen on the
     * themes tab, home offers the new-user gift: tap "watch". The install screen it opens, if any.
     */
    private fun watchForGift(): Intent? {
        val app = RuntimeEnvironment.getApplication()
        ViewModelFactory.hashMapViewModel.clear()
        AdsManager.distanceTimeShowRewardAds = 0
        ThemeData.loadTheme(app)
        RewardInterAdsManager.loadRewardAds(app)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        TestHost.idleUntil { home.get().getCallThemeViewModel.callThemes.value?.status == Status.SUCCESS }
        home.get().binding.btnGoToPremium.performClick()
        home.pause().stop().restart().start().resume()

        tapInDialog(R.id.btnWatchVideo)
        return generateSequence { shadowOf(app).nextStartedActivity }
            .firstOrNull { it.component?.className == ActivityInstall::class.java.name }
    }

    private fun tapInDialog(id: Int) {
        ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(id) != null }
            .findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    @Test
    fun theGiftsAdOpensTheInstallScreenOnTheFirstThemeItSelected() {
        val install = Robolectric.buildActivity(ActivityInstall::class.java, watchForGift()).setup().get()
        assertEquals(install.getCallThemeViewModel.listCallThemeSelect.value!!.first().id, install.themeId)

        // Its wallpaper is unlocked by the next rewarded ad of this launch.
        install.binding.btnUnlock.performClick()
        tapInDialog(R.id.btnWatchVideo)
        assertTrue(install.binding.btnNext.isEnabled)
    }

    @Test
    fun aFailedLoadUnlocksNothing() {
        AdDelivery.noFill = true
        assertNull(watchForGift())
    }
}
