/*
 * Checks that a ringing call reaching MyService turns on the torch and vibrator as Settings asks,
 * that answering turns both off, and that the torch flashes an SOS pattern on the camera that has
 * a flash. cameras sets up the camera features, the permission and which cameras have a flash
 * unit; calls come in through TelecomTestCall, and the main looper is advanced to run the
 * pattern's timed steps.
 */
package com.cyrivia.callcolor.call

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.os.VibratorManager
import android.telecom.Call
import com.cyrivia.callcolor.share_preference.Settings
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics

@RunWith(RobolectricTestRunner::class)
class FlashVibrateTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun noCalls() = TelecomTestCall.noCalls()

    /** A device with a camera and a flash, the camera permission held, and these cameras (id to whether it has a flash unit). */
    private fun cameras(vararg hasFlash: Pair<String, Boolean>): CameraManager {
        // Both camera features and the permission are set so the torch can be used at all.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val cameraManager = app.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        for ((id, flash) in hasFlash) {
            val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
            // A camera whose characteristics lack FLASH_INFO_AVAILABLE counts as having no flash
            // unit.
            if (flash) shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
            shadowOf(cameraManager).addCamera(id, characteristics)
        }
        return cameraManager
    }

    @Test
    fun ringingWithFlashAndVibrateOnTurnsTorchAndVibratorOnAndAnsweringTurnsThemOff() {
        val cameraManager = cameras("0" to true)
        // The vibrator from VibratorManager is the one whose shadow is checked.
        val vibrator = (app.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        Settings.isSetFlash = true
        Settings.isSetVibrate = true

        val testCall = TelecomTestCall("5551234", Call.STATE_RINGING)
        TelecomTestCall.addTo(TelecomTestCall.service(), testCall.call)
        // Runs the work posted when the call rang.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(cameraManager).getTorchMode("0"))
        assertTrue(shadowOf(vibrator).isVibrating)

        testCall.moveTo(Call.STATE_ACTIVE)
        // Five seconds lets any pattern step in flight finish before both are checked off.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
        assertFalse(shadowOf(cameraManager).getTorchMode("0"))
        assertFalse(shadowOf(vibrator).isVibrating)
    }

    @Test
    fun ringingFlashesSosOnTheCameraThatHasAFlash() {
        // Camera 0 has no flash, so the torch must go to camera 1.
        val cameraManager = cameras("0" to false, "1" to true)
        Settings.isSetFlash = true

        TelecomTestCall.addTo(TelecomTestCall.service(), TelecomTestCall("5551234", Call.STATE_RINGING).call)
        shadowOf(Looper.getMainLooper()).idle()
        // The first dot turns the torch on at once.
        assertTrue(shadowOf(cameraManager).getTorchMode("1"))
        // Three 200 ms dots, a 600 ms gap from 1 s, then the first 600 ms dash from 1.6 s.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100))
        // At 1.1 s the three dots are done and the gap runs, so the torch is off; 600 ms later, at
        // 1.7 s, the first dash has it on.
        assertFalse(shadowOf(cameraManager).getTorchMode("1"))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        assertTrue(shadowOf(cameraManager).getTorchMode("1"))
    }
}
