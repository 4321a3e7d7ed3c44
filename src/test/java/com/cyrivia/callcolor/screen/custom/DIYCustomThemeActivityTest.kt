/*
 * Builds a custom call theme in DIYCustomThemeActivity from a background, an avatar and a
 * ringtone. It checks the saved row, the stored theme id and what CustomDIYThemeSuccessActivity
 * shows. A second test unlocks a locked call icon with the rewarded ad. setUp clears shared view
 * models and the ThemeDatabase singleton, grants camera, contacts, phone and media permissions,
 * and makes the app the default dialer before any screen is built. It then loads the rewarded ad
 * with AdsManager's time gap set to 0. Screens opened for a result are built by hand, and their
 * results are replayed with receiveResult.
 */
package com.cyrivia.callcolor.screen.custom

import com.cyrivia.callcolor.TestHost
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.telecom.TelecomManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.ads.AdsManager
import com.cyrivia.callcolor.ads.MyApplication
import com.cyrivia.callcolor.ads.RewardInterAdsManager
import com.cyrivia.callcolor.data.database.ThemeDatabase
import com.cyrivia.callcolor.screen.success.CustomDIYThemeSuccessActivity
import com.cyrivia.callcolor.share_preference.Settings
import com.cyrivia.callcolor.viewmodel.factory.ViewModelFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class DIYCustomThemeActivityTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ViewModelFactory.hashMapViewModel.clear()
        ThemeDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        shadowOf(app).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS, Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO
        )
        shadowOf(app.getSystemService(TelecomManager::class.java)).setDefaultDialerPackage(app.packageName)
        // The splash screen preloads the rewarded ad that unlocks call icons.
        AdsManager.distanceTimeShowRewardAds = 0
        RewardInterAdsManager.loadRewardAds(app)
        TestHost.idleUntil { true }
    }

    @Test
    fun savesTheChosenBackgroundAvatarAndRingtoneAndShowsThemOnTheSuccessScreen() {
        // The ringtone is a real three-byte file passed as a file: URI; only the saved path's
        // ending is checked later.
        val tone = folder.newFile("tone.mp3").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        Settings.currentRingtoneUrlSelect = tone.toURI().toString()
        Settings.currentRingtoneNameSelect = "tone.mp3"
        // The BACKGROUND extra must come back unchanged as the saved backgroundPath.
        val diy = Robolectric.buildActivity(
            DIYCustomThemeActivity::class.java,
            Intent(app, DIYCustomThemeActivity::class.java).putExtra("BACKGROUND", "/sdcard/DCIM/bg.jpg")
        ).setup().get()
        // Index 0 in the content layout means the background is drawn first.
        assertEquals(0, diy.binding.content.indexOfChild(diy.binding.ivTheme)) // the background under avatar and buttons

        // Avatar: the avatar screen's list, first avatar after the add tile.
        diy.binding.ivAvatar.performClick()
        // The avatar screen is opened for a result and built from that same intent.
        val toAvatar = shadowOf(diy).nextStartedActivityForResult
        val chooser = Robolectric.buildActivity(ActivityChooseAvatar::class.java, toAvatar.intent).setup().get()
        TestHost.idleUntil { chooser.avatarAdapter.itemCount > 0 }
        // Position 1 is expected to give the asset avatar1.png checked below.
        TestHost.rowAt(chooser.binding.rvOurAvatar, 1).performClick()
        // resultIntent is what the chooser passed to setResult; replaying it hands the avatar back
        // to the DIY screen.
        shadowOf(diy).receiveResult(toAvatar.intent, Activity.RESULT_OK, shadowOf(chooser).resultIntent)

        // Done: the premium screen first; back from it unpaid, Done again asks to unlock the icon.
        diy.binding.toolbar.btnDone.performClick()
        // The first Done opens the premium screen; RESULT_CANCELED stands for leaving it without
        // buying.
        val toPremium = shadowOf(diy).nextStartedActivityForResult
        assertTrue(toPremium.intent.component!!.className.contains("Premium"))
        shadowOf(diy).receiveResult(toPremium.intent, Activity.RESULT_CANCELED, null)
        diy.binding.toolbar.btnDone.performClick()
        // Get it now on the unlock dialog plays the rewarded ad loaded in setUp.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnGetItNow)!!.performClick()
        val started = mutableListOf<Intent>()
        // Each nextStartedActivity call removes the intent it returns. Every start is kept in
        // started so the success intent can be found and built even when other screens were
        // started with it.
        TestHost.idleUntil {
            generateSequence { shadowOf(diy).nextStartedActivity }.forEach { started += it }
            started.any { it.component?.className == CustomDIYThemeSuccessActivity::class.java.name }
        }

        // single() requires exactly one saved theme.
        val saved = ThemeDatabase.getInstance(app).themeDao().getAll().single()
        assertEquals("/sdcard/DCIM/bg.jpg", saved.backgroundPath)
        assertEquals("file:///android_asset/avatar/avatar1.png", saved.avatarPath)
        assertTrue(saved.ringtonePath!!.endsWith("tone.mp3"))
        // The stored theme id must point at the row just saved.
        assertEquals(saved.id, Settings.themeID)

        val success = Robolectric.buildActivity(
            CustomDIYThemeSuccessActivity::class.java,
            started.last { it.component?.className == CustomDIYThemeSuccessActivity::class.java.name }
        ).setup().get()
        // The success screen's view model must hold the same theme that was saved.
        assertEquals(saved.avatarPath, success.getThemeSetViewModel.themeSetSelect.value!!.avatarPath)
        assertEquals(View.VISIBLE, success.binding.layoutThemeAlsoLike.visibility)
        TestHost.layOut(success)
        // A height above 0 after layout shows the call theme preview was actually measured.
        assertTrue(success.binding.layoutCallTheme.root.height > 0)
    }

    @Test
    fun aLockedCallIconAsksToUnlockAndIsUnlockedByTheRewardedAd() {
        val diy = Robolectric.buildActivity(DIYCustomThemeActivity::class.java).setup().get()
        // The icon list fills asynchronously.
        TestHost.idleUntil { diy.binding.rvCallIcons.adapter!!.itemCount > 0 }

        // The icon at position 2 is expected to be locked: tapping it opens the unlock dialog.
        TestHost.rowAt(diy.binding.rvCallIcons, 2).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(R.string.txt_unlock), unlockText(diy, 2))

        dialog.findViewById<View>(R.id.btnGetItNow)!!.performClick()
        // After the rewarded ad the row's label switches to unlocked; the test waits for that
        // change.
        TestHost.idleUntil { unlockText(diy, 2) == app.getString(R.string.txt_unlocked) }
    }

    /**
     * Reads the unlock label of the call-icon row at that position.
     */
    private fun unlockText(diy: DIYCustomThemeActivity, position: Int) =
        TestHost.rowAt(diy.binding.rvCallIcons, position).findViewById<TextView>(R.id.tvUnlock)!!.text.toString()
}
