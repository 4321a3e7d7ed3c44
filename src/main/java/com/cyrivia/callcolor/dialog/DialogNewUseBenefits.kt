/*
 * Dialog offering a rewarded video. getInstance initialises it and registers the reward-ad
 * listeners with the base class, and show passes the follow-up action to setActionAndShow. The
 * watch-video button dismisses the dialog, logs a tracking event and calls showRewardInterAds for
 * the current activity. The close button only dismisses it.
 */
package com.cyrivia.callcolor.dialog

import android.app.Activity
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.ads.AdsRewardListener
import com.cyrivia.callcolor.databinding.LayoutDialogNewUseBenefitsBinding
import com.cyrivia.callcolor.extensions.setMarginLayoutParam
import com.cyrivia.callcolor.utils.Utils

class DialogNewUseBenefits : BaseDialogShowRewardAds<LayoutDialogNewUseBenefitsBinding>(LayoutDialogNewUseBenefitsBinding::inflate) {

    companion object {
        fun getInstance(activity: Activity,
                        rewardListener: AdsRewardListener,
                        onUserEarnedRewardListener: OnUserEarnedRewardListener
        ): DialogNewUseBenefits {
            return DialogNewUseBenefits().apply {
                initDialog(activity)
                setRewardAdsListener(rewardListener, onUserEarnedRewardListener)
            }
        }
    }

    override fun initViews() {
        super.initViews()
        // The horizontal margin is read from a dimension resource and passed as the last two of
        // setMarginLayoutParam's four values, with the first two left at 0. currentActivity must
        // be non-null here, or the assertion throws.
        val marginHorizontal = currentActivity!!.resources.getDimension(R.dimen.dialog_new_use_benefit_margin).toInt()
        dialogBinding?.root?.setMarginLayoutParam(0,0, marginHorizontal, marginHorizontal)
    }

    override fun handleEvents() {
        super.handleEvents()
        dialogBinding?.apply {
            btnWatchVideo.setOnClickListener {
                // This handler still reads currentActivity after dismissDialog, so it relies on
                // that field staying set after dismissal.
                dismissDialog()
                Utils.setTrackEvent(currentActivity!!,
                    "event_click_watch_video_new_use_benefit",
                    "event_click_watch_video_new_use_benefit"
                )
                showRewardInterAds(currentActivity!!)
            }
            btnClose.setOnClickListener {
                dismissDialog()
            }
        }
    }

    fun show(nextAction: () -> Unit) {
        setActionAndShow(nextAction)
    }
}
