/*
 * Advances the activity's call-duration counter once per timer run and shows the new value in the
 * calling-time text view.
 */
package com.cyrivia.callcolor.screen.call_screen.activity

import android.widget.TextView
import com.cyrivia.callcolor.R
import java.util.TimerTask

class CallTimerTask(private val activity: CallFullScreenActivity2) : TimerTask() {
    override fun run() {
        activity.runOnUiThread {
            // The counter changes inside runOnUiThread, so it is read and written only on the UI
            // thread.
            activity.callingTime++
            activity.findViewById<TextView>(R.id.tv_phone_calling_time).text =
                "Time：${activity.callingTime}"
            val text = "1112:${activity.callingTime}"
            println(text)
        }
    }
}
