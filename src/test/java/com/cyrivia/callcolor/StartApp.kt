package com.cyrivia.callcolor

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration

/**
 * The start command (README, "Start"): runs the app in its host, Robolectric, from the manifest's
 * launcher activity with the manifest's Application. It lets the main looper run the app's own
 * flow, prints each activity reached and writes a PNG of each screen to target/screens/. Where a
 * screen waits for the user it goes on as a user would: the first language and its tick, then
 * each onboarding page's Next (a swipe past the ad page). Not a test: surefire runs it only when asked (-Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        TestHost.setOnline(app, true)
        TestHost.startProviders(app)
        var previous: ActivityController<Activity>? = null
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val screens = File("target/screens").apply { mkdirs() }
        var step = 0
        while (intent != null && step < 12) {
            // An intent for the system (a permission or role request) ends the run here.
            val component = intent.component
            if (component == null) {
                println("asks the system: ${intent.action}")
                break
            }
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(component.className) as Class<Activity>
            previous?.pause()?.stop()?.let { if (it.get().isFinishing) it.destroy() }
            previous = Robolectric.buildActivity(type, intent).setup()
            val activity = previous.get()
            println("reached: ${type.name}")
            intent = TestHost.nextStartedActivity(activity)
            shoot(activity, File(screens, "%02d-%s.png".format(++step, type.simpleName)))
            repeat(6) { if (intent == null && goOnAsUser(activity)) intent = TestHost.nextStartedActivity(activity) }
        }
    }

    /** The language screen: the first language, then its tick; onboarding: Next. */
    private fun goOnAsUser(activity: Activity): Boolean {
        val res = activity.resources
        val languages = activity.findViewById<RecyclerView>(res.getIdentifier("rvLanguage", "id", activity.packageName))
        val tick = activity.findViewById<View>(res.getIdentifier("btnTickLanguage", "id", activity.packageName))
        if (languages != null && tick != null) {
            languages.getChildAt(0)?.performClick() ?: return false
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            return tick.performClick()
        }
        val pager = activity.findViewById<ViewPager2>(res.getIdentifier("vpIntro", "id", activity.packageName)) ?: return false
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView
            ?: return false
        val next = page.findViewsWithId("btnNext").firstOrNull { it.isShown } ?: return swipe(pager)
        return next.performClick().also { pager.setCurrentItem(pager.currentItem, false) }
    }

    /** A page with no Next button (the full-screen ad) is left by a swipe. */
    private fun swipe(pager: ViewPager2): Boolean {
        if (pager.currentItem + 1 >= pager.adapter!!.itemCount) return false
        pager.setCurrentItem(pager.currentItem + 1, false)
        return true
    }

    private fun View.findViewsWithId(name: String): List<View> {
        val id = resources.getIdentifier(name, "id", context.packageName)
        val found = mutableListOf<View>()
        fun walk(v: View) {
            if (v.id == id) found += v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(this)
        return found
    }

    private fun shoot(activity: Activity, file: File) {
        TestHost.layOut(activity)
        val bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
        activity.window.decorView.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
