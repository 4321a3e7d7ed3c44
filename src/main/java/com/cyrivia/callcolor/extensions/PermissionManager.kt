/*
 * Checks and requests the runtime permissions and default dialer role the app relies on. The
 * checks and the requests use matching permission lists that depend on the SDK level, so granting
 * everything a request asks for makes the matching check pass. Every check ends in the private
 * isPermissionGranted, which needs all of its permissions granted. Runtime requests go through
 * ActivityCompat with request codes from Constants, so their results arrive in the activity's
 * onRequestPermissionsResult. The dialer request instead reports through an ActivityResultLauncher
 * that the caller must register beforehand.
 */
package com.cyrivia.callcolor.extensions

import android.Manifest
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Build
import android.provider.Settings
import android.telecom.TelecomManager
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.cyrivia.callcolor.utils.Constants
import com.simplemobiletools.commons.extensions.showErrorToast
import com.simplemobiletools.commons.helpers.isQPlus

/**
 * ANSWER_PHONE_CALLS exists only from API 26, so older devices check READ_PHONE_STATE alone.
 */
fun Context.isPermissionReadAndAnswerGranted(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        isPermissionGranted(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ANSWER_PHONE_CALLS
        )
    } else {
        isPermissionGranted(Manifest.permission.READ_PHONE_STATE)
    }
}

fun Context.isSystemCanWrite(): Boolean {
    return Settings.System.canWrite(this)
}

fun Context.isPermissionPhoneContactStorageGranted(): Boolean {
    return isPermissionGranted(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_CONTACTS,
        Manifest.permission.CALL_PHONE
    ) && isStoragePermissionGranted()
}

/**
 * Below API 33 notifications need no runtime grant, so this returns true there.
 */
fun Context.isPostNotificationPermissionGranted(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        isPermissionGranted(
            Manifest.permission.POST_NOTIFICATIONS,
        )
    } else {
        true
    }
}

/**
 * From API 33, storage access is split into three media permissions and all of them are required.
 * Older levels need both the legacy read and write grants.
 */
fun Context.isStoragePermissionGranted(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        return isPermissionGranted(
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_AUDIO
        )
    } else {
        isPermissionGranted(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }
}

fun Context.isDefaultPhoneCallApp(): Boolean {
    val telecomManager = getSystemService(Context.TELECOM_SERVICE) as TelecomManager
    // With no default dialer reported, the result is false instead of comparing null to the
    // package name.
    return if (telecomManager.defaultDialerPackage != null) {
        telecomManager.defaultDialerPackage == packageName
    } else {
        false
    }
}

fun Context.canWriteSettings(): Boolean {
    return Settings.System.canWrite(this)
}

fun Context.hasAllPermission(): Boolean {
    // Notification and call-answering grants are not part of this combined check.
    return isPermissionPhoneContactStorageGranted() && isDefaultPhoneCallApp()
}

fun Context.requestDefaultPhoneCallAppPermission(requestDefaultPhoneCallAppPermissionLauncher: ActivityResultLauncher<Intent>) {
    // From Q the dialer role is requested through RoleManager, and only when the role exists and
    // is not already held. If it is already held, nothing is launched and the launcher gets no
    // result.
    if (isQPlus()) {
        val roleManager = getSystemService(RoleManager::class.java)
        if (roleManager!!.isRoleAvailable(RoleManager.ROLE_DIALER) && !roleManager.isRoleHeld(
                RoleManager.ROLE_DIALER
            )
        ) {
            val intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER)
            requestDefaultPhoneCallAppPermissionLauncher.launch(intent)
        }
    } else {
        val intent = Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
            .putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, packageName)

        // A failure to launch the older change-dialer intent, for example when no activity handles
        // it, shows an error toast instead of crashing.
        try {
            requestDefaultPhoneCallAppPermissionLauncher.launch(intent)
        } catch (e: Exception) {
            showErrorToast(e)
        }
    }
}

/**
 * Builds the same set that isPermissionPhoneContactStorageGranted checks, with media permissions
 * on API 33 and up and legacy storage below.
 */
fun AppCompatActivity.requestPhoneContactStoragePermission() {
    val permissions = arrayListOf<String>()
    permissions.add(Manifest.permission.CAMERA)
    permissions.add(Manifest.permission.READ_CONTACTS)
    permissions.add(Manifest.permission.CALL_PHONE)

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        permissions.add(Manifest.permission.READ_MEDIA_AUDIO)
        permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
        permissions.add(Manifest.permission.READ_MEDIA_VIDEO)
    } else {
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    ActivityCompat.requestPermissions(this, permissions.toTypedArray(), Constants.CONTACT_CAMERA_STORAGE_PERMISSION_REQUEST_CODE)
}

fun AppCompatActivity.requestPostNotificationPermission() {
    // Returns early below API 33, which matches isPostNotificationPermissionGranted returning true
    // there.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
    val permissions = arrayListOf(Manifest.permission.POST_NOTIFICATIONS)
    ActivityCompat.requestPermissions(this, permissions.toTypedArray(), Constants.POST_NOTIFICATION_PERMISSION_REQUEST_CODE)
}

private fun Context.isPermissionGranted(vararg permission: String): Boolean {
    // Passing no permissions returns true, because all() on an empty array is true.
    return permission.all { ContextCompat.checkSelfPermission(this, it) == PERMISSION_GRANTED }
}
