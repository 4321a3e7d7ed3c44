/*
 * Hosts the main screen: a four-page ViewPager2 with swiping turned off, driven by a custom bottom
 * bar whose taps may pass through interstitial ad rules before navigateScreen switches the page
 * and restyles the tabs. For the activity's lifetime it registers a phone-state receiver, and it
 * sets up daily notifications once posting is allowed. It counts home visits, which decide on a
 * rating prompt and on whether back exits at once or through an exit dialog. Image picks come back
 * through onActivityResult and go on to DIYCustomThemeActivity as an AVATAR or BACKGROUND extra. A
 * lazily built dialog asks to become the default phone app, and returning from another screen can
 * show a one-time benefits dialog.
 */
package com.cyrivia.callcolor.screen.main

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import android.view.Gravity
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.ads.AdsManager
import com.cyrivia.callcolor.base.BaseActivity
import com.cyrivia.callcolor.databinding.ActivityHomeBinding
import com.cyrivia.callcolor.databinding.DialogExitBinding
import com.cyrivia.callcolor.databinding.LayoutDialogRequirePermissionCallScreenBinding
import com.cyrivia.callcolor.dialog.DialogNewUseBenefits
import com.cyrivia.callcolor.extensions.createBaseDialogBinding
import com.cyrivia.callcolor.extensions.gotoPremiumScreen
import com.cyrivia.callcolor.extensions.isDefaultPhoneCallApp
import com.cyrivia.callcolor.extensions.isPostNotificationPermissionGranted
import com.cyrivia.callcolor.extensions.isUpgraded
import com.cyrivia.callcolor.extensions.loadBannerAds
import com.cyrivia.callcolor.extensions.loadNativeMediumAds
import com.cyrivia.callcolor.extensions.makeAnimation
import com.cyrivia.callcolor.extensions.onCreateDialog
import com.cyrivia.callcolor.extensions.requestDefaultPhoneCallAppPermission
import com.cyrivia.callcolor.extensions.requestPostNotificationPermission
import com.cyrivia.callcolor.extensions.setZoomPress
import com.cyrivia.callcolor.extensions.showDialogRating
import com.cyrivia.callcolor.extensions.zoomToDisplayOrHide
import com.cyrivia.callcolor.models.NavHome
import com.cyrivia.callcolor.notification.NotificationHelper
import com.cyrivia.callcolor.receiver.MyReceiver
import com.cyrivia.callcolor.receiver.NetworkChangeReceiver
import com.cyrivia.callcolor.screen.custom.ActivityChooseBackground
import com.cyrivia.callcolor.screen.custom.DIYCustomThemeActivity
import com.cyrivia.callcolor.screen.main.diy.FragmentDiyTheme
import com.cyrivia.callcolor.screen.main.install.ActivityInstall
import com.cyrivia.callcolor.screen.main.ringtones.RingtonesFragment
import com.cyrivia.callcolor.screen.main.settings.SettingsActivity
import com.cyrivia.callcolor.screen.main.theme.ScreenThemeFragment
import com.cyrivia.callcolor.screen.mine.MyDesignFragment
import com.cyrivia.callcolor.share_preference.FirstOpenSharePre
import com.cyrivia.callcolor.share_preference.SharePref
import com.cyrivia.callcolor.utils.Constants
import com.cyrivia.callcolor.utils.PathUtil
import com.cyrivia.callcolor.utils.Utils
import kotlin.system.exitProcess

