/*
 * Tracks call time from phone-state changes. Off-hook shows the tvCallingTime label and schedules
 * a repeating TimerTask on onGoingCallTimer. Each tick of that task hands a Runnable to this
 * class's runOnUiThread, and the Runnable increments callingTime and sets the label from
 * getCallingTime. Idle cancels the task and clears the field.
 */
package com.cyrivia.callcolor.ui.call_screen.listenphonecall;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

public class MyPhoneStateListener extends PhoneStateListener {

    private TextView tvCallingTime;
    private Timer onGoingCallTimer;
    private TimerTask callingTimeTask;
    /**
     * Seconds counted by the tick Runnable; it is not reset when the task is cancelled.
     */
    private int callingTime;

    private View phoneListener;

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        // The off-hook state starts the timer task; the idle state cancels it.
        if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
            Log.d("aaaaaaaa","Sự kiện đang trong cuộc gọi");
            tvCallingTime.setVisibility(View.VISIBLE);
            // Runs at once, then every 1000 ms; each off-hook event replaces the previous task on
            // the same timer.
            if (callingTimeTask != null) {
                callingTimeTask.cancel();
            }
            // A fresh TimerTask is needed because Timer.schedule rejects a task that was already
            // scheduled or cancelled.
            onGoingCallTimer.schedule(callingTimeTask = new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callingTime++;
                            tvCallingTime.setText("Time：" + getCallingTime());
                        }
                    });
                }
            }, 0, 1000);
        } else if (state == TelephonyManager.CALL_STATE_IDLE && callingTimeTask != null) {
            callingTimeTask.cancel();
            // Clearing the field makes later idle events skip the cancel, and the next off-hook
            // skip it too.
            callingTimeTask = null;
        }
    }

    private String getCallingTime() {
        // For example, 125 gives 2 minutes and 5 seconds, shown as 02:05. 6000 gives 100:00, since
        // only values under 10 are padded.
        int minutes = callingTime / 60;
        int seconds = callingTime % 60;
        return (minutes < 10 ? "0" + minutes : minutes) + ":" + (seconds < 10 ? "0" + seconds : seconds);
    }

    private void runOnUiThread(Runnable runnable) {


    }
}
