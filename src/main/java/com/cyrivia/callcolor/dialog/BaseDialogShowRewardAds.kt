/*
 * Extends the base dialog with a reward-ad flow. The dialog is shown while the action to run after
 * a reward is handed to the hosting activity. The ad itself is shown only once both listeners have
 * been supplied.
 */
package com.cyrivia.callcolor.dialog

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.cyrivia.callcolor.ads.AdsRewardListener
import com.cyrivia.callcolor.ads.RewardInterAdsManager
import com.cyrivia.callcolor.base.BaseActivity

open class BaseDialogShowRewardAds<D : ViewBinding>(bindingFactory: (LayoutInflater) -> D) :
    BaseDialog<D>(bindingFactory) {

    private var rewardAdsListener: AdsRewardListener? = null
    private var onUserEarnedRewardListener: OnUserEarnedRewardListener? = null


    fun showDialogWatchReward(nextAction: () -> Unit) {
        setActionAndShow(nextAction)
    }

    fun setActionAndShow(nextAction: () -> Unit) {
        // Needs an init method to have run first. The host activity must be a BaseActivity or the
        // cast throws, and the action is registered even when showDialog declines to show.
        if (dialog != null && currentActivity != null) {
            showDialog()
            (currentActivity as BaseActivity<*>).setNextActionWhenUserEarnedReward(nextAction)
        }
    }

    fun setRewardAdsListener(rewardAdsListener: AdsRewardListener, onUserEarnedRewardListener: OnUserEarnedRewardListener) {
        this.rewardAdsListener = rewardAdsListener
        this.onUserEarnedRewardListener = onUserEarnedRewardListener
    }

    fun showRewardInterAds(activity: Activity){
        if (rewardAdsListener != null && onUserEarnedRewardListener != null){
            RewardInterAdsManager.showRewardAds(activity, rewardAdsListener!!, onUserEarnedRewardListener!!)
        }
    }
}
