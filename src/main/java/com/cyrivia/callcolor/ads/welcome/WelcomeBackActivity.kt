/*
 * Full-screen welcome screen that plays a logo animation and then hands control to the shared
 * app-open ad manager. After a 1.5 second delay, it registers itself as that manager's listener
 * and asks it to show an ad. The activity closes itself through the dismissAds callback, so it
 * stays open until the manager reports the ad dismissed.
 */
package com.cyrivia.callcolor.ads.welcome

import android.os.Bundle
import android.view.View

import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.ads.AppOpenManager
import com.cyrivia.callcolor.ads.MyApplication
import com.cyrivia.callcolor.base.BaseViewBindingActivity
import com.cyrivia.callcolor.databinding.ActivityWelcomeBackBinding
import com.cyrivia.callcolor.extensions.fadeIn
import com.cyrivia.callcolor.extensions.makeAnimation
import com.cyrivia.callcolor.extensions.setFullScreenActivity
import com.cyrivia.callcolor.utils.Utils

class WelcomeBackActivity :
    BaseViewBindingActivity<ActivityWelcomeBackBinding>(ActivityWelcomeBackBinding::inflate),
    AppOpenManager.OpenAdsListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setFullScreenActivity()

        binding.layoutLogoSplash.let {
            // The first block hides the app name and reveals the icon, and the second fades the
            // name back in before starting its shimmer.
            it.makeAnimation(R.anim.zoom_in_top_to_bottom, {
                binding.shimmerLayoutAppName.alpha = 0f
                binding.ivIconApp.visibility = View.VISIBLE
            }) {
                binding.shimmerLayoutAppName.fadeIn { binding.shimmerLayoutAppName.startShimmerAnimation() }
            }
        }

        // If the manager is not initialized, no listener is registered, so nothing here ever
        // finishes this activity.
        Utils.delayFunction(1500) {
            if (MyApplication.isAppOpenManagerInitialized()) {
                // The listener is set before showing the ad, so the dismissal callback reaches
                // this activity.
                MyApplication.appOpenManager.setOpenAdsListener(this)
                MyApplication.appOpenManager.showAdIfAvailable()
            }
        }
    }

    override fun dismissAds() {
        finish()
    }
}
