/*
 * Runs a click action only if at least 300 ms have passed since the last accepted click.
 */
package com.cyrivia.callcolor.extensions

import android.os.SystemClock
import android.view.View

class OnSingleClickListener(private val block: () -> Unit) :
    View.OnClickListener {
    override fun onClick(view: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 300L) return
        lastClickTime = SystemClock.elapsedRealtime()
        block()
    }

    companion object {
        /**
         * This is shared by every instance, so a click on one view also blocks clicks on other
         * views.
         */
        private var lastClickTime: Long = 0
    }
}