class HomeActivity :
    BaseActivity<ActivityHomeBinding>(ActivityHomeBinding::inflate),
    NetworkChangeReceiver.NetworkStateListener {
    private val mySharedPreferences = SharePref
    /**
     * Starts on THEMES, which matches the pager's first position and the selected look applied by
     * setUINavigation(false) at setup; every tab restyle reads this value.
     */
    private var currentIndexNavigationScreen: NavHome = NavHome.THEMES
    var isShowedPermission = false
    /**
     * Set before leaving for settings, premium or the custom theme screen so that onResume can
     * tell a return from another screen.
     */
    var isOtherActivityBackToHome = false
    private var dialogExit: Dialog? = null
    private var dialogRequireCallScreenPermission: Dialog? = null
    /**
     * Kept beside the dialog so the activity result launcher can move the switch after the system
     * role request returns.
     */
    private var dialogRequireCallScreenPermissionBinding: LayoutDialogRequirePermissionCallScreenBinding? =
        null
    /**
     * Indexed by pager position in onPageSelected, so its order must match the adapter's positions
     * 0 to 3.
     */
    private val titleScreen =
        arrayListOf(
            R.string.txt_screen_theme,
            R.string.txt_diy_theme,
            R.string.txt_my_design,
            R.string.txt_ringtones,
        )

    private val receiver = MyReceiver()

    override fun initControl() {
        // Khởi tạo và đăng ký MyReceiver
        val filter = IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
        // From API 34 the receiver is registered with RECEIVER_NOT_EXPORTED; older levels use the
        // two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(receiver, filter)
        }

        // The channel and daily schedule are set up only once posting is allowed; otherwise
        // permission is requested and the setup is repeated in onRequestPermissionsResult.
        if (isPostNotificationPermissionGranted()) {
            NotificationHelper.createNotificationChannel(this)
            NotificationHelper.scheduleDailyNotification(this)
        } else {
            requestPostNotificationPermission()
        }
    }

    override fun initData() {
        checkTimesGoHome()
    }

    /**
     * The order matters: the old tab is first restored to its unselected look while
     * currentIndexNavigationScreen still names it, then the new tab gets the selected look. The
     * pager position is the enum ordinal, so NavHome's declaration order must match the adapter's
     * pages.
     */
    fun navigateScreen(screen: NavHome) {
        setUINavigation(true)
        currentIndexNavigationScreen = screen
        setUINavigation(false)
        binding.viewPager.setCurrentItem(screen.ordinal, false)
    }

    /**
     * With isReset true the tab shows its label and unselected icon and hides the selected icon;
     * with false it does the reverse, so each call touches only the tab named by
     * currentIndexNavigationScreen.
     */
    private fun setUINavigation(isReset: Boolean) {
        binding.bottomNav.run {
            when (currentIndexNavigationScreen) {
                NavHome.THEMES -> {
                    tvThemes.visibility = if (isReset) View.VISIBLE else View.GONE
                    ivThemeUnselect.visibility = if (isReset) View.VISIBLE else View.GONE
                    ivNavThemeSelected.zoomToDisplayOrHide(!isReset)
                }

                NavHome.DIY -> {
                    // Selecting DIY or MINE clears its stored first-open dot flag for good, and in
                    // both modes the dot then follows the stored flag.
                    if (!isReset)
                        FirstOpenSharePre.isShowDotDIY = false
                    ivDotDIY.visibility = if (FirstOpenSharePre.isShowDotDIY) View.VISIBLE else View.GONE
                    tvDIY.visibility = if (isReset) View.VISIBLE else View.GONE
                    ivDIYUnselect.visibility = if (isReset) View.VISIBLE else View.GONE
                    ivNavDIYSelected.zoomToDisplayOrHide(!isReset)
                }

                NavHome.MINE -> {
                    if (!isReset)
                        FirstOpenSharePre.isShowDotMine = false
                    ivDotMine.visibility = if (FirstOpenSharePre.isShowDotMine) View.VISIBLE else View.GONE
                    tvMine.visibility = if (isReset) View.VISIBLE else View.GONE
                    ivMineUnselect.visibility = if (isReset) View.VISIBLE else View.GONE
                    ivNavMineSelected.zoomToDisplayOrHide(!isReset)
                }

                NavHome.RINGTONES -> {
                    tvRingtones.visibility = if (isReset) View.VISIBLE else View.GONE
                    ivRingtoneUnselect.visibility = if (isReset) View.VISIBLE else View.GONE
                    ivNavRingtoneSelected.zoomToDisplayOrHide(!isReset)
                }

            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Reads the target tab from the "SCREEN" extra, using the typed overload from API 33 and a
        // cast before that.
        val currentNavHome =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(
                    "SCREEN",
                    NavHome::class.java
                )
            } else {
                intent.getSerializableExtra("SCREEN") as NavHome?
            }
        // Navigates only once the adapter exists, that is after initViewAndSetUI, and only when
        // the extra was present.
        if ((binding.viewPager.adapter != null) && currentNavHome != null) {
            navigateScreen(currentNavHome)
        }
    }

    override fun initViewAndSetUI() {
        binding.layoutBannerAds.loadBannerAds(
            this,
            getString(R.string.call_theme_home_banner_id),
            isShowBanner = AdsManager.isShowHomeBanner
        )
        // The dots start from the stored first-open flags; setUINavigation clears them later when
        // their tab is opened.
        binding.bottomNav.ivDotDIY.visibility = if (FirstOpenSharePre.isShowDotDIY) View.VISIBLE else View.GONE
        binding.bottomNav.ivDotMine.visibility =
            if (FirstOpenSharePre.isShowDotMine) View.VISIBLE else View.GONE
        binding.bottomNav.run {
            btnNavThemes.setZoomPress()
            btnNavDIY.setZoomPress()
            btnNavMine.setZoomPress()
            btnNavRingtones.setZoomPress()
        }

        // set up viewpager2
        val mAdapter: FragmentStateAdapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> {
                        ScreenThemeFragment()
                    }

                    1 -> {
                        FragmentDiyTheme()
                    }

                    2 -> {
                        MyDesignFragment()
                    }

                    else -> {
                        RingtonesFragment()
                    }
                }
            }

            override fun getItemCount(): Int {
                return 4
            }
        }

        binding.viewPager.run {
            adapter = mAdapter
            // With swiping disabled, pages change only through navigateScreen.
            isUserInputEnabled = false
            // With four pages and a limit of four on each side, every page stays alive once it has
            // been created, so switching tabs does not rebuild fragments.
            offscreenPageLimit = 4
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Keeps the toolbar title in step with whichever page is shown, whatever
                    // caused the change.
                    binding.tvToolbarName.text = getString(titleScreen[position])
                }
            })
        }

        // Gives the initial THEMES tab its selected look.
        setUINavigation(false)
        binding.btnGoToPremium.makeAnimation(R.anim.zoom_in_zoom_out)
    }

    override fun handleEvents() {
        onBackPressedDispatcher.addCallback {
            // While timesGoHome is at or below the threshold, back ends the task and the process
            // at once; after that it shows the exit dialog.
            if (mySharedPreferences.timesGoHome <= Constants.timesGoHomeToShowDialogExit) {
                finishAffinity()
                exitProcess(0)
            } else {
                showDialogExit()
            }
        }

        binding.run {
            btnGoToPremium.setOnClickListener {
                isOtherActivityBackToHome = true
                gotoPremiumScreen()
            }
            btnGoSettings.setOnClickListener {
                isOtherActivityBackToHome = true
                // Stores the target in mIntent for the inherited showAds instead of starting the
                // activity here.
                mIntent = Intent(this@HomeActivity, SettingsActivity::class.java)
                showAds()
            }
            bottomNav.btnNavThemes.setOnClickListener {
                showInterAdsByTabNavBarClick(NavHome.THEMES)
            }
            bottomNav.btnNavDIY.setOnClickListener {
                showInterAdsByTabNavBarClick(NavHome.DIY)
            }
            bottomNav.btnNavMine.setOnClickListener {
                showInterAdsByTabNavBarClick(NavHome.MINE)
            }
            bottomNav.btnNavRingtones.setOnClickListener {
                showInterAdsByTabNavBarClick(NavHome.RINGTONES)
            }

        }
    }

    /**
     * The counter is set back to 1 by resetClickNavBar. Example: with maxClickTabNavBar 3, clicks
     * after a reset take it to 2, 3, then 4, and only at 4 (at least 3 + 1) is this true.
     */
    private fun isMaxClick() =
        AdsManager.currentNumberClickTabNavBar >= (AdsManager.maxClickTabNavBar + 1)

    private fun showInterAdsByTabNavBarClick(screen: NavHome) {
        // A tap on the tab already shown does nothing and is not counted.
        if (screen == currentIndexNavigationScreen) return
        val goToDestination = { navigateScreen(screen) }
        val resetClickNavBar = { AdsManager.currentNumberClickTabNavBar = 1 }
        // Rule 1 sends every tap through showAdsAndNextAction without reset. Rule 2 counts taps
        // and uses it only on the max click, otherwise it navigates directly. Rule 3 always uses
        // it and varies only isReset. For any other value the tap does nothing.
        when (AdsManager.ruleInterNavBar) {
            1 -> {
                // What isReset changes is decided inside showAdsAndNextAction; this method only
                // supplies the navigation and counter-reset lambdas.
                showAdsAndNextAction(
                    goToDestination,
                    resetClickNavBar,
                    isReset = false
                )
            }

            2 -> {
                AdsManager.currentNumberClickTabNavBar++
                if (isMaxClick()) {
                    showAdsAndNextAction(
                        goToDestination,
                        resetClickNavBar,
                        isReset = true
                    )
                } else goToDestination()
            }

            3 -> {
                AdsManager.currentNumberClickTabNavBar++
                if (isMaxClick()) {
                    showAdsAndNextAction(
                        goToDestination,
                        resetClickNavBar,
                        isReset = true
                    )
                } else {
                    showAdsAndNextAction(
                        goToDestination,
                        resetClickNavBar,
                        isReset = false
                    )
                }
            }
        }
    }

    private fun checkTimesGoHome() {
        // The count is stored, so it grows across visits; the rating dialog appears only when it
        // is exactly 2 and options_show_rating is 2.
        mySharedPreferences.timesGoHome++
        if (mySharedPreferences.timesGoHome == 2
            && Constants.options_show_rating == 2
        ) {
            this.showDialogRating()
        }
    }

    fun pickImage(requestCode: Int) {
        try {
            // The flag is raised before the picker opens; the result then reaches onActivityResult
            // under the given requestCode.
            Utils.getImageGallery = true
            val intent = Intent()
            intent.type = "image/*"
            intent.action = Intent.ACTION_PICK
            val intent3 = Intent.createChooser(intent, "Select image")
            startActivityForResult(intent3, requestCode)
        } catch (e: Exception) {
            // Any failure to launch the picker is printed and swallowed, so the caller gets no
            // result at all.
            e.printStackTrace()
        }
    }

    fun gotoViewAllBackground() {
        val intent = Intent(this, ActivityChooseBackground::class.java)
        // The same code is sent as an extra and used as the request code, so the chooser screen
        // and onActivityResult agree on which kind of pick it is.
        intent.putExtra("REQUEST_CODE", Constants.REQUEST_CODE_GALLERY_BACKGROUND_SEE_MORE)
        startActivityForResult(intent, Constants.REQUEST_CODE_GALLERY_BACKGROUND_SEE_MORE)
    }

    fun checkPermissionDefaultCallApp() {
        if (!isDefaultPhoneCallApp()) {
            showDialogPermissionRequireCallScreen()
        }
    }

    private fun showDialogPermissionRequireCallScreen() {
        // Built only on the first call; later calls show the same dialog and binding, which the
        // launcher relies on to update the switch.
        if (dialogRequireCallScreenPermission == null) {
            dialogRequireCallScreenPermissionBinding =
                createBaseDialogBinding(LayoutDialogRequirePermissionCallScreenBinding::inflate)
            dialogRequireCallScreenPermissionBinding?.run {
                btnClose.setOnClickListener {
                    dialogRequireCallScreenPermission?.dismiss()
                }
                // If the app is already the default, the tap just forces the switch back to
                // checked instead of launching the role request.
                swCallScreen.setOnClickListener {
                    if (!isDefaultPhoneCallApp()) {
                        requestDefaultPhoneCallAppPermission(requestDefaultPhoneCallAppPermissionLauncher)
                    } else {
                        swCallScreen.isChecked = true
                    }

                }
                this@HomeActivity.dialogRequireCallScreenPermission =
                    onCreateDialog(
                        root
                    )
            }
        }

        dialogRequireCallScreenPermission?.show()
    }

    /**
     * Registered as a field initializer so that it exists before the activity starts, as
     * registerForActivityResult requires.
     */
    private val requestDefaultPhoneCallAppPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Rechecks the real default-app status rather than using the result code, puts the
            // switch to match, and closes the dialog only on success.
            val isDefaultPhoneCallApp = isDefaultPhoneCallApp()
            dialogRequireCallScreenPermissionBinding?.swCallScreen?.setChecked(
                isDefaultPhoneCallApp
            )
            if (isDefaultPhoneCallApp) {
                dialogRequireCallScreenPermission?.dismiss()
            }
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and results without data are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            val imagePath =
                when (requestCode) {
                    Constants.REQUEST_CODE_GALLERY_BACKGROUND_SEE_MORE -> {
                        data.getStringExtra("BACKGROUND").toString()
                    }

                    Constants.REQUEST_CODE_GALLERY_AVATAR_SEE_MORE -> {
                        data.getStringExtra("AVATAR").toString()
                    }

                    else -> {
                        try {
                            PathUtil.getPath(this, data.data)
                        } catch (e: Exception) {
                            null
                        }
                    }
                } ?: data.data?.toString()

            val intent = Intent(this, DIYCustomThemeActivity::class.java)
            // Example: a pick started with REQUEST_CODE_GALLERY_AVATAR resolves its path through
            // PathUtil and is sent under the "AVATAR" key; any code not listed here is sent as
            // "BACKGROUND".
            val typeCustom =
                when (requestCode) {
                    Constants.REQUEST_CODE_GALLERY_AVATAR, Constants.REQUEST_CODE_GALLERY_AVATAR_SEE_MORE -> "AVATAR"
                    else -> "BACKGROUND"
                }
            isOtherActivityBackToHome = true
            intent.putExtra(typeCustom, imagePath)
            startActivity(intent)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 10045 is handled here, and only a granted first entry runs the same
        // channel and schedule setup as initControl.
        if (requestCode == 10045) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                NotificationHelper.createNotificationChannel(this)
                NotificationHelper.scheduleDailyNotification(this)
            }
        }
    }

    private fun showDialogExit() {
        // The first call builds the dialog with its native ad and shows it; later calls show the
        // cached dialog again.
        when (dialogExit) {
            null -> {
                createBaseDialogBinding(
                    DialogExitBinding::inflate
                ).run {
                    layoutNativeAds.loadNativeMediumAds(
                        R.string.calltheme_native_id_dialog_exit_new,
                        AdsManager.isShowNativeExitApp
                    )
                    btnTapToExit.setOnClickListener {
                        finishAffinity()
                        exitProcess(0)
                    }
                    dialogExit =
                        onCreateDialog(
                            root,
                            isSetHorizontalMargin = false
                        )
                }.also {
                    // Runs after the run block has assigned dialogExit. Cancelling by back or a
                    // tap outside exits the process, just like the button.
                    dialogExit?.let { dialog ->
                        dialog.window?.setGravity(Gravity.BOTTOM)
                        dialog.setOnCancelListener {
                            finishAffinity()
                            exitProcess(0)
                        }
                        dialog.show()
                    }
                }
            }
            else -> {
                dialogExit?.show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Only when the user returns from a screen this activity launched, on the Themes tab,
        // without an upgrade, and while the one-time flag is still set.
        if (isOtherActivityBackToHome) {
            if (currentIndexNavigationScreen == NavHome.THEMES && !isUpgraded() && FirstOpenSharePre.isShowDialogNewUseBenefit) {
                // The flag is cleared before the dialog is shown, so the dialog appears at most
                // once.
                FirstOpenSharePre.isShowDialogNewUseBenefit = false
                val dialog =
                    DialogNewUseBenefits.getInstance(this, this, this)
                dialog.show {
                    getCallThemeViewModel.selectThemePremium()
                    val intent = Intent(this, ActivityInstall::class.java)
                    startActivity(intent)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initControl.
        unregisterReceiver(receiver)
    }
}
