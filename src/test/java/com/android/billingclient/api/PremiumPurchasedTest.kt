/*
 * Robolectric tests that put a subscription into BillingClient.ownedPurchases, let BillingHelper
 * pick it up, and check that the upgraded state turns ads off. The banner is hidden,
 * AdsManager.showAds reports only a dismissal, and the splash screen goes straight to the language
 * screen. The main looper is idled after each billing step so posted work has finished before the
 * asserts run. The After method removes the purchase and initializes BillingHelper again, so the
 * upgrade does not carry into other tests.
 */
package com.android.billingclient.api

import android.os.Looper
import android.view.View
import com.cyrivia.callcolor.ads.AdsListener
import com.cyrivia.callcolor.ads.AdsManager
import com.cyrivia.callcolor.ads.MyApplication
import com.cyrivia.callcolor.ads.billing.BillingHelper
import com.cyrivia.callcolor.databinding.LayoutBannerBinding
import com.cyrivia.callcolor.extensions.isUpgraded
import com.cyrivia.callcolor.extensions.loadBannerAds
import com.cyrivia.callcolor.TestHost
import com.cyrivia.callcolor.screen.language.LanguageActivity
import com.cyrivia.callcolor.screen.premium.PremiumActivity
import com.cyrivia.callcolor.screen.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** In the billing stand-in's package: only here may a test mark a product bought. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class PremiumPurchasedTest {

    @After
    fun forgetThePurchase() {
        // Purchases are cleared before initialize, so the new BillingHelper state sees none.
        BillingClient.ownedPurchases.clear()
        BillingHelper.initialize(RuntimeEnvironment.getApplication())
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aBoughtProductUpgradesTheUserAndHidesTheAds() {
        BillingClient.ownedPurchases.add(Purchase("call_sub_year", BillingClient.ProductType.SUBS))

        // After PremiumActivity's setup and an idle main looper, the added subscription must make
        // isUpgraded true.
        val premium = Robolectric.buildActivity(PremiumActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(isUpgraded())

        val banner = LayoutBannerBinding.inflate(premium.layoutInflater)
        banner.loadBannerAds(premium, "banner", true)
        // An upgraded user's banner container ends up GONE, just as when showing is turned off.
        assertEquals(View.GONE, banner.root.visibility)

        val events = mutableListOf<String>()
        AdsManager.showAds(premium, object : AdsListener {
            override fun onAdDismissed() { events += "dismissed" }
            override fun onWaitAds() { events += "wait" }
        })
        // Only "dismissed" and no "wait" shows that the ad path was skipped entirely.
        assertEquals(listOf("dismissed"), events)
    }

    @Test
    fun anUpgradedUserLeavesTheSplashWithoutWaitingForTheSplashAd() {
        BillingClient.ownedPurchases.add(Purchase("call_sub_week", BillingClient.ProductType.SUBS))
        val app = RuntimeEnvironment.getApplication()
        // Here BillingHelper is initialized directly, without opening PremiumActivity.
        BillingHelper.initialize(app)
        shadowOf(Looper.getMainLooper()).idle()
        // No network is announced, so no splash ad could load: only the upgraded path goes on.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The first activity the splash started must be LanguageActivity.
        assertEquals(LanguageActivity::class.java.name, TestHost.nextStartedActivity(splash)?.component?.className)
    }
}
