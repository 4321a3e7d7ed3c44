/*
 * Taps each settings row and checks the intent or dialog it produces. The rows are share, privacy
 * policy, more apps, language with FROM_HOME, and feedback by mail. The vibrate and caller-flash
 * switches store their state in Settings. Flash depends on the camera permission: with it held the
 * switch stores at once, and without it a switch left on shows off and a tap requests CAMERA.
 * Showing the rating dialog sets FirstOpenSharePre.openedRating, after which showDialogRating
 * shows nothing new while the rate row still does.
 */
package com.cyrivia.callcolor.screen.main.settings

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.ads.MyApplication
import com.cyrivia.callcolor.extensions.showDialogRating
import com.cyrivia.callcolor.screen.language.LanguageActivity
import com.cyrivia.callcolor.share_preference.FirstOpenSharePre
import com.cyrivia.callcolor.share_preference.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class SettingsActivityTest {

    @Test
    fun eachRowDoesWhatItSays() {
        // Granted before the screen is built, so flash can be turned on without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val screen = activity.binding
        // nextStartedActivity removes the intent it returns; each tap starts one intent, so each
        // read gets the one just started.
        val started = shadowOf(activity)

        screen.btnShare.performClick()
        val share = started.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // Share goes through a chooser that wraps the ACTION_SEND intent in EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)

        screen.btnPrivacyPolicy.performClick()
        assertEquals(activity.getString(R.string.link_privacy_policy), started.nextStartedActivity.dataString)

        screen.btnMoreApp.performClick()
        assertTrue(started.nextStartedActivity.dataString!!.startsWith("market://search"))

        screen.btnLanguage.performClick()
        val language = started.nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, language.component!!.className)
        assertTrue(language.getBooleanExtra("FROM_HOME", false))

        screen.btnFeedback.performClick()
        val feedback = ShadowDialog.getLatestDialog()
        feedback.findViewById<EditText>(R.id.edWriteSomeFeedback)!!.setText("Nice themes")
        feedback.findViewById<View>(R.id.btnSend)!!.performClick()
        // The feedback mail is wrapped in a chooser too and is read from EXTRA_INTENT.
        val mail = started.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // dataString holds the encoded mailto URI; Uri.decode restores the text so the typed
        // feedback and the version line can be matched.
        assertTrue(Uri.decode(mail.dataString).endsWith("Nice themes"))
        assertTrue(Uri.decode(mail.dataString).contains("Version App: 76"))

        screen.switchVibrate.performClick()
        // One tap from off stores true and shows the switch on.
        assertTrue(Settings.isSetVibrate)
        assertTrue(screen.switchVibrate.isChecked)

        // Camera permission is held, so turning flash on stores it at once.
        screen.switchCallerFlash.performClick()
        assertTrue(Settings.isSetFlash)
        screen.switchCallerFlash.performClick()
        assertFalse(Settings.isSetFlash)
        assertFalse(screen.switchCallerFlash.isChecked)
    }

    @Test
    fun flashLeftOnAfterCameraPermissionWentAwayShowsOffAndOneTapAsksForIt() {
        // Flash is stored as on, but this test grants no camera permission.
        Settings.isSetFlash = true
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        assertFalse(activity.binding.switchCallerFlash.isChecked)

        activity.binding.switchCallerFlash.performClick()
        // The tap must request exactly CAMERA and nothing else.
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        Settings.isSetFlash = false // the stored settings outlive this test's application
    }

    @Test
    fun ratingIsRememberedAndOnlySettingsShowsItAgain() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // The flag starts false, so the dialog has not yet been shown in this test.
        assertFalse(FirstOpenSharePre.openedRating)

        activity.binding.btnRate.performClick()
        val rating = ShadowDialog.getLatestDialog()
        assertTrue(rating.isShowing)
        // The flag is set as soon as the dialog is shown.
        assertTrue(FirstOpenSharePre.openedRating)
        rating.findViewById<View>(R.id.btnLike)!!.performClick()
        // Like opens this package's store page and closes the dialog.
        assertEquals("market://details?id=${activity.packageName}", shadowOf(activity).nextStartedActivity.dataString)
        assertFalse(rating.isShowing)

        // Home's automatic call stays quiet once the dialog has been shown; settings shows it again.
        activity.showDialogRating()
        // The same dialog object means showDialogRating created no new dialog.
        assertSame(rating, ShadowDialog.getLatestDialog())
        activity.binding.btnRate.performClick()
        // The rate row builds and shows a new dialog even though the flag is set.
        assertTrue(ShadowDialog.getLatestDialog() !== rating && ShadowDialog.getLatestDialog().isShowing)
    }
}
