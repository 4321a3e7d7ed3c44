package com.cyrivia.callcolor

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.startup.InitializationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** What the device (the host) does for the app before and while it runs. */
object TestHost {
    /** A network with internet (or none), announced by CONNECTIVITY_ACTION's sticky broadcast. */
    fun setOnline(app: Application, online: Boolean, announce: Boolean = true) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (online) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        @Suppress("DEPRECATION")
        if (announce) app.sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    /** Android creates the manifest's providers at process start; this one starts ProcessLifecycleOwner. */
    fun startProviders(app: Application) {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
    }

    /** Runs the main looper (up to [maxMillis] of app time) until the app starts an activity. */
    fun nextStartedActivity(from: Activity, maxMillis: Long = 20_000): Intent? {
        repeat((maxMillis / 100).toInt()) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(from.application).nextStartedActivity?.let { return it }
        }
        return null
    }

    /** Runs the main looper, giving the app's background threads time too, until [done] holds. */
    fun waitUntil(maxMillis: Long = 10_000, done: () -> Boolean): Boolean {
        repeat((maxMillis / 100).toInt()) {
            if (done()) return true
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        return done()
    }

    /** Lays the activity's window out at a phone's size, as the device's screen does. */
    fun layOut(activity: Activity, width: Int = 720, height: Int = 1280) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, width, height)
    }
}
