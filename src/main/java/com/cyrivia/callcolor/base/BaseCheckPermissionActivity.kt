/*
 * Shows one dialog with three switches, for the default dialer role, write-settings access and a
 * group of runtime permissions, and keeps each switch matched to what is actually granted. Each
 * switch opens the matching system request under a code from requestCodeArray. onActivityResult
 * and onRequestPermissionsResult then call checkAlreadyAcceptPermission, which re-reads all three
 * states or dismisses the dialog once everything is held. For write settings, a main-looper
 * runnable also polls canWrite every 100 ms and relaunches this screen's intent when it turns
 * true, and onDestroy stops that poll.
 */
package com.cyrivia.callcolor.base

import android.Manifest
import android.app.Dialog
import android.app.role.RoleManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.telecom.TelecomManager
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.core.app.ActivityCompat
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.ads.TemplateView
import com.cyrivia.callcolor.extensions.hasAllPermission
import com.cyrivia.callcolor.extensions.isDefaultPhoneCallApp
import com.cyrivia.callcolor.extensions.isPermissionPhoneContactStorageGranted
import com.cyrivia.callcolor.utils.Constant
import com.cyrivia.callcolor.utils.Utils
import com.simplemobiletools.commons.extensions.showErrorToast
import com.simplemobiletools.commons.helpers.isQPlus

open class BaseCheckPermissionActivity : AppCompatActivity() {
    /**
     * Built on the first checkAllPermission call that finds a missing permission, then reused, so
     * later calls only show it again.
     */
    private var dialogRequestPermission: Dialog? = null
    private val mHandler = Handler(Looper.getMainLooper())
    private val checkOverlaySetting = object : Runnable {
        override fun run() {
            if (Settings.System.canWrite(this@BaseCheckPermissionActivity)) {
                Utils.isOnShow = false
                // Changes the activity's own intent, so these flags stay on it after the relaunch.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            } else {
                // Not granted yet, check again after 100 ms
                mHandler.postDelayed(this, 100)
            }
        }
    }
    /**
     * 1007 is the dialer request, 123123 write settings and 10044 the runtime permissions; results
     * with any other code are ignored here.
     */
    private val requestCodeArray = arrayListOf(1007, 123123, 10044)


    fun checkAllPermission() {
        if (!this.hasAllPermission()) {
            // Nothing happens once every permission is held; otherwise the first call builds and
            // shows the dialog and later calls only reshow it.
            if (dialogRequestPermission == null) initDialogRequestPermissions()
            else {
                dialogRequestPermission?.show()
            }
        }
    }

    private fun initDialogRequestPermissions() {
        dialogRequestPermission = Utils.onCreateAnimDialogCenter(
            this,
            R.layout.dialog_request_permission,
            R.style.DialogSlideAnim,
            true
        )

        // Sets every switch from the current grant state before the dialog is shown.
        checkAlreadyAcceptPermission()

        dialogRequestPermission?.also { dialog ->

            if (Constant.optionDialogRequestPermission == 1) {
                // Constant.optionDialogRequestPermission 1 puts the dialog at the bottom with zero
                // margins and loads a native ad into its template; any other value only changes
                // the background.
                dialog.window!!.setGravity(Gravity.BOTTOM)
                dialog.findViewById<LinearLayout>(R.id.lnDialogPermission).setBackgroundResource(R.drawable.bg_dialog_request_permission_1)
                dialog.findViewById<TemplateView>(R.id.myTemplatePermission).visibility = View.VISIBLE
                Utils.loadNativeAds(
                    this,
                    dialog.findViewById(R.id.myTemplatePermission),
                    R.string.call_theme_request_permission_dialog_native_id
                )

                dialog.findViewById<LinearLayout>(R.id.lnDialogPermission).also { view ->
                    val params = view.layoutParams as FrameLayout.LayoutParams
                    params.setMargins(0, 0, 0, 0)
                    view.layoutParams = params
                }

            }else dialog.findViewById<LinearLayout>(R.id.lnDialogPermission).setBackgroundResource(R.drawable.bg_dialog_request_permission_2)


            // Consuming every touch and calling performClick only on ACTION_UP turns a tap into
            // one click on release, without the switch's own drag handling.
            dialog.findViewById<SwitchCompat>(R.id.swCallScreen).setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    v.performClick()
                }
                return@setOnTouchListener true
            }

