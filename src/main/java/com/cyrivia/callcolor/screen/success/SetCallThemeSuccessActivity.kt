/*
 * Shows the screen that follows applying a call theme set, using the theme set held in the view
 * model's themeSetSelect. It plays that set's ringtone and, when settings may be written, also
 * installs it through Utils.setRingtone. It fills a mock incoming-call layout with the set's
 * background, avatar and button images, and hides the static background once a video background is
 * ready to play. Subclasses supply the native ad id and template type, which are reloaded on every
 * resume. Buttons either return home or store a target Intent in the inherited mIntent field
 * before calling showAds.
 */
package com.cyrivia.callcolor.screen.success

import android.content.Intent
import androidx.activity.addCallback
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.ads.AdsManager
import com.cyrivia.callcolor.base.BasePlayRingtoneThemeSetActivity
import com.cyrivia.callcolor.data.model.ThemeSet
import com.cyrivia.callcolor.databinding.ActivitySetCallThemeSuccessBinding
import com.cyrivia.callcolor.extensions.beGone
import com.cyrivia.callcolor.extensions.beVisible
import com.cyrivia.callcolor.extensions.canWriteSettings
import com.cyrivia.callcolor.extensions.gotoPremiumScreen
import com.cyrivia.callcolor.extensions.hideBottomNavigationBar
import com.cyrivia.callcolor.extensions.loadNativeMediumAds
import com.cyrivia.callcolor.extensions.loadThemeSet
import com.cyrivia.callcolor.extensions.loadVideoView
import com.cyrivia.callcolor.extensions.makeAnimation
import com.cyrivia.callcolor.extensions.releaseExoVideoView
import com.cyrivia.callcolor.screen.custom.CustomRingToneActivity
import com.cyrivia.callcolor.screen.preview.PreviewThemeSetActivity
import com.cyrivia.callcolor.utils.Utils

/**
 * Binds to ActivitySetCallThemeSuccessBinding through the base class, which supplies the view
 * model, the ringtone player, showAds and goToHomeActivity used here.
 */
