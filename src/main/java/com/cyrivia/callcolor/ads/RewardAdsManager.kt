/*
 * Keeps one rewarded ad loaded and shows it on request, gating each show on flags and counters in
 * AdsManager, an upgrade check and a cooldown since the last show ended. showRewardAds either
 * shows the cached ad after a one-second delay, or, when none is usable, reports failure through
 * AdsRewardListener and starts a load. loadRewardAds stores the loaded ad and, if mWaitLoading is
 * set along with an activity and reward listener, shows it at once. Every dismissal or show
 * failure starts a fresh load, and AdsManager.isReadyShowOpenAds is false while an ad is on screen
 * and true again afterwards. All state lives in this singleton, so the most recent caller's
 * activity and listeners are the ones used by later callbacks.
 */
package com.cyrivia.callcolor.ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.extensions.isUpgraded
import com.cyrivia.callcolor.utils.Utils

object RewardAdsManager {
    /**
     * The cached ad; null means nothing is ready. It is cleared as soon as it is taken for
     * showing, so each loaded ad is shown at most once.
     */
    private var mRewardedAd: RewardedAd? = null
    private var mWaitLoading = false
    /**
     * Starts true, so a showRewardAds call before any load has run reports failure and starts a
     * load.
     */
    private var mLoadFail = true
    /**
     * Set by showRewardAds and read later by the asynchronous callbacks. Each call overwrites the
     * values from the previous call.
     */
    private var mOnUserEarnedRewardListener: OnUserEarnedRewardListener? = null
    private var mActivity: Activity? = null
    private var mRewardAdsListener: AdsRewardListener? = null
    /**
     * Time in epoch seconds when a show started from showRewardAds was dismissed or failed. A
     * value of 0 lets the first show pass the cooldown.
     */
    private var mLastTimeShowReward: Long = 0

