package com.cyrivia.callcolor.base

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.ads.AdsListener
import com.cyrivia.callcolor.ads.AdsManager
import com.cyrivia.callcolor.extensions.getMyDialogLoadingAds
import com.cyrivia.callcolor.extensions.gotoNoInternetScreen
import com.cyrivia.callcolor.extensions.hideBottomNavigationBar
import com.cyrivia.callcolor.extensions.setLightStatusBar
import com.cyrivia.callcolor.receiver.NetworkChangeReceiver
import com.cyrivia.callcolor.utils.Utils

abstract class BaseActivity : BaseCheckPermissionActivity(),
    NetworkChangeReceiver.NetworkStateListener,
    AdsListener {
    private var networkChangeReceiver: NetworkChangeReceiver? = null

    private lateinit var dialogLoadingAds: Dialog
    var mIntent: Intent? = null

    private var isSetResultOk = false
    private var isFinishActivity = false
    private var isStartActivityLauncher = false
    private lateinit var mProgressDialog: ProgressDialog
    private lateinit var dialogLoadingDownload: Dialog


    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity reaches STARTED; onAdDismissed launches it only when showAds was called with
     * startActivityLauncher = true.
     */
    private val startActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            onResultCallBack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setLightStatusBar()
        dialogLoadingAds = getMyDialogLoadingAds()

        Utils.setLanguageForApp(this)

        setContentView(getContentView())
        setThemeForApp()
        initAndRegisterNetworkChangeReceiver()
    }

    abstract fun getContentView(): Int

    protected open fun onResultCallBack() = Unit

    private fun setThemeForApp() {
        setTheme(R.style.CallThemeLight)
    }


    override fun onOffline() {
        gotoNoInternetScreen()
    }

    override fun onInternetAvailable() {
    }

    /**
     * init & register network change receiver
     */
    private fun initAndRegisterNetworkChangeReceiver() {
        networkChangeReceiver = NetworkChangeReceiver(this)
        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)

        // On API 33 and above the export flag is passed explicitly, and the receiver is registered
        // as exported; older levels use the two-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                networkChangeReceiver,
                intentFilter,
                Context.RECEIVER_EXPORTED
            )
        } else {
            registerReceiver(
                networkChangeReceiver,
                intentFilter
            )
        }
    }

    fun fullScreen() {
        hideBottomNavigationBar()
    }

    fun showDialogLoadingDownload() {
        if (!::dialogLoadingDownload.isInitialized) {
            dialogLoadingDownload =
                Utils.onCreateDialog(this, R.layout.layout_downloading, false, true)
        }
        Log.d("=555555555555cv", "dialogLoadingDownload: ")

        dialogLoadingDownload.show()
    }

    /**
     * Must be called only after showDialogLoadingDownload has created the dialog, otherwise the
     * lateinit access throws.
     */
    fun dismissDialogLoadingDownload() {
        if (!isDestroyed) {
            if (dialogLoadingDownload.isShowing) {
                dialogLoadingDownload.dismiss()
            }
        }
    }

    fun showProgressDialog(mContentLoad: String, isSetCancelDelay: Boolean = false) {
        if (!::mProgressDialog.isInitialized) {
            mProgressDialog =
                ProgressDialog(this, R.style.MyProgressDialogStyle)
            mProgressDialog.setTitle(getString(R.string.txt_loading_file))
            mProgressDialog.setOnCancelListener {
            }
        }

        mProgressDialog.setMessage(mContentLoad)

        if (isSetCancelDelay) {
            // Each call with isSetCancelDelay queues its own timer, which cancels whatever
            // progress dialog is showing when it fires, even one shown by a later call.
            Handler().postDelayed({      //Cancel progress bar after 25 seconds if still showing
                if (!isDestroyed) {
                    if (mProgressDialog.isShowing) {
                        mProgressDialog.cancel()
                    }
                }
            }, 25000)
        }

        mProgressDialog.show()
    }

    /**
     * Like the download dialog, this requires a prior showProgressDialog call to have initialized
     * mProgressDialog.
     */
    fun dismissProgressDialog() {
        if (!isDestroyed) {
            if (mProgressDialog.isShowing) {
                try {
                    // The showing check happens now but the dismiss runs 200 ms later, so a dialog
                    // shown again within that window is also dismissed.
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            mProgressDialog.dismiss()
                        }, 200
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun showDialogLoadAds() {
        dialogLoadingAds.show()
    }

    private fun dismissDialogLoadAds() {
        if (dialogLoadingAds.isShowing && !isFinishing) dialogLoadingAds.dismiss()
    }

    /**
     * The flags are kept in fields and read only when the ad is dismissed; set mIntent before
     * calling this to navigate afterwards, or leave it null to finish.
     */
    fun showAds(isFinish: Boolean = false, startActivityLauncher: Boolean = false, setResulOK: Boolean = false) {
        isSetResultOk = setResulOK
        isFinishActivity = isFinish
        isStartActivityLauncher = startActivityLauncher

        AdsManager.showAds(this, this)
    }

    override fun onAdDismissed() {
        dismissDialogLoadAds()

        // With no pending intent the activity always finishes, whatever isFinish was passed.
        if (mIntent == null) {
            if (isSetResultOk) setResult(Activity.RESULT_OK)
            finish()
        } else {
            if (isStartActivityLauncher) startActivityResult.launch(mIntent)
            else {
                startActivity(mIntent!!)
            }

            if (isSetResultOk) setResult(Activity.RESULT_OK)
            if (isFinishActivity) finish()
            // Cleared so a later ad dismissal does not launch the same intent again.
            mIntent = null
        }
    }

    override fun onWaitAds() {
        showDialogLoadAds()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate; the receiver is registered once per instance.
        networkChangeReceiver?.let { unregisterReceiver(it) }
    }
}
