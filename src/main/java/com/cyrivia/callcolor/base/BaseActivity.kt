/*
 * Gives every screen a shared lifecycle and a set of one-shot helpers. A caller stores a lambda or
 * an Intent in a field, then starts an ad, a permission request or a system screen, and the
 * matching callback runs that stored value once and clears it. A network receiver is registered in
 * onCreate and unregistered in onDestroy, and losing the connection sends the user to the
 * no-internet screen. After an interstitial closes, mIntent and the three flags set in showAds
 * decide what happens next. The write-settings request polls canWrite on a main-looper handler
 * until the user returns, and onResume then delivers the answer.
 */
package com.cyrivia.callcolor.base

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.ads.AdsListener
import com.cyrivia.callcolor.ads.AdsManager
import com.cyrivia.callcolor.ads.AdsRewardListener
import com.cyrivia.callcolor.extensions.hasAllPermission
import com.cyrivia.callcolor.models.NavHome
import com.cyrivia.callcolor.utils.Constants
import com.cyrivia.callcolor.extensions.getMyDialogLoadingAds
import com.cyrivia.callcolor.extensions.gotoNoInternetScreen
import com.cyrivia.callcolor.extensions.hideBottomNavigationBar
import com.cyrivia.callcolor.extensions.setSystemBar
import com.cyrivia.callcolor.receiver.NetworkChangeReceiver
import com.cyrivia.callcolor.screen.PermissionActivity
import com.cyrivia.callcolor.screen.main.HomeActivity
import com.cyrivia.callcolor.utils.Utils
import com.cyrivia.callcolor.viewmodel.CallThemeViewModel
import com.cyrivia.callcolor.viewmodel.RingtoneViewModel
import com.cyrivia.callcolor.viewmodel.factory.ThemeSetViewModel
import com.cyrivia.callcolor.viewmodel.factory.ViewModelFactory
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

/**
 * Base of the app's screens: inflates the screen's binding, then runs initControl, initData,
 * initViewAndSetUI and handleEvents in that order; shows interstitial and rewarded ads, asks for
 * permissions and hands out the shared view models.
 */
