/*
 * Offers a choice between watching a rewarded ad and opening the premium screen before a
 * call-button icon is applied. It reuses the reward-ad dialog base with the
 * DialogShowAdsOrBuypremium layout. getInstance builds the dialog and wires its listeners, and
 * show or showAndSetIconCall then displays it with a pending nextAction.
 */
package com.cyrivia.callcolor.dialog

import android.app.Activity
import android.view.View
import com.cyrivia.callcolor.ads.AdsRewardListener
import com.cyrivia.callcolor.databinding.DialogShowAdsOrBuypremiumBinding
import com.cyrivia.callcolor.extensions.gotoPremiumScreen
import com.cyrivia.callcolor.extensions.loadAnyByGlide
import com.google.android.gms.ads.OnUserEarnedRewardListener

class DialogUnlockCallIcon :
    BaseDialogShowRewardAds<DialogShowAdsOrBuypremiumBinding>(DialogShowAdsOrBuypremiumBinding::inflate) {

    override fun handleEvents() {
        dialogBinding?.apply {
            // Dismisses before calling showRewardInterAds; currentActivity!! throws if the dialog
            // never received an activity.
            btnGetItNow.setOnClickListener {
                dismissDialog()
                showRewardInterAds(currentActivity!!)
            }

            btnGetPremium.setOnClickListener {
                currentActivity?.gotoPremiumScreen()
                dismissDialog()
            }
        }
    }

    fun show(
        nextAction: () -> Unit
    ) {
        // Hides the icon preview row because this path has no icons, and calls
        // showDialogWatchReward instead of setActionAndShow.
        dialogBinding?.layoutButtonCall?.visibility = View.GONE
        showDialogWatchReward(
            nextAction = nextAction
        )
    }

    fun showAndSetIconCall(
        nextAction: () -> Unit,
        acceptButtonIcon: Any,
        declineButtonIcon: Any
    ) {
        dialogBinding?.apply {
            // Sets the row back to visible, since an earlier show call on the same instance leaves
            // it GONE.
            layoutButtonCall.visibility = View.VISIBLE
            ivIconAcceptPreview.loadAnyByGlide(acceptButtonIcon)
            ivIconDeclinePreview.loadAnyByGlide(declineButtonIcon)
        }
        setActionAndShow(nextAction)
    }

    companion object {
        fun getInstance(
            activity: Activity,
            rewardListener: AdsRewardListener,
            onUserEarnedRewardListener: OnUserEarnedRewardListener
        ): DialogUnlockCallIcon {
            val dialog = DialogUnlockCallIcon()
            dialog.initDialog(activity)
            dialog.setRewardAdsListener(rewardListener, onUserEarnedRewardListener)
            return dialog
        }
    }
}
