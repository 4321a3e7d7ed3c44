/*
 * Shows a no-connection screen whose retry button relaunches SplashActivity in a new, cleared task
 * once Utils.isInternetAvailable reports a connection. While the device is offline, a tap does
 * nothing.
 */
package com.cyrivia.callcolor.receiver

import android.content.Intent
import android.os.Bundle
import com.cyrivia.callcolor.base.BaseViewBindingActivity
import com.cyrivia.callcolor.databinding.ActivityNoInternetBinding
import com.cyrivia.callcolor.screen.splash.SplashActivity
import com.cyrivia.callcolor.utils.Utils

class ActivityNoInternet : BaseViewBindingActivity<ActivityNoInternetBinding>(ActivityNoInternetBinding::inflate),
        NetworkChangeReceiver.NetworkStateListener {

    /**
     * The connectivity callbacks are left empty, so the screen reacts only to the retry button.
     */
    override fun onInternetAvailable() {}

    override fun onOffline() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        handleEvent()
    }

    private fun handleEvent() {
        binding.btnRetry.setOnClickListener {
            if (Utils.isInternetAvailable(this)) {
                // Disabling the button before starting the splash screen stops repeated taps from
                // launching it more than once.
                binding.btnRetry.isEnabled = false
                val intent = Intent(this, SplashActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }
    }
}
