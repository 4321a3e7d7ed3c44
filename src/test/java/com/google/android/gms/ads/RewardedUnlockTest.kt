package com.google.android.gms.ads

import android.os.Looper
import com.cyrivia.callcolor.ads.MyApplication
import com.cyrivia.callcolor.ads.RewardInterAdsManager
import com.cyrivia.callcolor.dialog.DialogNewUseBenefits
import com.cyrivia.callcolor.screen.main.settings.SettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** In the AdMob stand-in's package: only here may a test switch it to no-fill. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class RewardedUnlockTest {

    @After
    fun fillAgain() {
        AdDelivery.noFill = false
    }

    /** Preloads the rewarded ad as the splash does, offers the benefit and taps "watch". */
    private fun watchForBenefit(): Int {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        RewardInterAdsManager.loadRewardAds(activity)
        shadowOf(Looper.getMainLooper()).idle()
        var unlocked = 0
        val dialog = DialogNewUseBenefits.getInstance(activity, activity, activity)
        dialog.show { unlocked++ }
        dialog.dialogBinding!!.btnWatchVideo.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(dialog.isShowing())
        return unlocked
    }

    @Test
    fun watchingTheRewardedAdUnlocks() {
        assertEquals(1, watchForBenefit())
    }

    @Test
    fun aFailedLoadUnlocksNothing() {
        AdDelivery.noFill = true
        assertEquals(0, watchForBenefit())
    }
}
