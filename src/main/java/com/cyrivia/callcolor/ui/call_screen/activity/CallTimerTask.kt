/*
 * Timer task that, on each run, increments the activity's callingTime on the UI thread and shows
 * the raw count in the calling-time label.
 */
package com.cyrivia.callcolor.ui.call_screen.activity

import android.widget.TextView
import com.cyrivia.callcolor.R
import java.util.TimerTask

class CallTimerTask internal constructor(private val activity: CallFullScreenActivity2) : TimerTask() {
    override fun run() {
        activity.runOnUiThread {
            activity.callingTime++
            activity.findViewById<TextView>(R.id.tv_phone_calling_time).text = "Time：" + activity.callingTime
            println("1112:" + activity.callingTime)
        }
    }
}
