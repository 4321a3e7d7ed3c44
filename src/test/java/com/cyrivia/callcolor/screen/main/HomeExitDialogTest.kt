package com.cyrivia.callcolor.screen.main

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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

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
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

        home.onBackPressedDispatcher.onBackPressed()
        val exit = ShadowDialog.getLatestDialog()
        assertTrue(exit.isShowing)
        assertNotNull(exit.findViewById(R.id.btnTapToExit))
        assertFalse(home.isFinishing)
    }
}
