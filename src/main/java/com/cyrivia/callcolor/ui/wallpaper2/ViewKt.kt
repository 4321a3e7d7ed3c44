package com.cyrivia.callcolor.ui.wallpaper2

import android.os.SystemClock
import android.view.View

// Ignores clicks that arrive within timeDelay ms of the last handled click.
fun View.disableMultipleClick(timeDelay: Long = 1500L, eventClick: (View) -> Unit) {
    // Starting at 0 lets the first click through.
    var timeNow = 0L
    setOnClickListener {
        val timeCurrent = SystemClock.elapsedRealtime()
        if (timeCurrent - timeNow < timeDelay) return@setOnClickListener

        eventClick.invoke(it)
        // Updated only for handled clicks, so ignored taps never extend the wait.
        timeNow = timeCurrent
    }
}
