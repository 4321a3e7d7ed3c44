/*
 * Shows a full-screen preview of the call theme currently selected in the shared view model. Each
 * time the selection changes, it builds section URLs from the theme id, loads the avatar, button
 * and background images, and then tries the theme video. Depending on the video outcome, it shows
 * either the video or the static background. Back closes the screen and premium opens the premium
 * screen. The native ad reloads on every resume, and the video player is released when the
 * activity is destroyed.
 */
package com.cyrivia.callcolor.screen.preview

import androidx.lifecycle.lifecycleScope
import androidx.media3.ui.PlayerView
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.ads.AdsManager
import com.cyrivia.callcolor.base.BaseActivity
import com.cyrivia.callcolor.data.model.CallTheme
import com.cyrivia.callcolor.databinding.ActivityPreviewBinding
import com.cyrivia.callcolor.extensions.beGone
import com.cyrivia.callcolor.extensions.beVisible
import com.cyrivia.callcolor.extensions.gotoPremiumScreen
import com.cyrivia.callcolor.extensions.linkSectionsThemeByType
import com.cyrivia.callcolor.extensions.loadBackgroundView
import com.cyrivia.callcolor.extensions.loadNativeMediumAds
import com.cyrivia.callcolor.extensions.loadVideoView
import com.cyrivia.callcolor.extensions.loadViewByUrl
import com.cyrivia.callcolor.extensions.makeAnimation
import com.cyrivia.callcolor.extensions.releaseExoVideoView
import com.cyrivia.callcolor.extensions.setFullScreenActivity
import kotlinx.coroutines.cancel

class PreviewActivity : BaseActivity<ActivityPreviewBinding>(ActivityPreviewBinding::inflate) {

    override fun initData() {
        // Observing with this activity as owner re-runs setThemeView whenever the selection
        // changes; a null value leaves the current preview untouched.
        getCallThemeViewModel.selectedCallTheme.observe(this) {
            it ?: return@observe

            setThemeView(it)
        }
    }

    private fun setThemeView(callTheme: CallTheme) {
        binding.layoutCallTheme.run {
            // Every asset URL comes from the theme id plus a section key, not from fields stored
            // on CallTheme.
            val bgUrl = linkSectionsThemeByType(callTheme.id, "bgtheme")
            val videoUrl = linkSectionsThemeByType(callTheme.id, "video")
            val avatarUrl = linkSectionsThemeByType(callTheme.id, "avatar")
            val declineUrl = linkSectionsThemeByType(callTheme.id, "icDecline")
            val acceptUrl = linkSectionsThemeByType(callTheme.id, "icAccept")

            ivAvatar.loadViewByUrl(this@PreviewActivity, avatarUrl, progressLoadAvatar.root)
            ivDecline.loadViewByUrl(
                this@PreviewActivity,
                declineUrl,
                progressLoadDeclineButton.root
            )
            ivAccept.loadViewByUrl(this@PreviewActivity, acceptUrl, progressLoadAcceptButton.root)

            ivBackgroundTheme.loadBackgroundView(bgUrl, progressLoadTheme.root)
            // The spinner's visibility depends on callTheme.videoUrl, while the player below
            // receives the URL derived from the id; the video callbacks are what hide the spinner
            // again.
            if (callTheme.videoUrl.isNotEmpty()) {
                progressLoadTheme.root.beVisible()
            }

            layoutAcceptButton.makeAnimation(R.anim.run_top_to_bottom_new)
            layoutDeclineButton.makeAnimation(R.anim.run_top_to_bottom_new)

            // The first callback does nothing. The second hides the spinner and the static image
            // and shows the video. The third restores the static image and hides the video and the
            // spinner.
            videoTheme.loadVideoView(videoUrl, this@PreviewActivity, {}, {
                progressLoadTheme.root.beGone()
                ivBackgroundTheme.beGone()
                videoTheme.beVisible()
            }, {
                ivBackgroundTheme.beVisible()
                progressLoadTheme.root.beGone()
                videoTheme.beGone()
            })
        }
    }

    private fun releaseVideoView() {
        val view: PlayerView = binding.layoutCallTheme.videoTheme
        view.releaseExoVideoView()
    }

    override fun initControl() {

    }

    override fun initViewAndSetUI() {
        setFullScreenActivity()
    }

    override fun handleEvents() {
        binding.btnBack.setOnClickListener { finish() }

        binding.btnPremium.setOnClickListener {
            gotoPremiumScreen()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Releasing here frees the player held by the PlayerView when the screen goes away.
        releaseVideoView()

        lifecycleScope.cancel()
    }

    override fun onResume() {
        super.onResume()

        // Loading in onResume requests the native ad again each time the screen returns to the
        // foreground, gated by the AdsManager flag.
        binding.layoutAds.loadNativeMediumAds(
            R.string.call_theme_preview_theme_native_id_new,
            AdsManager.isShowPreviewNative
        )
    }

}