            dialog.findViewById<SwitchCompat>(R.id.swChangeSystemSettings).setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    v.performClick()
                }
                return@setOnTouchListener true
            }


            dialog.findViewById<SwitchCompat>(R.id.swPhoneContactStorage).setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    v.performClick()
                }
                return@setOnTouchListener true
            }

            // If the permissions are already held, a tap that toggled the switch off is forced
            // back on; otherwise the request starts, and checkAlreadyAcceptPermission sets the
            // real state when the result arrives.
            dialog.findViewById<SwitchCompat>(R.id.swPhoneContactStorage).setOnClickListener {
                if (!this.isPermissionPhoneContactStorageGranted()) {
                    requestPermissionPhoneContactStorage()
                }
                else  dialog.findViewById<SwitchCompat>(R.id.swPhoneContactStorage).isChecked = true
            }

            dialog.findViewById<SwitchCompat>(R.id.swCallScreen).setOnClickListener {
                if (!this.isDefaultPhoneCallApp()) {
                    requestDefaultPhoneCallApp()
                }
                else dialog.findViewById<SwitchCompat>(R.id.swCallScreen).isChecked = true
            }

            // Removing the runnable before posting keeps at most one poll running when the switch
            // is tapped several times.
            dialog.findViewById<SwitchCompat>(R.id.swChangeSystemSettings).setOnClickListener {
                if (!Settings.System.canWrite(this)) {
                    requestModifySystemSettings()
                    mHandler.removeCallbacks(checkOverlaySetting)
                    mHandler.postDelayed(checkOverlaySetting, 100)
                }
                else dialog.findViewById<SwitchCompat>(R.id.swChangeSystemSettings).isChecked = true
            }

            dialog.show()
        }
    }

    /**
     * Runs when the dialog is built and after each request result, so a denied request turns its
     * switch back off.
     */
    private fun checkAlreadyAcceptPermission() {
        dialogRequestPermission?.also { dialog ->
            if (this.hasAllPermission()) {
                dialog.dismiss()
            } else {
                dialog.findViewById<SwitchCompat>(R.id.swCallScreen).isChecked =
                    this.isDefaultPhoneCallApp()
                dialog.findViewById<SwitchCompat>(R.id.swChangeSystemSettings).isChecked =
                    Settings.System.canWrite(this)
                dialog.findViewById<SwitchCompat>(R.id.swPhoneContactStorage).isChecked =
                    this.isPermissionPhoneContactStorageGranted()

            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Covers the dialer (1007) and write-settings (123123) screens, and also clears
        // Utils.isOnShow.
        if (requestCode in requestCodeArray) {
            Utils.isOnShow = false
            checkAlreadyAcceptPermission()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only 10044 arrives here; the grant array is not read, and the state is re-read from the
        // system instead.
        if (requestCode in requestCodeArray) {
            checkAlreadyAcceptPermission()
        }
    }

    private fun requestPermissionPhoneContactStorage() {
        // From API 33, storage access is split into the three READ_MEDIA permissions, so the older
        // read/write storage pair is requested only below that level.
        val permissionList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayListOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
        } else {
            arrayListOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
        ActivityCompat.requestPermissions(this, permissionList.toTypedArray(), 10044)
    }


    fun requestDefaultPhoneCallApp() {
        // From Android 10, the default dialer is a role requested through RoleManager; earlier
        // versions use TelecomManager's change-default-dialer screen.
        if (isQPlus()) {
            val roleManager = getSystemService(RoleManager::class.java)
            if (roleManager!!.isRoleAvailable(RoleManager.ROLE_DIALER) && !roleManager.isRoleHeld(
                    RoleManager.ROLE_DIALER
                )
            ) {
                val intent =
                    roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER)
                startActivityForResult(intent, 1007)
            } else checkAlreadyAcceptPermission()
        } else {
            val intent = Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
                .putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, packageName)
            // If the screen cannot be started, the exception is shown as an error toast.
            try {
                startActivityForResult(intent, 1007)
            } catch (e: Exception) {
                showErrorToast(e)
            }
        }
    }

    /**
     * Its result comes back under 123123 in onActivityResult; the switch's click listener starts
     * the canWrite poll separately.
     */
    fun requestModifySystemSettings() {
        val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS).apply {
            data = Uri.parse("package:$packageName")
        }
        val requestCode = 123123
        startActivityForResult(intent, requestCode)
    }

    override fun onDestroy() {
        // Stops the poll so it cannot relaunch the screen after it is destroyed.
        mHandler.removeCallbacks(checkOverlaySetting)
        super.onDestroy()
    }

}
