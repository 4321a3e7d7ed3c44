/*
 * Follows CustomRingToneActivity from tapping a ringtone to storing it. A tap starts a preview
 * through Robolectric's MediaPlayer shadow, and a second tap stops it. While the WRITE_SETTINGS
 * app op is refused, the tick opens the write-settings screen and stores nothing. Once the op is
 * allowed, a pause and resume stores the chosen link and name and finishes the screen. setUp
 * empties ViewModelFactory's shared map, so the screen gets a new view model rather than one left
 * by an earlier test.
 */
package com.cyrivia.callcolor.screen.custom

import com.cyrivia.callcolor.TestHost
import android.app.AppOpsManager
import android.os.Looper
import android.os.Process
import android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.callcolor.adapter.RingtoneCustomAdapter
import com.cyrivia.callcolor.ads.MyApplication
import com.cyrivia.callcolor.data.database.RingtoneDatabase
import com.cyrivia.callcolor.data.model.Ringtone
import com.cyrivia.callcolor.extensions.linkRingtone
import com.cyrivia.callcolor.share_preference.Settings
import com.cyrivia.callcolor.utils.Constants
import com.cyrivia.callcolor.viewmodel.factory.ViewModelFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.net.ServerSocket
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class CustomRingToneActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ViewModelFactory.hashMapViewModel.clear()
    }

    @Test
    fun previewsTheTappedRingtoneAndStoresItOnceWriteSettingsIsGranted() {
        // A fresh RingtoneDatabase holding exactly Tone 1 (id 1) and Tone 2 (id 2), in that order.
        RingtoneDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        RingtoneDatabase.getInstance(app).ringtoneDao().insertAll(listOf(Ringtone(1, 1, "Tone 1"), Ringtone(2, 2, "Tone 2")))
        // Empty, so the assertion after the refused tick shows that nothing was stored.
        Settings.currentRingtoneUrlSelect = ""
        // No content server: the preview's download fails and the helper streams the link itself.
        Constants.linkDomain = "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/"
        // The shadow player fails on a data source it has no info for; this registers Tone 2's
        // link with a 3000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(linkRingtone(2)), ShadowMediaPlayer.MediaInfo(3000, 0))
        // Starts with the write-settings app op refused for this app.
        setWriteSettings(AppOpsManager.MODE_ERRORED)

        val controller = Robolectric.buildActivity(CustomRingToneActivity::class.java).setup()
        val screen = controller.get()
        val list = screen.binding.rvSelectRingTone
        // The list fills asynchronously, so the test waits for both rows.
        TestHost.idleUntil { list.adapter!!.itemCount == 2 }
        val adapter = list.adapter as RingtoneCustomAdapter

        // Position 1 is Tone 2, the second row inserted.
        TestHost.rowAt(list, 1).performClick()
        // playing turns true only after the shadow player's preparation has run on the looper.
        TestHost.idleUntil { adapter.playing }
        TestHost.rowAt(list, 1).performClick()
        assertFalse(adapter.playing)

        screen.binding.ivTick.performClick()
        // Refused permission: the tick opens the write-settings screen instead of storing.
        assertEquals(ACTION_MANAGE_WRITE_SETTINGS, shadowOf(screen).nextStartedActivity.action)
        assertEquals("", Settings.currentRingtoneUrlSelect)

        setWriteSettings(AppOpsManager.MODE_ALLOWED)
        // The pause and resume cycle is what lets the screen see the new grant, store Tone 2 and
        // finish.
        controller.pause().resume()
        assertEquals(linkRingtone(2), Settings.currentRingtoneUrlSelect)
        assertEquals("Tone 2", Settings.currentRingtoneNameSelect)
        assertTrue(screen.isFinishing)
    }

    /**
     * Sets this app's OPSTR_WRITE_SETTINGS mode, keyed by its uid and package, in the
     * AppOpsManager shadow.
     */
    private fun setWriteSettings(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, mode)
}