abstract class SetCallThemeSuccessActivity :
    BasePlayRingtoneThemeSetActivity<ActivitySetCallThemeSuccessBinding>(
        ActivitySetCallThemeSuccessBinding::inflate
    ) {

    /**
     * Ad id handed to loadNativeMediumAds each time the native ad loads.
     */
    abstract fun getIdAds(): Int

    /**
     * Template type set on myTemplate before the native ad is requested.
     */
    abstract fun getTypeAds(): Int


    override fun initData() {
        // When no theme set is selected, nothing is loaded and the layout keeps whatever it shows
        // by default.
        val themeSet = getThemeSetViewModel.themeSetSelect.value
        if (themeSet != null) {
            setUITheme(themeSet)
        }
    }

    private fun setUITheme(themeSet: ThemeSet) {
        // set ringtone
        with(themeSet.ringtonePath) {
            // A null or empty ringtone path skips both playing and installing; without
            // write-settings permission the ringtone is only played, not set.
            if (!this.isNullOrEmpty()) {
                val musicPathString = this
                playRingtone(musicPathString)
                if (this@SetCallThemeSuccessActivity.canWriteSettings()) {
                    Utils.setRingtone(this@SetCallThemeSuccessActivity, musicPathString)
                }
            }
        }

        // load theme images
        with(binding.layoutCallTheme.layoutCallTheme) {
            // Each path goes through toString, so a null path reaches loadThemeSet as the text
            // "null"; each image hides its own progress view.
            ivBackgroundTheme.loadThemeSet(
                themeSet.backgroundPath.toString(),
                progressLoadTheme.root
            )
            ivAvatar.loadThemeSet(themeSet.avatarPath.toString(), progressLoadAvatar.root)
            ivAccept.loadThemeSet(
                themeSet.buttonAcceptPath.toString(),
                progressLoadAcceptButton.root
            )
            ivDecline.loadThemeSet(
                themeSet.buttonDeclinePath.toString(),
                progressLoadDeclineButton.root
            )
        }

        // set video theme
        with(themeSet.videoPath) {
            // The video is attempted only for a non-empty path.
            if (!this.isNullOrEmpty()) {
                // Once the video is ready it replaces the background image and spinner; when
                // playback finishes the image comes back and the video is hidden again.
                binding.layoutCallTheme.layoutCallTheme.videoTheme.loadVideoView(
                    this,
                    this@SetCallThemeSuccessActivity,
                    onIdle = {
                    },
                    onReady = {
                        binding.layoutCallTheme.layoutCallTheme.progressLoadTheme.root.beGone()
                        binding.layoutCallTheme.layoutCallTheme.ivBackgroundTheme.beGone()
                        binding.layoutCallTheme.layoutCallTheme.videoTheme.beVisible()
                    },
                    onFinish = {
                        binding.layoutCallTheme.layoutCallTheme.ivBackgroundTheme.beVisible()
                        binding.layoutCallTheme.layoutCallTheme.progressLoadTheme.root.beGone()
                        binding.layoutCallTheme.layoutCallTheme.videoTheme.beGone()
                    })
            }
        }

        // set animation
        binding.layoutCallTheme.layoutCallTheme.layoutAcceptButton.makeAnimation(R.anim.run_top_to_bottom)
        binding.layoutCallTheme.layoutCallTheme.layoutDeclineButton.makeAnimation(R.anim.run_top_to_bottom)
    }

    override fun initControl() {

    }

    override fun initViewAndSetUI() {
        // fullscreen
        hideBottomNavigationBar()

        // set animation
        binding.btnGoToPremium.makeAnimation(R.anim.zoom_in_zoom_out)
    }

    /**
     * Runs from onResume, so the ad is requested again every time the screen returns to the
     * foreground.
     */
    private fun loadNativeAds() {
        // load ads native
        binding.layoutAds.myTemplate.setTemplateType(getTypeAds())
        // AdsManager.isShowNativeSetThemeSuccess is passed along to decide whether this ad is
        // shown.
        binding.layoutAds.loadNativeMediumAds(getIdAds(), AdsManager.isShowNativeSetThemeSuccess)
    }

    override fun handleEvents() {
        binding.btnBack.setOnClickListener {
            // go to home
            goToHomeActivity()
        }

        binding.btnGoToHome.setOnClickListener {
            // go to home
            goToHomeActivity()
        }

        binding.btnGoToPremium.setOnClickListener {
            gotoPremiumScreen()
        }

        // preview theme
        binding.btnPreviewTheme1.setOnClickListener {
            // mIntent is one shared field, so each tap overwrites it; showAds is called only after
            // the target is stored.
            mIntent = Intent(this, PreviewThemeSetActivity::class.java)
            showAds()
        }
        binding.btnPreviewTheme2.setOnClickListener {
            mIntent = Intent(this, PreviewThemeSetActivity::class.java)
            showAds()
        }

        // choose custom ringtone
        binding.btnChooseRingtone1.setOnClickListener {
            mIntent = Intent(this, CustomRingToneActivity::class.java)
            // Ringtone buttons call showAds with true, while the preview buttons use its default.
            showAds(true)
        }
        binding.btnChooseRingtone2.setOnClickListener {
            mIntent = Intent(this, CustomRingToneActivity::class.java)
            showAds(true)
        }

        // custom theme
        binding.btnGoCustom.setOnClickListener {
            // go to home
            goToHomeActivity(true)
        }

        // System back is routed to the same goToHomeActivity call as btnBack.
        onBackPressedDispatcher.addCallback {
            goToHomeActivity()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // release video view
        binding.layoutCallTheme.layoutCallTheme.videoTheme.releaseExoVideoView()
    }

    override fun onResume() {
        super.onResume()
        loadNativeAds()
    }
}
