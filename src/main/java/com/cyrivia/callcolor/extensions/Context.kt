/*
 * Context helpers for settings access, plus start and stop routines for the incoming-call
 * vibration and SOS flash in MyService. Both routines are gated by Settings flags.
 */
package com.cyrivia.callcolor.extensions

import android.content.Context
import android.os.PowerManager
import com.cyrivia.callcolor.ads.MyApplication
import com.cyrivia.callcolor.services.MyService
import com.cyrivia.callcolor.share_preference.Settings
import com.cyrivia.callcolor.utils.MySharePreference

/**
 * Passes applicationContext and builds a new Config on each access.
 */
val Context.config: Config get() = Config.newInstance(applicationContext)

val Context.powerManager: PowerManager get() = getSystemService(Context.POWER_SERVICE) as PowerManager

/**
 * Not an extension, so it works without a Context by resolving through the application instance.
 */
val mySharePreference: MySharePreference
    get() = MySharePreference.getInstance(MyApplication.instance)


fun MyService.playFlashAndVibrate() {
    if (Settings.isSetVibrate) {
        val vibrator = getVibrator()

        // Check if the device can vibrate
        if (vibrator != null) {
            // Pattern array is spread into vibrateWaveform as varargs.
            val pattern = longArrayOf(0, 250, 500)

            vibrator.vibrateWaveform(*pattern)
        }
    }
    if (Settings.isSetFlash) {
        if (isCameraPermissionGranted()) {
            startSOSFlash()
        }
    }
}

/**
 * Mirrors playFlashAndVibrate with the same flag and permission checks.
 */
fun MyService.cancelFlashAndVibrate() {
    if (Settings.isSetVibrate) {
        val vibrator = getVibrator()

        // Check if the device can vibrate
        if (vibrator != null) {
            vibrator?.cancel()

        }
    }
    if (Settings.isSetFlash) {
        if (isCameraPermissionGranted()) {
            stopSosFlash()

        }
    }
}
