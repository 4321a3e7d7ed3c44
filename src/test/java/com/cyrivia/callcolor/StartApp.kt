package com.cyrivia.callcolor

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.time.Duration

/**
 * The start command (README, "Start"): runs the app in its host, Robolectric, from the manifest's
 * launcher activity with the manifest's Application. It lets the main looper run the app's own
 * flow, prints each activity reached and writes a PNG of each screen to target/screens/. Where a
 * screen waits for the user it goes on as a user would: the first language and its tick, then
 * each onboarding page's Next. Not a test: surefire runs it only when asked (-Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The host device is online: a network with internet, announced by the sticky broadcast
        // that the system keeps for CONNECTIVITY_ACTION.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        @Suppress("DEPRECATION")
        app.sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // Android creates the manifest's providers when the process starts (this one starts
        // ProcessLifecycleOwner); Robolectric creates them only when asked.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        var previous: ActivityController<Activity>? = null
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val screens = File("target/screens").apply { mkdirs() }
        var step = 0
        while (intent != null && step < 12) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            previous?.pause()?.stop()?.let { if (it.get().isFinishing) it.destroy() }
            previous = Robolectric.buildActivity(type, intent).setup()
            val activity = previous.get()
            println("reached: ${type.name}")
            intent = runUntilNextScreen(activity)
            shoot(activity, File(screens, "%02d-%s.png".format(++step, type.simpleName)))
            while (intent == null && goOnAsUser(activity)) intent = runUntilNextScreen(activity)
        }
    }

    /** Runs the main looper (up to 20 s of app time) until the app starts another activity. */
    private fun runUntilNextScreen(activity: Activity): Intent? {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(activity.application).nextStartedActivity?.let { return it }
        }
        return null
    }

    /** The language screen: the first language, then its tick; onboarding: Next. */
    private fun goOnAsUser(activity: Activity): Boolean {
        val res = activity.resources
        val languages = activity.findViewById<RecyclerView>(res.getIdentifier("rvLanguage", "id", activity.packageName))
        val tick = activity.findViewById<View>(res.getIdentifier("btnTickLanguage", "id", activity.packageName))
        if (languages != null && tick != null) {
            if (tick.visibility != View.VISIBLE) languages.getChildAt(0)?.performClick() ?: return false
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            return tick.performClick()
        }
        val next = activity.window.decorView.findViewsWithId("btnNext").firstOrNull { it.isShown } ?: return false
        return next.performClick()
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
        val root = activity.window.decorView
        val w = 720
        val h = 1280
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, w, h)
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
