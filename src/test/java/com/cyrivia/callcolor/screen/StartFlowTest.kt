/*
 * Runs the start-up screens the way a launch from the launcher does. First run goes from splash to
 * language, and later runs go home. A newer remote-config version shows the forced update dialog,
 * and offline launches reach the no-internet screen with its retry. Also covered: storing a chosen
 * language and showing the next screen in it, and onboarding that stores favourites before opening
 * home. splashGoesTo builds a new splash on each call and reports the class it starts, or null.
 * Flags such as FirstOpenSharePre.isSetLanguage are switched between steps to choose the branch.
 */
package com.cyrivia.callcolor.screen

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.TestHost
import com.cyrivia.callcolor.data.ThemeData
import com.cyrivia.callcolor.receiver.ActivityNoInternet
import com.cyrivia.callcolor.screen.intro.IntroActivity
import com.cyrivia.callcolor.screen.language.LanguageActivity
import com.cyrivia.callcolor.screen.main.HomeActivity
import com.cyrivia.callcolor.screen.main.settings.SettingsActivity
import com.cyrivia.callcolor.screen.splash.SplashActivity
import com.cyrivia.callcolor.share_preference.FirstOpenSharePre
import com.cyrivia.callcolor.utils.LocaleHelper
import com.cyrivia.callcolor.utils.MySharePreference
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** Launch, no-internet retry, language, onboarding — from the launcher as the app runs. */
@RunWith(RobolectricTestRunner::class)
class StartFlowTest {
    /**
     * Read on each access, since Robolectric creates a new application for every test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * idleFor moves the main looper's clock forward by millis and runs everything due within it,
     * so delayed posts fire.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun splashGoesTo(): String? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Null when the splash starts no activity, as while the update dialog is shown.
        return TestHost.nextStartedActivity(splash)?.component?.className
    }

    @Test
    fun firstRunGoesFromSplashToLanguageAndLaterRunsGoHome() {
        TestHost.setOnline(app, true)
        // Language not yet set goes to LanguageActivity; setting the flag switches the same launch
        // to HomeActivity.
        assertEquals(LanguageActivity::class.java.name, splashGoesTo())
        FirstOpenSharePre.isSetLanguage = true
        assertEquals(HomeActivity::class.java.name, splashGoesTo())
    }

    @Test
    fun newerVersionOnTheServerShowsTheUpdateDialogInsteadOfGoingOn() {
        // Current and minimum versions are both 100, so the running app counts as below the
        // minimum and the update is forced.
        val values = File.createTempFile("remote", ".properties").apply { writeText("current_version=100\nminimum_version=100\n") }
        System.setProperty("callcolor.remoteconfig", values.path)
        // The finally block resets the property and singleton even when an assertion fails, so
        // later tests do not see the update dialog.
        try {
            TestHost.setOnline(app, true)
            // Null: while the dialog waits, the splash starts no other screen.
            assertNull(splashGoesTo())
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            // Below the minimum version the update is forced: no Later.
            assertEquals(View.GONE, dialog.findViewById<View>(R.id.btnDoLater)!!.visibility)
        } finally {
            System.clearProperty("callcolor.remoteconfig")
            // The "server's" values stay active in the Remote Config singleton: drop it for the next tests.
            FirebaseRemoteConfig::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
    }

    @Test
    fun offlineSplashOpensNoInternetAndRetryOnlineGoesBackToSplash() {
        TestHost.setOnline(app, false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // generateSequence repeats the call until it yields null, and take(3) stops after three.
        // The splash may start other screens first, so ActivityNoInternet only has to be among the
        // first three.
        val started = generateSequence { TestHost.nextStartedActivity(splash, 3000)?.component?.className }.take(3).toList()
        assertTrue(started.toString(), ActivityNoInternet::class.java.name in started)
        val noInternet = Robolectric.buildActivity(ActivityNoInternet::class.java).setup().get()
        val retry = noInternet.findViewById<View>(R.id.btnRetry)!!
        retry.performClick()
        // Still offline: retry starts nothing.
        assertNull(shadowOf(app).nextStartedActivity)
        TestHost.setOnline(app, true, announce = false)
        retry.performClick()
        // Only the retry made after going online starts SplashActivity.
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun choosingALanguageStoresItAndTheNextScreenShowsIt() {
        // From the start: French, then Spanish (Argentina), onboarding next; later German from Settings, home next.
        for ((code, fromSettings, shown) in listOf(Triple("fr", false, "Colorez vos appels entrants"),
                Triple("es_AR", false, "Dale color a tus llamadas entrantes"), Triple("de", true, "Klingeltöne"))) {
            // From settings, the intent is the one the Language row starts, which carries
            // FROM_HOME; otherwise a plain intent as on first run.
            val opens = if (fromSettings) {
                Robolectric.buildActivity(SettingsActivity::class.java).setup().get().findViewById<View>(R.id.btnLanguage)!!.performClick()
                shadowOf(app).nextStartedActivity
            } else Intent(app, LanguageActivity::class.java)
            // The intent it is built with decides where the tick goes next: IntroActivity on first
            // run, HomeActivity from settings.
            val language = Robolectric.buildActivity(LanguageActivity::class.java, opens).setup().get()
            val languages = language.findViewById<RecyclerView>(R.id.rvLanguage)!!
            // Rows exist only after a layout pass, so layout is repeated until the list has
            // children.
            TestHost.idleUntil { TestHost.layOut(language); languages.childCount > 0 }
            // The row is picked by the adapter position of the item with that locale code;
            // indexOfFirst gives -1 if no item has it.
            TestHost.rowAt(languages, language.mItemLanguageAdapter.items.indexOfFirst { it.locale == code }).performClick()
            // Lets delayed work after the row tap finish before the tick is pressed.
            idle(1500)
            language.findViewById<View>(R.id.btnTickLanguage)!!.performClick()
            val next = TestHost.nextStartedActivity(language)!!
            val nextScreen = if (fromSettings) HomeActivity::class.java else IntroActivity::class.java
            assertEquals(nextScreen.name, next.component!!.className)
            assertTrue(FirstOpenSharePre.isSetLanguage)
            // The stored code keeps its region, for example es_AR.
            assertEquals(code, LocaleHelper.getLanguage(app))
            val screen = Robolectric.buildActivity(nextScreen, next).setup().get()
            idle(1000)
            TestHost.layOut(screen)
            // FIND_VIEWS_WITH_TEXT matches any view whose text contains the phrase, ignoring case.
            // The loop runs three times in one test, so the stored language and flag carry from
            // one pass to the next.
            val views = ArrayList<View>().apply { screen.window.decorView.findViewsWithText(this, shown, View.FIND_VIEWS_WITH_TEXT) }
            assertTrue("$code: $shown", views.isNotEmpty())
        }
    }

    @Test
    fun finishingOnboardingWithTwoFavouritesStoresThemAndOpensHomeWithFourTabs() {
        // ThemeData.loadCategory runs before the intro is built, so the category data is in place
        // when its pages bind.
        ThemeData.loadCategory(app)
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        val pager = intro.findViewById<ViewPager2>(R.id.vpIntro)!!
        // ViewPager2 holds its pages in an inner RecyclerView at child 0, which gives access to
        // each page's view holder.
        val pages = pager.getChildAt(0) as RecyclerView
        // The first page has no style choice.
        TestHost.idleUntil { TestHost.layOut(intro); pages.findViewHolderForAdapterPosition(0) != null }
        assertEquals(View.GONE, pages.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.layoutChooseStyle)!!.visibility)
        // Jumps to the last page without smooth scrolling, so no animation has to finish.
        pager.setCurrentItem(pager.adapter!!.itemCount - 1, false)
        TestHost.idleUntil { TestHost.layOut(intro); pages.findViewHolderForAdapterPosition(pager.currentItem) != null }
        val page = pages.findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
        val scrim = page.findViewById<View>(R.id.layoutBlur)!!
        // Index 0 among its siblings means the scrim is drawn before them.
        assertEquals(0, (scrim.parent as ViewGroup).indexOfChild(scrim)) // drawn first, under the page
        // Next (Start here) stands clear of the page dots.
        assertTrue(page.findViewById<View>(R.id.layoutDotsIndicator)!!.right <= page.findViewById<View>(R.id.btnNext)!!.left)
        val favourites = page.findViewById<RecyclerView>(R.id.rvWelcomeCategory)!!
        TestHost.idleUntil { TestHost.layOut(intro); favourites.childCount > 1 }
        // A width only exists after layout; 100 px is the floor for a filled column.
        assertTrue(favourites.getChildAt(0).findViewById<View>(R.id.ivWelcome)!!.width > 100) // the picture fills its column
        favourites.getChildAt(0).performClick()
        favourites.getChildAt(1).performClick()
        page.findViewById<View>(R.id.btnNext)!!.performClick()
        // Two taps store two names under SORT_CATEGORY, the key the repository orders categories
        // by.
        assertEquals(2, MySharePreference.getInstance(app).getListString("SORT_CATEGORY").size)
        val next = TestHost.nextStartedActivity(intro)!!
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        val home: Activity = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        idle(1000)
        // Home's pager must have four pages.
        assertEquals(4, home.findViewById<ViewPager2>(R.id.viewPager)!!.adapter!!.itemCount)
    }
}
