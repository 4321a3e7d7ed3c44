/*
 * Checks two things in HomeActivity. With the visit count reset to 0 and the threshold at 1, back
 * on the second visit shows the exit dialog and leaves home open. Home's phone-state receiver logs
 * under the MyReceiver tag for a ringing broadcast while home is alive, and logs nothing once it
 * is destroyed. firstVisit resets the count and threshold before each test.
 */
package com.cyrivia.callcolor.screen.main

import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.ads.MyApplication
import com.cyrivia.callcolor.share_preference.SharePref
import com.cyrivia.callcolor.utils.Constants
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class HomeExitDialogTest {

    @Before
    fun firstVisit() {
        SharePref.timesGoHome = 0
        Constants.timesGoHomeToShowDialogExit = 1
    }

    /** Up to the threshold back ends the process at once (not run here); past it, back asks first. */
    @Test
    fun backOnALaterVisitAsksBeforeLeaving() {
        // The first build only raises the visit count; back is pressed on the second instance,
        // which is past the threshold of 1.
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

        home.onBackPressedDispatcher.onBackPressed()
        val exit = ShadowDialog.getLatestDialog()
        assertTrue(exit.isShowing)
        assertNotNull(exit.findViewById(R.id.btnTapToExit))
        // Home must stay open while the exit dialog waits.
        assertFalse(home.isFinishing)
    }

    /** Home hears the phone's state changes while it is open, and no more once it is destroyed. */
    @Test
    fun homeHearsPhoneStateChangesUntilItIsDestroyed() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        // Clears the log, broadcasts ACTION_PHONE_STATE_CHANGED with state RINGING, and runs the
        // main looper so receivers run. It reports whether anything was logged under MyReceiver.
        fun phoneRings(): Boolean {
            ShadowLog.clear()
            RuntimeEnvironment.getApplication().sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING))
            shadowOf(Looper.getMainLooper()).idle()
            return ShadowLog.getLogsForTag("MyReceiver").isNotEmpty()
        }

        assertTrue(phoneRings())
        // Takes home through the full lifecycle to destroy; afterwards the same broadcast must
        // produce no log.
        home.pause().stop().destroy()
        assertFalse(phoneRings())
    }
}
