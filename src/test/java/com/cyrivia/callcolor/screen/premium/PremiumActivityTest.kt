/*
 * A Robolectric test opens the premium screens from SettingsActivity.
 * Constants.isShowRamadanPremium chooses the Ramadan screen or the plain one. The test reads which
 * offer each subscribe button sends to the billing client from the last log line the client wrote.
 * Prices come from the billing client's product catalogue once posted callbacks have run on the
 * main looper.
 */
package com.cyrivia.callcolor.screen.premium

import android.os.Looper
import android.view.View
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.ads.MyApplication
import com.cyrivia.callcolor.extensions.isUpgraded
import com.cyrivia.callcolor.screen.main.settings.SettingsActivity
import com.cyrivia.callcolor.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class PremiumActivityTest {

    /** The offer token of the purchase flow that the billing stand-in last opened. */
    private fun launchedOffer() = ShadowLog.getLogsForTag("BillingClient").last().msg.substringAfter("offer token: ")

    @Test
    fun listsTheCataloguePricesAndAPurchaseEndsUnboughtOnTheScreensPlan() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // Set before the click, because the button chooses its target screen when pressed.
        Constants.isShowRamadanPremium = true
        settings.binding.btnPremium.performClick()
        val ramadanIntent = shadowOf(settings).nextStartedActivity
        assertEquals(PremiumRamadanActivity::class.java.name, ramadanIntent.component!!.className)
        // The Ramadan screen's yearly plan (Subscribe, and Claim in the back dialog) is the year-ramadan offer.
        Constants.isShowedPremiumDialog = false
        val ramadan = Robolectric.buildActivity(PremiumRamadanActivity::class.java, ramadanIntent).setup().get()
        // Billing callbacks are posted to the main looper, so idle runs the connection and product
        // answers before any click.
        shadowOf(Looper.getMainLooper()).idle()
        ramadan.binding.btnSubscribeNow.performClick()
        assertEquals("call_sub_year/sub-year/year-ramadan", launchedOffer())
        ramadan.onBackPressedDispatcher.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSubscribeNow)!!.performClick()
        // Robolectric clears logs for each test, and each accepted launchBillingFlow logs one
        // line, so two purchase flows were started.
        assertEquals(2, ShadowLog.getLogsForTag("BillingClient").size)
        assertEquals("call_sub_year/sub-year/year-ramadan", launchedOffer())
        Constants.isShowRamadanPremium = false
        settings.binding.btnPremium.performClick()
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals(PremiumActivity::class.java.name, intent.component!!.className)

        val premium = Robolectric.buildActivity(PremiumActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Price strings come from the catalogue's formatted prices joined with the period of each
        // plan.
        assertEquals("$4.99 / week", premium.binding.tvPriceWeek.text.toString())
        assertEquals("$9.99 / month", premium.binding.tvPriceMonth.text.toString())
        assertEquals("$29.99 / year", premium.binding.tvPriceYear.text.toString())
        // Choosing a plan hides the others' details, not their buttons.
        premium.binding.btnWeekly.performClick()
        premium.binding.btnMonthly.performClick()
        // Both stay shown after the monthly plan is chosen; only the details of the others are
        // hidden.
        assertTrue(premium.binding.btnWeekly.isShown && premium.binding.btnYearly.isShown)

        premium.binding.btnYearly.performClick()
        premium.binding.btnSubscribeNow.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Nothing follows the last slash, unlike the Ramadan offer.
        assertEquals("call_sub_year/sub-year/", launchedOffer())
        // The billing client ends every flow with USER_CANCELED, so the user stays not upgraded
        // and the screen stays open.
        assertFalse(isUpgraded())
        assertTrue(!premium.isFinishing)
    }
}
