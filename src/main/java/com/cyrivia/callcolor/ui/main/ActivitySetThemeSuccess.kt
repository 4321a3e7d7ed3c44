/*
 * Shows the result screen after a call theme is applied. It reads the theme's background, avatar
 * and accept/decline image paths from intent extras and loads them into a preview, with the call
 * buttons animated. It loads a native ad into one of four slots picked by a config constant, and
 * may show a rating dialog and a "go to custom" button. onCreate runs initData, initView and
 * handleEvent in that order. Going to the custom DIY screen stores the target in mIntent, then
 * showAds either shows an interstitial, whose dismissal callback resumes navigation, or calls
 * goToNextScreen directly; goToNextScreen launches the stored intent once.
 */
package com.cyrivia.callcolor.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.ads.AdsListener
import com.cyrivia.callcolor.ads.AdsManager
import com.cyrivia.callcolor.ads.TemplateView
import com.cyrivia.callcolor.base.BasePlayMediaRingToneActivity
import com.cyrivia.callcolor.extensions.loadGlideViewTheme
import com.cyrivia.callcolor.premium.PremiumActivity
import com.cyrivia.callcolor.utils.Constant
import com.cyrivia.callcolor.utils.Utils
import java.io.File

class ActivitySetThemeSuccess : BasePlayMediaRingToneActivity(), AdsListener {
    override val contentView: Int
        get() = R.layout.activity_set_theme_success

    var position = 0

    private lateinit var mDir: File
    /**
     * Pending navigation target, set by gotoCustomDIY and consumed by goToNextScreen; while it is
     * null, goToNextScreen only hides the loading overlay.
     */
    private var mIntent: Intent? = null

    override fun getThemeID(): Int {
        // Returns -1 when the caller passed no THEME_ID extra.
        return intent.getIntExtra("THEME_ID", -1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigning, not OR-ing, drops any other system UI flags already set on the decor view.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        initData()
        initView()
        handleEvent()
    }

    private fun initData() {
        mDir =
            File(getExternalFilesDir(null)?.absoluteFile?.absolutePath + "/Phone Call Screen Theme 3D App/")
        if (!mDir.exists()) {
            // mkdir creates only the last folder; its parent comes from getExternalFilesDir.
            mDir.mkdir()
        }
    }

    private fun loadNativeAds(strAds: Int) {
        // The slot comes from Constant.TYPE_ADS_NATIVE_SUCCESS_SCREEN: 1 medium bottom, 2 medium
        // top, 3 small top, any other value small bottom. Only the chosen slot is made visible.
        val constraintNative: TemplateView = when (Constant.TYPE_ADS_NATIVE_SUCCESS_SCREEN) {
            1 -> findViewById(R.id.adsMediumBottomButton)
            2 -> findViewById(R.id.adsMediumTopButton)
            3 -> findViewById(R.id.adsSmallTopButton)
            else -> findViewById(R.id.adsSmallBottomButton)
        }
        constraintNative.setTextColorThemeLight()
        constraintNative.visibility = View.VISIBLE

        // strAds is the string resource id of the ad unit picked in initView.
        Utils.loadNativeAds(
            this,
            constraintNative,
            strAds,
            AdsManager.isShowNativeSetThemeSuccess,
        )
    }

    private fun initView() {
        // Defaults to 0 when absent, which selects the generic ad unit and never shows the rating
        // dialog.
        val screen = intent.getIntExtra("SCREEN", 0)

        // Rating needs a matching pair: option 1 with screen 1, or option 3 with screen 2. For
        // example, option 3 from screen 1 shows nothing.
        val isRateIn = (Constant.options_show_rating == 1 && screen == 1)
        val isRateDIY = (Constant.options_show_rating == 3 && screen == 2)
        if (isRateIn || isRateDIY) {
            Utils.showDialogRating(this)
        }

        loadNativeAds(
            when (screen) {
                1 -> R.string.screen_theme_success_native_id
                2 -> R.string.custom_diy_success_native_id
                else -> R.string.call_theme_native_id_set_theme_success
            }
        )
        // At most one go-to-custom button is shown, and only for options_success_screen 2 or 3.
        // handleEvent still attaches listeners to both.
        val isShowGotoCustom = intent.getBooleanExtra(Constant.SHOW_BTN_GO_CUSTOM, false)
        if (isShowGotoCustom) {
            when (Constant.options_success_screen) {
                2 -> findViewById<ConstraintLayout>(R.id.btnGoToCustom1).visibility = View.VISIBLE
                3 -> findViewById<TextView>(R.id.btnGoToCustom2).visibility = View.VISIBLE
            }
        }
        // toString on a missing extra gives the text "null", so loadGlideViewTheme receives that
        // string rather than a null.
        val avatar = intent.getStringExtra("AVATAR").toString()
        val background = intent.getStringExtra("BACKGROUND").toString()
        val accept = intent.getStringExtra("ACCEPT_BUTTON").toString()
        val decline = intent.getStringExtra("DECLINE_BUTTON").toString()

        loadGlideViewTheme(
            background,
            findViewById(R.id.ivTheme),
            "bgtheme",
            false,
            null,
            true
        )
        loadGlideViewTheme(
            avatar,
            findViewById(R.id.ivAvatar),
            "avatar",
            false
        )
        loadGlideViewTheme(
            accept,
            findViewById(R.id.ivAccept),
            "icAccept",
            false
        )
        loadGlideViewTheme(
            decline,
            findViewById(R.id.ivDecline),
            "icDecline",
            false
        )
        Utils.setAnimationForButtonCall(this, findViewById(R.id.ivAccept), findViewById(R.id.ivDecline))
    }

    private fun handleEvent() {
        findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            finish()
        }

        findViewById<ImageView>(R.id.btnHome).setOnClickListener {
            startActivity(Intent(this, MainActivity2::class.java))
            // Clears this task's stack so the restarted MainActivity2 is left as the root screen.
            finishAffinity()
        }

        findViewById<ImageView>(R.id.btnPremium).setOnClickListener {
            startActivity(Intent(this, PremiumActivity::class.java))
        }

        findViewById<ConstraintLayout>(R.id.btnGoToCustom1).setOnClickListener {
            gotoCustomDIY()
        }

        findViewById<TextView>(R.id.btnGoToCustom2).setOnClickListener {
            gotoCustomDIY()
        }
    }

    private fun showAds() {
        // With interstitials on, this activity is the listener: navigation resumes in
        // onAdDismissed, and onWaitAds shows the overlay meanwhile.
        if (AdsManager.isShowInterAds)
            AdsManager.showAds(this, this)
        else
            goToNextScreen()
    }

    private fun gotoCustomDIY() {
        mIntent = Intent(this, MainActivity2::class.java)
            .putExtra(Constant.GO_TO_CUSTOM, true)
        mIntent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        showAds()
    }

    override fun onAdDismissed() {
        goToNextScreen()
    }

    override fun onWaitAds() {
        // Hidden again in goToNextScreen.
        findViewById<RelativeLayout>(R.id.layoutLoadingAds).visibility = View.VISIBLE
    }

    private fun goToNextScreen() {
        findViewById<RelativeLayout>(R.id.layoutLoadingAds).visibility = View.GONE
        if (mIntent != null) {
            // This assignment replaces the flags set in gotoCustomDIY, so the launch carries only
            // FLAG_ACTIVITY_CLEAR_TOP.
            mIntent!!.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(mIntent)
            // Clearing it makes a repeated call a no-op, so one click launches at most once.
            mIntent = null
            finish()
        }
    }
}
