/*
 * Asks the user to unlock a premium theme either by watching a rewarded video or by buying
 * premium, using the shared reward-ad dialog base. getInstance binds the activity and reward
 * listeners, and show then passes nextAction to setActionAndShow.
 */
package com.cyrivia.callcolor.dialog

import android.app.Activity
import com.cyrivia.callcolor.ads.AdsRewardListener
import com.cyrivia.callcolor.databinding.LayoutDialogUnlockThemePremiumBinding
import com.cyrivia.callcolor.extensions.gotoPremiumScreen
import com.google.android.gms.ads.OnUserEarnedRewardListener

class DialogUnlockThemePremium :
    BaseDialogShowRewardAds<LayoutDialogUnlockThemePremiumBinding>(LayoutDialogUnlockThemePremiumBinding::inflate) {

    override fun handleEvents() {
        // Keeps the base class's event handling, then adds this layout's three buttons.
        super.handleEvents()
        dialogBinding?.apply {
            btnWatchVideo.setOnClickListener {
                // Dismisses first, then starts the ad; currentActivity!! throws if the dialog was
                // never given an activity.
                dismissDialog()
                showRewardInterAds(
                    activity = currentActivity!!
                )
            }

            btnUnlockPremium.setOnClickListener {
                currentActivity?.gotoPremiumScreen()
                dismissDialog()
            }

            btnClose.setOnClickListener {
                dismissDialog()
            }
        }
    }

    fun show(
        nextAction: () -> Unit,
    ) {
        setActionAndShow(
            nextAction = nextAction
        )

    }

    companion object {
        fun getInstance(
            activity: Activity,
            rewardListener: AdsRewardListener,
            onUserEarnedRewardListener: OnUserEarnedRewardListener
        ): DialogUnlockThemePremium {
            val dialog = DialogUnlockThemePremium()
            dialog.initDialog(activity)
            dialog.setRewardAdsListener(rewardListener, onUserEarnedRewardListener)
            return dialog
        }
    }
}
