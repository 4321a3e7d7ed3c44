/*
 * Robolectric tests of the My Design tab on HomeActivity, reached through the bottom navigation
 * button. Designs are seeded straight into the theme database or added through home's view model.
 * The tests then check applying, deleting, the empty-state sample and live updates. setUp drops
 * the cached database and the shared view models and grants the permissions and default-dialer
 * role first. startedScreens keeps every intent home has started in the started list so later
 * checks can see them.
 */
package com.cyrivia.callcolor.screen.mine

import com.cyrivia.callcolor.TestHost
import android.Manifest
import android.content.Intent
import android.os.Looper
import android.telecom.TelecomManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.ads.MyApplication
import com.cyrivia.callcolor.data.database.ThemeDatabase
import com.cyrivia.callcolor.data.model.ThemeSet
import com.cyrivia.callcolor.screen.custom.ActivitySample
import com.cyrivia.callcolor.screen.main.HomeActivity
import com.cyrivia.callcolor.screen.success.ApplyMyThemeDesignSuccessActivity
import com.cyrivia.callcolor.share_preference.Settings
import com.cyrivia.callcolor.viewmodel.factory.ViewModelFactory
import org.junit.Assert.assertEquals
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class MyDesignFragmentTest {

    /**
     * A getter, not a stored value, so each read uses the current application and database
     * instance.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val dao get() = ThemeDatabase.getInstance(app).themeDao()

    @Before
    fun setUp() {
        ViewModelFactory.hashMapViewModel.clear()
        // Nulling the static instance by reflection makes the next getInstance open a new database
        // for this test.
        ThemeDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        shadowOf(app).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS, Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.POST_NOTIFICATIONS
        )
        // The app is made default dialer so apply is not sent to a permission or role step.
        shadowOf(app.getSystemService(TelecomManager::class.java)).setDefaultDialerPackage(app.packageName)
    }

    @Test
    fun applyingADesignMakesItCurrentAndDeletingOneRemovesIt() {
        dao.insert(ThemeSet(avatarPath = "a1", backgroundPath = "b1", buttonAcceptPath = "c1", buttonDeclinePath = "d1"))
        dao.insert(ThemeSet(avatarPath = "a2", backgroundPath = "b2", buttonAcceptPath = "c2", buttonDeclinePath = "d2"))
        // Destructuring takes the first two rows in getAll order; the first is made current so
        // that applying the second changes Settings.themeID.
        val (first, second) = dao.getAll()
        Settings.themeID = first.id
        val (home, mine) = openMyDesigns()
        val list = mine.binding.rvMyDesign
        TestHost.idleUntil { list.adapter!!.itemCount == 2 }

        // Row 1 holds the second design, which is not current, so its apply button changes the
        // current one.
        TestHost.rowAt(list, 1).findViewById<View>(R.id.btnApply)!!.performClick()
        TestHost.idleUntil { startedScreens(home).contains(ApplyMyThemeDesignSuccessActivity::class.java.name) }
        assertEquals(second.id, Settings.themeID)
        assertEquals(second.id, home.getThemeSetViewModel.themeSetSelect.value!!.id)
        // started.last() is the newest intent collected by startedScreens.
        val success = Robolectric.buildActivity(ApplyMyThemeDesignSuccessActivity::class.java, started.last()).setup().get()
        TestHost.layOut(success)
        assertTrue(success.binding.layoutCallTheme.root.height > 0)

        // Row 0 is the first design; deleting takes the confirm button in the dialog that opens.
        TestHost.rowAt(list, 0).findViewById<View>(R.id.btnDelete)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDeleteTheme)!!.performClick()
        // Read right after the click with no waiting: the count goes from 2 to 1 and only the
        // second design's id remains stored.
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(listOf(second.id), dao.getAll().map { it.id })
    }

    @Test
    fun withNoSavedDesignTheSampleShowsAndOpensTheSampleScreen() {
        val (home, mine) = openMyDesigns()
        // The list hides only after the empty result is loaded, so the wait comes before reading
        // the sample's visibility.
        TestHost.idleUntil { mine.binding.rvMyDesign.visibility == View.GONE }
        assertEquals(View.VISIBLE, mine.binding.layoutSample.visibility)

        mine.binding.layoutSample.performClick()
        assertTrue(startedScreens(home).contains(ActivitySample::class.java.name))
    }

    @Test
    fun aDesignSavedWhileTheTabIsShownJoinsTheList() {
        val (home, mine) = openMyDesigns()
        TestHost.idleUntil { mine.binding.rvMyDesign.visibility == View.GONE }

        // Added through home's view model instead of the database, then the tab's list must reach
        // one row and show again.
        home.getThemeSetViewModel.addThemeSet(ThemeSet(avatarPath = "a1", backgroundPath = "b1", buttonAcceptPath = "c1", buttonDeclinePath = "d1"))
        TestHost.idleUntil { mine.binding.rvMyDesign.adapter!!.itemCount == 1 }
        assertEquals(View.VISIBLE, mine.binding.rvMyDesign.visibility)
    }

    /**
     * JUnit creates a new test instance per test, so this list always starts empty.
     */
    private val started = mutableListOf<Intent>()

    private fun startedScreens(home: HomeActivity): List<String?> {
        // generateSequence stops at the first null, so each call drains all intents started since
        // the previous call.
        generateSequence { shadowOf(home).nextStartedActivity }.forEach { started += it }
        return started.map { it.component?.className }
    }

    private fun openMyDesigns(): Pair<HomeActivity, MyDesignFragment> {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The fragment is attached after this click, so it is looked up by type until it is
        // resumed.
        home.binding.bottomNav.btnNavMine.performClick()
        lateinit var mine: MyDesignFragment
        TestHost.idleUntil {
            home.supportFragmentManager.fragments.filterIsInstance<MyDesignFragment>().firstOrNull()
                ?.also { mine = it }?.isResumed == true
        }
        return home to mine
    }
}
