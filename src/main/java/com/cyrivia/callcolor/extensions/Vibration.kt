/*
 * Gets the device vibrator and plays one-shot or waveform vibrations, choosing the newer or the
 * deprecated platform call by SDK level.
 */
package com.cyrivia.callcolor.extensions

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

/**
 * Below API 31 the safe cast gives null if the service is not a Vibrator, so the result is
 * nullable.
 */
fun Context.getVibrator() =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        (getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
    } else {
        @Suppress("DEPRECATION")
        getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
    }

fun Vibrator.vibrateOneShot(milliseconds: Long) {
    // Cancelling first stops any running pattern before the new one starts.
    cancel()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        @Suppress("DEPRECATION")
        vibrate(milliseconds)
    }
}

fun Vibrator.vibrateWaveform(vararg pattern: Long, repeat: Int = 1) {
    cancel()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // Even indices get zero amplitude and odd ones get the default, so durations alternate off
        // and on. For example, pattern 0, 500, 200 means no delay, 500 ms on, then 200 ms off. The
        // default repeat of 1 loops from the second entry, and -1 plays once.
        vibrate(VibrationEffect.createWaveform(pattern, IntArray(pattern.size) { if (it % 2 == 0) 0 else VibrationEffect.DEFAULT_AMPLITUDE }, repeat))
    } else {
        @Suppress("DEPRECATION")
        vibrate(pattern, repeat)
    }
}
