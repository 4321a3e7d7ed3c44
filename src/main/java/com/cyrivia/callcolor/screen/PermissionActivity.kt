/*
 * Shows one switch each for phone/contact/storage permissions, the default call app role and
 * writing system settings, and lets the user request whatever is still missing. Each switch's
 * state is read from the real permission checks at setup and again whenever a request returns:
 * through the activity-result launcher, onRequestPermissionsResult, the write-settings callback or
 * a new intent. After each refresh, checkAllPermissionGranted shows or hides the grant-later hint.
 * Leaving the screen by back or continue reports RESULT_OK only when every permission is held.
 */
package com.cyrivia.callcolor.screen

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.ads.AdsManager
import com.cyrivia.callcolor.base.BaseActivity
import com.cyrivia.callcolor.databinding.ActivityPermissionBinding
import com.cyrivia.callcolor.extensions.hasAllPermission
import com.cyrivia.callcolor.extensions.isDefaultPhoneCallApp
import com.cyrivia.callcolor.extensions.isPermissionPhoneContactStorageGranted
import com.cyrivia.callcolor.extensions.isSystemCanWrite
import com.cyrivia.callcolor.extensions.loadNativeMediumAds
import com.cyrivia.callcolor.extensions.requestDefaultPhoneCallAppPermission
import com.cyrivia.callcolor.extensions.requestPhoneContactStoragePermission
import com.cyrivia.callcolor.utils.Constants

class PermissionActivity : BaseActivity<ActivityPermissionBinding>(ActivityPermissionBinding::inflate) {

    // This handler takes User to Default Phone Call App Slot Change Screen
    private val requestDefaultPhoneCallAppPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The result code is ignored. The switch is set from a fresh role check, so cancelling
            // the system dialog leaves it off.
            binding.swCallScreen.isChecked = isDefaultPhoneCallApp()
            checkAllPermissionGranted()
        }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The extra defaults to false, so only an intent that sets OVERLAY_SETTING to true turns
        // the switch on. No other intent changes it.
        if (intent.getBooleanExtra("OVERLAY_SETTING", false)) {
            binding.swChangeSystemSettings.isChecked = true
            checkAllPermissionGranted()
        }
    }

    override fun initControl() {

    }

    override fun initViewAndSetUI() {
        // Returning true consumes every touch, so dragging the thumb cannot toggle the switch.
        // Only a finished tap (ACTION_UP) reaches performClick, which toggles it and runs the
        // click listener set in handleEvents.
        binding.swCallScreen.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                v.performClick()
            }
            true
        }

        binding.swChangeSystemSettings.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                v.performClick()
            }
            true
        }

        binding.swPhoneContactStorage.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                v.performClick()
            }
            true
        }

        // Permission Phone And Contact Storage
        binding.swPhoneContactStorage.isChecked = isPermissionPhoneContactStorageGranted()
        // Call Screen...
        binding.swCallScreen.isChecked = isDefaultPhoneCallApp()
        // Change System settings
        binding.swChangeSystemSettings.isChecked = isSystemCanWrite()

        // Runs after all three switches are set, so the hint matches the state at startup.
        checkAllPermissionGranted()
    }

    override fun handleEvents() {
        // If any permission is missing, no result is set and the caller gets the default cancelled
        // result.
        onBackPressedDispatcher.addCallback {
            if (hasAllPermission()) setResult(RESULT_OK)
            finish()
        }
        // Both buttons go through the dispatcher, so they share the back callback's result logic.
        binding.btnBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.btnContinue.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // Call Screen...
        binding.swCallScreen.setOnClickListener {
            // The tap has already toggled an on switch to off, so it is forced back on when the
            // role is held.
            if (isDefaultPhoneCallApp()) {
                binding.swCallScreen.isChecked = true
                return@setOnClickListener
            }
            requestDefaultPhoneCallAppPermission(requestDefaultPhoneCallAppPermissionLauncher)
            // The click toggled the switch; where no role request could be launched, no result
            // resets it, so it shows the real state now.
            binding.swCallScreen.isChecked = isDefaultPhoneCallApp()
        }

        // Permission Phone And Contact Storage
        binding.swPhoneContactStorage.setOnClickListener {
            // As with the call screen switch, an already granted state undoes the toggle the tap
            // caused.
            if (isPermissionPhoneContactStorageGranted()) {
                binding.swPhoneContactStorage.isChecked = true
                return@setOnClickListener
            }
            requestPhoneContactStoragePermission()
        }

        // Change System settings
        binding.swChangeSystemSettings.setOnClickListener {
            if (isSystemCanWrite()) {
                binding.swChangeSystemSettings.isChecked = true
                return@setOnClickListener
            }
            // The switch follows the Boolean the request reports rather than the toggle from the
            // tap.
            requestWriteSystemSettings { it ->
                binding.swChangeSystemSettings.isChecked = it
            }
        }
    }

    private fun checkAllPermissionGranted() {
        // The hint is visible while any permission is missing and is removed from layout once all
        // are held.
        binding.tvGrantLater.visibility = if (!hasAllPermission()) View.VISIBLE else View.GONE
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Other request codes pass through to super only and leave the switches unchanged.
            Constants.CONTACT_CAMERA_STORAGE_PERMISSION_REQUEST_CODE -> {
                binding.swPhoneContactStorage.isChecked = isPermissionPhoneContactStorageGranted()
                checkAllPermissionGranted()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The ad loads on every resume, including each return from a settings or role screen.
        binding.layoutNativeAds.loadNativeMediumAds(
            R.string.call_theme_request_permission_dialog_native_id_new,
            AdsManager.isShowPermissionNative
        )
    }

    override fun initData() {
    }
}
