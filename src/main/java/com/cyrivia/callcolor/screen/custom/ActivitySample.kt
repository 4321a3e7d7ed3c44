/*
 * Previews the default call theme full screen, using the same call layout as a real call. It loads
 * the background, avatar, accept and decline images from the theme's paths into their views, each
 * with its own progress indicator that is hidden in that load's success callback. The accept and
 * decline buttons are then animated, and the exit button closes the preview.
 */
package com.cyrivia.callcolor.screen.custom

import android.view.View
import com.cyrivia.callcolor.base.BaseActivity
import com.cyrivia.callcolor.databinding.ActivitySampleBinding
import com.cyrivia.callcolor.extensions.loadGlideViewTheme
import com.cyrivia.callcolor.extensions.getMyDefaultTheme
import com.cyrivia.callcolor.extensions.setFullScreenActivity
import com.cyrivia.callcolor.utils.Utils

class ActivitySample : BaseActivity<ActivitySampleBinding>(ActivitySampleBinding::inflate) {
    override fun initData() {

    }

    override fun initViewAndSetUI() {
        setFullScreenActivity()
        val myDefaultTheme = getMyDefaultTheme()
        val avatarLink = myDefaultTheme.avatarPath.toString()
        val backgroundLink = myDefaultTheme.backgroundPath.toString()
        val buttonAcceptLink = myDefaultTheme.buttonAcceptPath.toString()
        val buttonDeclineLink = myDefaultTheme.buttonDeclinePath.toString()
        // Only a success callback is passed, so nothing in this method hides a spinner whose image
        // does not load.
        loadGlideViewTheme(backgroundLink, binding.layoutCallTheme.ivBackgroundTheme, "bgtheme", onLoadSuccess = {
            binding.layoutCallTheme.progressLoadTheme.root.visibility = View.GONE
        })
        loadGlideViewTheme(avatarLink, binding.layoutCallTheme.ivAvatar, "avatar", onLoadSuccess = {
            binding.layoutCallTheme.progressLoadAvatar.root.visibility = View.GONE
        })
        loadGlideViewTheme(buttonAcceptLink, binding.layoutCallTheme.ivAccept, "icAccept", onLoadSuccess = {
            binding.layoutCallTheme.progressLoadAcceptButton.root.visibility = View.GONE
        })
        loadGlideViewTheme(buttonDeclineLink, binding.layoutCallTheme.ivDecline, "icDecline", onLoadSuccess = {
            binding.layoutCallTheme.progressLoadDeclineButton.root.visibility = View.GONE
        })
        // Runs right after the loads are started, without waiting for the button images to appear.
        Utils.setAnimationForButtonCall(
            this,
            binding.layoutCallTheme.layoutAcceptButton,
            binding.layoutCallTheme.layoutDeclineButton
        )
    }

    override fun initControl() {

    }

    override fun handleEvents() {
        // Finishing only closes the preview; no result is set.
        binding.btnExits.setOnClickListener {
            finish()
        }
    }
}
