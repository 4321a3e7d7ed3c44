package com.cyrivia.callcolor.extensions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.cyrivia.callcolor.utils.Constants

/**
 * Durations in ms. Step i turns the torch on for even i and off for odd i, then waits sosPattern[i].
 * For example, step 0 turns it on for 200 ms. After the last entry the torch is off for the pause.
 */
private val sosPattern: List<Long> = listOf(200, 200, 200, 200, 200, 600, 600, 200, 600, 200, 600, 600, 200, 200, 200, 200, 200)

/**
 * Shared by every caller, so stopSosFlash clears pending steps from all starts at once.
 */
private var handler = Handler(Looper.getMainLooper())
fun Context.isHasFlashLight(): Boolean {
    return packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH) && packageManager.hasSystemFeature(
        PackageManager.FEATURE_CAMERA
    )
}

fun Context.adjustFlashlight(isTurnOn: Boolean = true) {
    // Both the flash and camera features are required.
    if (!isHasFlashLight()) return
    try {
        val cameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // The first camera that has a flash unit is used; with none, nothing happens.
        val id = cameraManager.cameraIdList.firstOrNull {
            cameraManager.getCameraCharacteristics(it).get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
        }
        Log.d("5555555666666666", "$id")
        if (id != null) cameraManager.setTorchMode(id, isTurnOn)
    } catch (e: CameraAccessException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Context.isCameraPermissionGranted(): Boolean {
    return ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.CAMERA
    ) == PackageManager.PERMISSION_GRANTED
}

fun Context.turnFlashlightOff() {
    adjustFlashlight(false)
}

fun Context.turnFlashlightOn() {
    adjustFlashlight(true)
}

fun AppCompatActivity.requestCameraPermission() {
    ActivityCompat.requestPermissions(
        this,
        arrayOf(Manifest.permission.CAMERA),
        Constants.CAMERA_REQUEST_CODE
    )
}

fun Context.startSOSFlash() {
    var currentIndex = 0

    val sosRunnable = object : Runnable {
        override fun run() {
            if (currentIndex < sosPattern.size) {
                adjustFlashlight(currentIndex % 2 == 0)
                handler.postDelayed(this, sosPattern[currentIndex])
                currentIndex++
            } else {
                adjustFlashlight(false)
                currentIndex = 0
                handler.postDelayed(this, 1000) // the interval time before starting new SOS light
            }
        }
    }

    // Each call starts another loop on the same handler.
    handler.post(sosRunnable)
}

fun Context.stopSosFlash() {
    // Clears pending steps first so none can turn the torch back on.
    handler.removeCallbacksAndMessages(null)
    adjustFlashlight(false)
}
