/*
 * Previews a user-assembled theme set read once from the shared view model. It starts the set's
 * ringtone when a path exists and picks a muted looping video or a static image as background. It
 * then loads the avatar and button images from local paths and animates the buttons in. A small
 * native ad view is inflated and added inside the call layout. Back goes through showAds(true),
 * and the background video is stopped on destroy if it is still playing.
 */
package com.cyrivia.callcolor.screen.preview

import android.graphics.Color
import android.net.Uri
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.ads.AdsManager
import com.cyrivia.callcolor.base.BasePlayRingtoneThemeSetActivity
import com.cyrivia.callcolor.data.model.ThemeSet
import com.cyrivia.callcolor.databinding.ActivityPreviewThemeSetBinding
import com.cyrivia.callcolor.databinding.LayoutAdsNativeSmallBinding
import com.cyrivia.callcolor.extensions.beGone
import com.cyrivia.callcolor.extensions.beVisible
import com.cyrivia.callcolor.extensions.loadNativeSmallAds
import com.cyrivia.callcolor.extensions.loadThemeSet
import com.cyrivia.callcolor.extensions.makeAnimation
import com.cyrivia.callcolor.extensions.setFullScreenActivity

class PreviewThemeSetActivity :
    BasePlayRingtoneThemeSetActivity<ActivityPreviewThemeSetBinding>(ActivityPreviewThemeSetBinding::inflate) {

    override fun initData() {
        // The value is read once rather than observed, so later changes are not shown; with no
        // selection, nothing is loaded.
        val themeSet = getThemeSetViewModel.themeSetSelect.value ?: return
        setUITheme(themeSet)
    }

    private fun setUITheme(themeSet: ThemeSet) {
        // Each call inflates and appends a fresh ad view, so the ad layout grows if setUITheme
        // runs more than once.
        loadNative()

        // playRingtone is reached only for a non-null, non-empty path.
        if (!themeSet.ringtonePath.isNullOrEmpty()) {
            playRingtone(themeSet.ringtonePath.toString())
        }
        binding.layoutCallTheme.run {
            // A null or empty video path means a static image from backgroundPath. Otherwise the
            // image and spinner are hidden, the container turns transparent, and the VideoView
            // outside layoutCallTheme is shown.
            if (themeSet.videoPath.isNullOrEmpty()) {
                ivBackgroundTheme.loadThemeSet(
                    themeSet.backgroundPath.toString(),
                    progressLoadTheme.root
                )
            } else {
                progressLoadTheme.root.beGone()
                ivBackgroundTheme.beGone()
                container.setBackgroundColor(Color.TRANSPARENT)
                binding.videoBackgroundTheme.beVisible()
                val videoUri: Uri = Uri.parse(themeSet.videoPath)
                binding.videoBackgroundTheme.setVideoURI(videoUri)
                // Playback starts only once the media is prepared; it loops with both channels
                // muted, so only the ringtone is heard.
                binding.videoBackgroundTheme.setOnPreparedListener {
                    it.isLooping = true
                    it.setVolume(0f, 0f)
                    binding.videoBackgroundTheme.start()
                }

            }

            // The avatar and button images load in both background branches.
            ivAvatar.loadThemeSet(themeSet.avatarPath.toString(), progressLoadAvatar.root)
            ivAccept.loadThemeSet(themeSet.buttonAcceptPath.toString(), progressLoadAcceptButton.root)
            ivDecline.loadThemeSet(themeSet.buttonDeclinePath.toString(), progressLoadDeclineButton.root)
            layoutAcceptButton.makeAnimation(R.anim.run_top_to_bottom)
            layoutDeclineButton.makeAnimation(R.anim.run_top_to_bottom)

        }
    }

    private fun loadNative() {
        val adsBinding = LayoutAdsNativeSmallBinding.inflate(layoutInflater)
        binding.layoutCallTheme.layoutCallThemeAds.addView(adsBinding.root)
        adsBinding.loadNativeSmallAds(
            R.string.call_theme_preview_theme_set_native_id,
            AdsManager.isShowPreviewThemeSetNative
        )
    }

    override fun initControl() {

    }

    override fun initViewAndSetUI() {
        setFullScreenActivity()
    }

    override fun handleEvents() {
        // Back calls showAds(true) from the base class instead of finish().
        binding.btnBack.setOnClickListener {
            showAds(true)
        }
        binding.btnBack.setOnClickListener {
            showAds(true)
        }
    }

    private fun releaseVideoView() {
        // stopPlayback runs only while playing; a paused or unprepared view is left as it is.
        if (binding.videoBackgroundTheme.isPlaying) {
            binding.videoBackgroundTheme.stopPlayback()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseVideoView()
    }

}