abstract class BaseActivity<VB : ViewBinding>(private val bindingFactory: (LayoutInflater) -> VB) :
    AppCompatActivity(),
    NetworkChangeReceiver.NetworkStateListener,
    AdsListener, AdsRewardListener, OnUserEarnedRewardListener {
    /**
     * Null until onCreate registers it; onDestroy unregisters it only when it was set.
     */
    private var networkChangeReceiver: NetworkChangeReceiver? = null
    /**
     * Set in onCreate before initControl runs, so subclasses can read it from any of the four init
     * hooks but not from their own field initializers.
     */
    lateinit var binding: VB

    /**
     * Each view model is fetched through sharedViewModel on its first read only; lazy keeps later
     * reads on this screen from building a new provider and factory.
     */
    val getCallThemeViewModel: CallThemeViewModel by lazy { sharedViewModel { CallThemeViewModel(application) } }
    val getThemeSetViewModel: ThemeSetViewModel by lazy { sharedViewModel { ThemeSetViewModel(application) } }
    val getRingtoneViewModel: RingtoneViewModel by lazy { sharedViewModel { RingtoneViewModel(application) } }

    /** One instance per class for all screens (ViewModelFactory keeps it), so a choice made on one screen is read on the next. */
    private inline fun <reified T : ViewModel> sharedViewModel(create: () -> T): T {
        // The class name is the key for both the stored-instance lookup and the new factory.
        val key = T::class.java.name
        // create() runs only when ViewModelFactory.getViewModel(key) returns null; otherwise the
        // stored instance goes into the factory, and ViewModelProvider asks it for the same class.
        return ViewModelProvider(this, ViewModelFactory(key, ViewModelFactory.getViewModel(key) ?: create()))[T::class.java]
    }

    /**
     * Set by setNextActionWhenUserEarnedReward and cleared after one reward, so a second set
     * before any reward replaces the first action.
     */
    private var nextActionWhenUserEarnedReward: (() -> Unit)? = null
    /**
     * Each result callback is stored just before its request starts and cleared when the answer
     * arrives, so a second request before the first answer overwrites the earlier callback.
     */
    private var permissionGranted: (() -> Unit)? = null
    private var cameraPermissionResult: ((Boolean) -> Unit)? = null
    private var writeSettingsResult: ((Boolean) -> Unit)? = null
    /**
     * Main-looper handler for the write-settings poll; onDestroy removes everything posted to it.
     */
    private val writeSettingsHandler = Handler(Looper.getMainLooper())

    /** Back from the permission screen: RESULT_OK means every permission is held. */
    private val permissionScreenResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Any other result, such as the user backing out, drops the callback without running it.
        if (it.resultCode == Activity.RESULT_OK) permissionGranted?.invoke()
        permissionGranted = null
    }

    /**
     * Launchers are created as field initializers because registerForActivityResult must be called
     * before the activity reaches the started state.
     */
    private val cameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        // it is the granted flag; clearing the callback afterwards makes a repeated result do
        // nothing.
        cameraPermissionResult?.invoke(it)
        cameraPermissionResult = null
    }

    /**
     * Built once in onCreate and shared by the interstitial and rewarded wait paths.
     */
    private lateinit var dialogLoadingAds: Dialog
    /**
     * The screen to open after an interstitial closes; when it is null, onAdDismissed closes this
     * screen instead, so set it before calling showAds.
     */
    var mIntent: Intent? = null

    /**
     * Written by showAds and read in onAdDismissed; each value stays until the next showAds call.
     */
    private var isSetResultOk = false
    private var isFinishActivity = false
    private var isStartActivityLauncher = false
    /**
     * Created on first show and reused afterwards, so later calls only change the message.
     */
    private lateinit var mProgressDialog: ProgressDialog
    private lateinit var dialogLoadingDownload: Dialog


    /**
     * Used when showAds was called with startActivityLauncher; only RESULT_OK from the opened
     * screen reaches onResultCallBack.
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

        setSystemBar(true)
        // Built before any hook runs, because onWaitAds can fire as soon as a subclass starts an
        // ad inside those hooks.
        dialogLoadingAds = getMyDialogLoadingAds()

        Utils.setLanguageForApp(this)

        // setTheme has to come before the binding is inflated; views inflated earlier would keep
        // the previous theme.
        setThemeForApp()
        binding = bindingFactory.invoke(layoutInflater)
        setContentView(binding.root)
        // Registered before the init hooks, so onOffline may fire while a subclass is still
        // setting up.
        initAndRegisterNetworkChangeReceiver()

        // These run in this fixed order on every creation, including re-creation after a
        // configuration change.
        initControl()
        initData()
        initViewAndSetUI()
        handleEvents()
    }

    abstract fun initControl()
    abstract fun initData()
    abstract fun initViewAndSetUI()
    abstract fun handleEvents()

    /**
     * Reached only when a screen opened through startActivityResult returns RESULT_OK.
     */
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

        // RECEIVER_EXPORTED exists only from API 33; older versions use the two-argument overload.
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

        // The timer does not belong to this call alone. Example: the dialog is shown with the
        // delay at 0 s, dismissed at 10 s and shown again at 20 s; at 25 s the first timer still
        // cancels the new dialog.
        if (isSetCancelDelay) {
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
     * Does nothing before a showProgressDialog call: a screen built on a shared view model may get
     * its result without a loading step.
     */
    fun dismissProgressDialog(delayMillis: Long = 200) {
        if (!isDestroyed && ::mProgressDialog.isInitialized) {
            if (mProgressDialog.isShowing) {
                try {
                    // The showing check happens now but the dismiss runs delayMillis later, so a
                    // dialog shown again within that window is also dismissed.
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            mProgressDialog.dismiss()
                        }, delayMillis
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
     * Only records what onAdDismissed should do; the ad result arrives later through this
     * activity's AdsListener methods.
     */
    fun showAds(isFinish: Boolean = false, startActivityLauncher: Boolean = false, setResulOK: Boolean = false) {
        isSetResultOk = setResulOK
        isFinishActivity = isFinish
        isStartActivityLauncher = startActivityLauncher

        AdsManager.showAds(this, this)
    }

    override fun onAdDismissed() {
        dismissDialogLoadAds()

        // With no next screen, the ad always closes this one, whatever isFinish was; for example,
        // showAds(isFinish = false) with mIntent null still finishes.
        if (mIntent == null) {
            if (isSetResultOk) setResult(Activity.RESULT_OK)
            finish()
        } else {
            // The launcher routes RESULT_OK from the opened screen to onResultCallBack; plain
            // startActivity returns nothing to this screen.
            if (isStartActivityLauncher) startActivityResult.launch(mIntent)
            else {
                startActivity(mIntent!!)
            }

            // The result is set before finish, so whoever opened this screen sees RESULT_OK when
            // it closes.
            if (isSetResultOk) setResult(Activity.RESULT_OK)
            if (isFinishActivity) finish()
            // Cleared so a later ad with no new intent closes the screen instead of reopening the
            // same one.
            mIntent = null
        }
    }

    override fun onWaitAds() {
        showDialogLoadAds()
    }

    /**
     * Runs [action] once the interstitial is over (or at once when none shows). With [isReset]
     * the ad is shown now if one is ready; otherwise AdsManager's time and click rules decide.
     */
    fun showAdsAndNextAction(action: () -> Unit, onAdShowedSuccessfully: () -> Unit, isReset: Boolean) {
        // A separate listener keeps this flow away from mIntent and the showAds flags, so the
        // activity's own onAdDismissed is not called here.
        val listener = object : AdsListener {
            override fun onAdDismissed() {
                dismissDialogLoadAds()
                action()
            }

            override fun onWaitAds() = showDialogLoadAds()

            override fun onAdShowedSuccessfully() = onAdShowedSuccessfully()
        }
        if (isReset) AdsManager.showAdsIfConditionOk(this, listener) else AdsManager.showAds(this, listener)
    }

    /** Runs [onGranted] when every permission is held, else after the permission screen grants them. */
    fun checkAllPermission(onGranted: () -> Unit) {
        if (hasAllPermission()) {
            onGranted()
        } else {
            // Only the latest callback is kept; permissionScreenResult runs it on RESULT_OK.
            permissionGranted = onGranted
            permissionScreenResult.launch(Intent(this, PermissionActivity::class.java))
        }
    }

    fun checkPermissionCamera(onResult: (isGranted: Boolean) -> Unit) {
        // When the permission is already held, onResult runs before this method returns; otherwise
        // it runs later from the cameraPermission launcher.
        if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            onResult(true)
        } else {
            cameraPermissionResult = onResult
            cameraPermission.launch(Manifest.permission.CAMERA)
        }
    }

    /**
     * Asks for the write-settings permission on the system screen; [onResult] gets the answer when
     * the user comes back. With [isBringBack] this screen is brought back (with OVERLAY_SETTING) as
     * soon as the permission is granted.
     */
    fun requestWriteSystemSettings(isBringBack: Boolean = true, onResult: (granted: Boolean) -> Unit) {
        if (Settings.System.canWrite(this)) {
            onResult(true)
            return
        }
        // onResume delivers the answer through this field, so it must be set before the settings
        // screen opens.
        writeSettingsResult = onResult
        // Utils.isOnShow stays true while the settings screen is in front and is cleared again in
        // onResume.
        Utils.isOnShow = true
        startActivity(Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:$packageName")))
        // Polls every 100 ms while Settings is open. Once canWrite turns true, it starts this same
        // class with CLEAR_TOP and SINGLE_TOP, which brings the existing instance forward, and it
        // does not post again.
        if (isBringBack) writeSettingsHandler.postDelayed(object : Runnable {
            override fun run() {
                if (Settings.System.canWrite(this@BaseActivity)) {
                    startActivity(Intent(this@BaseActivity, this@BaseActivity::class.java)
                        .putExtra(Constants.OVERLAY_SETTING, true)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
                } else if (writeSettingsResult != null) {
                    // Polling ends once onResume has cleared writeSettingsResult, that is, when
                    // the user came back without granting.
                    writeSettingsHandler.postDelayed(this, 100)
                }
            }
        }, 100)
    }

    override fun onResume() {
        super.onResume()
        // The first resume after a request delivers the answer once, granted or not; clearing the
        // field first makes later resumes do nothing.
        writeSettingsResult?.let {
            writeSettingsResult = null
            Utils.isOnShow = false
            it(Settings.System.canWrite(this))
        }
    }

    fun setNextActionWhenUserEarnedReward(nextAction: () -> Unit) {
        nextActionWhenUserEarnedReward = nextAction
    }

    override fun onUserEarnedReward(rewardItem: RewardItem) {
        nextActionWhenUserEarnedReward?.invoke()
        nextActionWhenUserEarnedReward = null
    }

    override fun onWaitRewardAds() {
        showDialogLoadAds()
    }

    /**
     * A load or show failure only closes the waiting dialog; the stored reward action stays set
     * until a reward arrives or it is replaced.
     */
    override fun onShowFailedOrLoadFailed() {
        dismissDialogLoadAds()
    }

    override fun onRewardDismissed() {
        dismissDialogLoadAds()
    }

    /** Back to the home screen, on its DIY tab when [isGoCustom], with the screens above it closed. */
    fun goToHomeActivity(isGoCustom: Boolean = false) {
        val intent = Intent(this, HomeActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // With CLEAR_TOP and SINGLE_TOP, a home instance already in the task is reused and gets
        // this intent instead of a new one being created.
        if (isGoCustom) intent.putExtra("SCREEN", NavHome.DIY)
        startActivity(intent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onCreate; removing the handler's callbacks stops a pending
        // poll from starting an activity after destroy.
        networkChangeReceiver?.let { unregisterReceiver(it) }
        writeSettingsHandler.removeCallbacksAndMessages(null)
    }
}
