/*
 * Full-screen dialog that hosts a native ad. It is initialised in full-screen mode as soon as it
 * is constructed. initViews then gives the ad template to Utils.loadFullNativeAds with the chosen
 * ad id and show flag.
 */
package com.cyrivia.callcolor.dialog

import android.app.Activity
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.ads.AdsFullNativeListener
import com.cyrivia.callcolor.ads.AdsManager
import com.cyrivia.callcolor.databinding.LayoutDialogNativeFullScreenBinding
import com.cyrivia.callcolor.utils.Utils

class DialogNativeFullScreen(
    private val activity: Activity,
    private val idAds: Int = R.string.call_theme_full_native_id,
    private val isShow: Boolean = AdsManager.isShowFullNativeAfterInterAds
    ) : BaseDialog<LayoutDialogNativeFullScreenBinding>(LayoutDialogNativeFullScreenBinding::inflate) {

    init {
        initDialog(activity, isFullScreen = true)
    }

    override fun initViews() {
        super.initViews()
        dialogBinding?.apply {
            myTemplate.setAdsFullNativeListener(object : AdsFullNativeListener {
                override fun onAdClosed() {
                    dismissDialog()
                }
            })
            // The dialog closes by two routes: when the template reports the ad was closed, and
            // when this loader callback fires.
            Utils.loadFullNativeAds(activity, myTemplate, idAds ,isShow) {
                dismissDialog()
            }
        }
    }
}