    /**
     * The result arrives later through the callback, so mRewardedAd keeps its old value until the
     * load finishes.
     */
    fun loadRewardAds(context: Context) {
        // While a load is in flight, showRewardAds takes the no-ad branch, which starts another
        // load, instead of the load-failed branch.
        mLoadFail = false
        val adRequest: AdRequest = AdRequest.Builder().build()
        RewardedAd.load(context, context.getString(R.string.calltheme_reward_new),
            adRequest, object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("1111122221", "onAdFailedToLoad")
                    mRewardedAd = null
                    mLoadFail = true
                    // A caller is notified only when it is waiting on this load. Otherwise the
                    // failure is recorded for the next showRewardAds call.
                    if (mRewardAdsListener != null && mWaitLoading) {
                        mRewardAdsListener?.onShowFailedOrLoadFailed()
                    }
                }

                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    Log.d("1111122221", "onAdLoaded" + (mActivity != null))
                    mRewardedAd = rewardedAd
                    // A show request was made while the ad was still loading: show it now
                    if (mWaitLoading && mActivity != null && mOnUserEarnedRewardListener != null) {
                        mWaitLoading = false
                        mRewardedAd?.setOnPaidEventListener { adValue ->
                            Utils.setTrackAdRevenueByAdjust(
                                adValue.valueMicros, adValue.currencyCode
                            )
                            Utils.setTrackPaidAdEvent(mActivity!!, adValue, "reward")
                        }
                        mRewardedAd?.setFullScreenContentCallback(object :
                            FullScreenContentCallback() {
                            override fun onAdClicked() {
                                super.onAdClicked()
                                Utils.setTrackAdClickEvent(context, "reward")
                            }

                            // Loads the next ad right away so a later request can succeed.
                            // AdsManager.lastTimeShowAds is stored in seconds.
                            override fun onAdDismissedFullScreenContent() {
                                mRewardedAd = null
                                AdsManager.isReadyShowOpenAds = true
                                AdsManager.lastTimeShowAds = System.currentTimeMillis() / 1000
                                loadRewardAds(mActivity!!)
                                mRewardAdsListener?.onRewardDismissed()
                                mWaitLoading = false
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                super.onAdFailedToShowFullScreenContent(adError)
                                val message = adError.message
                                Log.d("1111122221", "onAdFailedToShowFullScreenContent:   +$message")
                                loadRewardAds(mActivity!!)
                                mRewardAdsListener?.onRewardDismissed()
                                AdsManager.isReadyShowOpenAds = true
                            }

                            override fun onAdShowedFullScreenContent() {
                                Log.d("1111122221", "onAdShowedFullScreenContent")
                                AdsManager.isReadyShowOpenAds = false
                                // Clearing the field on show stops the same ad object from being
                                // shown again.
                                mRewardedAd = null
                            }
                        })
                        mRewardedAd?.show(mActivity!!, mOnUserEarnedRewardListener!!)
                    }
                }
            })
    }

    fun showRewardAds(
        activity: Activity,
        adsListener: AdsRewardListener,
        onUserEarnedRewardListener: OnUserEarnedRewardListener,
    ) {
        if (AdsManager.isShowRewardAds && !isUpgraded() && AdsManager.currentRewardAdClickEventCount < AdsManager.maxAdClickEventCountForOneSessionPerUser
        ) {
            mOnUserEarnedRewardListener = onUserEarnedRewardListener
            mActivity = activity
            mRewardAdsListener = adsListener
            // The last load failed, or no load has run yet. Report failure now and retry so a
            // later call can find an ad.
            if (mLoadFail) {
                adsListener.onShowFailedOrLoadFailed()
                loadRewardAds(activity)
            } else {
                Log.d(
                    "66666666666666666",
                    "show  " + (mRewardedAd != null) + "  " + isTimeReadyShowReward()
                )
                if (mRewardedAd != null && isTimeReadyShowReward()) {
                    // Taking the ad out of the field before the delay means a call made during
                    // that second sees null and loads a new ad instead of reusing this one.
                    val ad = mRewardedAd
                    mRewardedAd = null
                    ad?.setOnPaidEventListener { adValue ->
                        Utils.setTrackAdRevenueByAdjust(adValue.valueMicros, adValue.currencyCode)
                        Utils.setTrackPaidAdEvent(activity, adValue, "reward")
                    }
                    Log.d("66666666666666666", "show")
                    // Lets the caller show a waiting state during the 1000 ms before the ad
                    // appears.
                    adsListener.onWaitRewardAds()
                    Handler(Looper.getMainLooper()).postDelayed({
                        // The listener is read from the field when the task runs, so a
                        // showRewardAds call made during the delay replaces it.
                        ad?.show(
                            activity, this@RewardAdsManager.mOnUserEarnedRewardListener!!
                        )
                        ad?.setFullScreenContentCallback(object :
                            FullScreenContentCallback() {
                            override fun onAdClicked() {
                                super.onAdClicked()
                                Utils.setTrackAdClickEvent(activity, "reward")
                                AdsManager.currentRewardAdClickEventCount++
                            }

                            override fun onAdDismissedFullScreenContent() {
                                AdsManager.isReadyShowOpenAds = true
                                // Dismissal starts the cooldown that isTimeReadyShowReward checks.
                                mLastTimeShowReward = System.currentTimeMillis() / 1000
                                Log.d("66666666666666666", "onAdDismissedFullScreenContent")
                                mRewardedAd = null
                                loadRewardAds(activity)
                                adsListener.onRewardDismissed()
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                super.onAdFailedToShowFullScreenContent(adError)
                                adsListener.onShowFailedOrLoadFailed()
                                AdsManager.isReadyShowOpenAds = true
                                // A failed show also starts the cooldown, so the next attempt
                                // waits the full interval.
                                mLastTimeShowReward = System.currentTimeMillis() / 1000
                                loadRewardAds(activity)
                            }

                            override fun onAdShowedFullScreenContent() {
                                AdsManager.isReadyShowOpenAds = false
                                Log.d("66666666666666666", "onAdShowedFullScreenContent")
                            }
                        })
                    }, 1000)
                } else if (mRewardedAd == null) {
                    // No ad is cached: start a load and report failure. The caller has to ask
                    // again later.
                    loadRewardAds(activity)
                    adsListener.onShowFailedOrLoadFailed()
                } else {
                    // An ad is cached but the cooldown has not passed, so the ad is kept for a
                    // later call.
                    adsListener.onShowFailedOrLoadFailed()
                }
            }
        } else {
            adsListener.onShowFailedOrLoadFailed()
        }
    }

    /**
     * Both times are in seconds. Example: with the last show at 1000 s, now at 1030 s and a
     * distance of 30, 30 >= 30 returns true.
     */
    fun isTimeReadyShowReward(): Boolean {
        val currentTime = System.currentTimeMillis() / 1000
        return currentTime - mLastTimeShowReward >= AdsManager.distanceTimeShowRewardAds
    }
}
