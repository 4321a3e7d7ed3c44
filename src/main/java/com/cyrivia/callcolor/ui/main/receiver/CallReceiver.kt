/*
 * Handles phone-state broadcasts. Each call first finds the first camera that reports a flash,
 * then reads the extras and saves the incoming number in Constant. On ringing, it turns the torch
 * on or off and starts or stops a looping vibration, following the choices saved in
 * SettingsManager, and then opens CallFullScreenActivity2. On idle, it tells the registered
 * listener and stops both the vibration and the torch. The fields cameraManager, cameraId and
 * vibrator are filled in onReceive and vibrateDevice, and the stop methods read them later, so
 * they act only on what this instance set up.
 */
package com.cyrivia.callcolor.ui.main.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.telephony.TelephonyManager
import android.util.Log
import android.widget.Toast
import com.gun0912.tedpermission.provider.TedPermissionProvider
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.callback.MyBroadcastListener
import com.cyrivia.callcolor.ui.call_screen.activity.CallFullScreenActivity2
import com.cyrivia.callcolor.utils.Constant
import com.cyrivia.callcolor.utils.SettingsManager

class CallReceiver : BroadcastReceiver() {

    private var cameraManager: CameraManager? = null
    var vibratorManager: VibratorManager? = null
    /**
     * This stays null when no camera reports a flash, and then stopFlashBlink does nothing.
     */
    private var cameraId: String? = null
    private var vibrator: Vibrator? = null
    /**
     * Waveform timings alternate between off and on, starting with off, so this is 50 ms pause and
     * then 50 ms buzz. A repeat index of 0 loops the pattern until cancel is called.
     */
    private val VIBRATE_PATTERN = longArrayOf(50, 50)
    private var listener: MyBroadcastListener? = null
    /**
     * The listener is only called when the idle state arrives.
     */
    fun setBroadcastListener(listener: MyBroadcastListener?) {
        this.listener = listener
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The vibrator is assigned before any branch runs, so stopVibrate has something to cancel
        // even when vibrateDevice is not called during this broadcast.
        vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager

        try {
            val cList = cameraManager!!.cameraIdList
            // The loop stops at the first camera with a flash. Later cameras are never checked.
            for (id in cList) {
                val flashAvailable: Boolean = cameraManager!!.getCameraCharacteristics(id)
                    .get(CameraCharacteristics.FLASH_INFO_AVAILABLE)!!
                if (flashAvailable) {
                    cameraId = id
                    break
                }
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }

        Log.d("CallReceiver", "CallReceiver: intent.action: ${intent.action}")
        try {
            // Any other action is only logged and has no further effect.
            if (intent.action == TelephonyManager.ACTION_PHONE_STATE_CHANGED) {
                Log.d("11111111777777766", "onReceive:  ACTION_PHONE_STATE_CHANGED")
                val state = intent.getStringExtra(TelephonyManager.EXTRA_STATE)
                // A broadcast with no extras throws here, and the outer catch ends the handling.
                val bundle = intent.extras!!
                // Only the "incoming_number" extra is kept. If it is absent, the previous number
                // stays. A null value is stored as an empty text.
                for (key in bundle.keySet()) {
                    Log.i("MYAPP##", "$key=${bundle.getString(key)}")
                    if (key == "incoming_number") {
                        Constant.INCOMING_CALL_NUMBER = bundle.getString(key).orEmpty()
                    }
                }
                Log.d("CallReceiver", "state: $state")

                try {
                    if (state == TelephonyManager.EXTRA_STATE_RINGING) {
                        // The saved flash choice decides whether the torch is turned on or turned
                        // off. The vibration choice below works the same way.
                        if (SettingsManager.getFlash(context)) {
                            SettingsManager.setFlash(context, true)
                            startFlashBlink()
                        } else {
                            SettingsManager.setFlash(context, false)
                            stopFlashBlink()
                        }
                        if (SettingsManager.getVibrate(context)) {
                            SettingsManager.setVibrate(context, true)
                            vibrateDevice(context)
                        } else {
                            SettingsManager.setVibrate(context, false)
                            stopVibrate()
                        }
                        Log.d("11111111777777766", "onReceive:  EXTRA_STATE_RINGING")
                        // NEW_TASK is required because the receiver's context is not an Activity.
                        // CLEAR_TASK removes any task already holding this activity before it
                        // starts.
                        val i = Intent(context, CallFullScreenActivity2::class.java).apply {

                            setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        }
                        context.startActivity(i)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if (state == TelephonyManager.EXTRA_STATE_IDLE) {
                    Log.d("11111111777777766", "onReceive:  EXTRA_STATE_IDLE")
                    listener?.onCallCancelled()
                    stopVibrate()
                    stopFlashBlink()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * On API 31 and later, the default vibrator comes from VibratorManager. On older versions it
     * comes from TedPermissionProvider.context. Either way the result replaces the field, so
     * stopVibrate cancels this same vibrator.
     */
    fun vibrateDevice(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            vibratorManager =
                context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager?
            vibrator = vibratorManager!!.defaultVibrator
        } else
            vibrator =
                TedPermissionProvider.context!!.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // API 26
            vibrator!!.vibrate(
                VibrationEffect.createWaveform(
                    VIBRATE_PATTERN,
                    0
                )
            )
        } else
            vibrator!!.vibrate(VIBRATE_PATTERN, 0)
    }

    /**
     * If no vibrator was obtained, there is nothing to cancel and nothing happens.
     */
    private fun stopVibrate() {
        vibrator?.cancel()
    }

    /**
     * Turns the torch on for the flash camera found in onReceive, or else the first listed camera.
     */
    private fun startFlashBlink() {
        Log.d(
            "7777777777777777777", "startFlashBlink: ${
                TedPermissionProvider.context!!.packageManager.hasSystemFeature(
                    PackageManager.FEATURE_CAMERA_ANY
                )
            }"
        )

        try {
            // setTorchMode only exists from API 23. Below that, or on a device without any camera,
            // the user sees a toast and the torch is left alone.
            if (Build.VERSION.SDK_INT < 23 || !TedPermissionProvider.context!!.packageManager.hasSystemFeature(
                    PackageManager.FEATURE_CAMERA_ANY
                )
            ) {
                Toast.makeText(
                    TedPermissionProvider.context,
                    TedPermissionProvider.context!!.getString(R.string.txt_no_camera),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }

            val manager =
                TedPermissionProvider.context!!.getSystemService(Context.CAMERA_SERVICE) as CameraManager

            try {
                // If no flash camera was found, index 0 is used. An empty camera list throws here,
                // and the outer catch swallows the error.
                val cameraId: String = this.cameraId ?: manager.cameraIdList[0]
                manager.setTorchMode(cameraId, true)
            } catch (e: CameraAccessException) {
                e.printStackTrace()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun stopFlashBlink() {
        try {
            // The torch is only switched off for a camera that onReceive found to have a flash.
            if (cameraId != null) {
                cameraManager!!.setTorchMode(cameraId!!, false)
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }

}
