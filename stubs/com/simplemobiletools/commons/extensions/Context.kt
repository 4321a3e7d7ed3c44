// Stand-in for Simple-Commons' Context extensions (com.simplemobiletools.commons.extensions), not
// served here: toast and showErrorToast. Kotlin, because the app imports them as extension functions.
package com.simplemobiletools.commons.extensions

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes

fun Context.toast(@StringRes id: Int, length: Int = Toast.LENGTH_SHORT) = toast(getString(id), length)

/** Shows the message as a toast, from the main thread whichever thread calls it. */
fun Context.toast(msg: String, length: Int = Toast.LENGTH_SHORT) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        Toast.makeText(applicationContext, msg, length).show()
    } else {
        Handler(Looper.getMainLooper()).post { Toast.makeText(applicationContext, msg, length).show() }
    }
}

fun Context.showErrorToast(exception: Exception) = toast("Error: $exception", Toast.LENGTH_LONG)
