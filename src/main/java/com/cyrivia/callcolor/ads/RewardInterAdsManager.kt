/*
 * Keeps one rewarded interstitial ad in process-wide state and shows it on request.
 * loadAndShowReward starts a fresh load and shows the ad as soon as it arrives. showRewardAds
 * shows an already cached ad one second after calling onWaitRewardAds. Each call overwrites the
 * activity and listener fields that the load callback later reads, and mWaitLoading links an
 * in-flight load to a pending show. After a dismissal or a failed show, a new load starts so that
 * an ad is usually cached for the next request.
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
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.extensions.isUpgraded
import com.cyrivia.callcolor.utils.Utils

object RewardInterAdsManager {
    /**
     * Epoch seconds of the last dismissal or failed show on the showRewardAds path. It starts at
     * 0, so the first cooldown check passes.
     */
    private var mLastTimeShowReward = 0L
    /**
     * True while a caller is waiting on the in-flight load. The load callbacks show or report only
     * when it is set, so background preloads just fill the cache.
     */
    private var mWaitLoading = false
    private var mRewardAdsListener: AdsRewardListener? = null
    private var mRewardInterAd: RewardedInterstitialAd? = null
    private var mActivity: Activity? = null
    private var mOnUserEarnedRewardListener: OnUserEarnedRewardListener? = null
    /**
     * Starts true, so a showRewardAds call before any load reports failure and starts a load. Each
     * load resets it to false, and a load failure sets it to true again.
     */
    private var mLoadFail = true
    fun loadAndShowReward(
        activity: Activity,
        adsListener: AdsRewardListener,
        onUserEarnedRewardListener: OnUserEarnedRewardListener
    ) {
        // Drops any cached ad so that the ad shown is the one returned by this load.
        mRewardInterAd = null
        this.mWaitLoading = true
        mActivity = activity
        mRewardAdsListener = adsListener
        mOnUserEarnedRewardListener = onUserEarnedRewardListener
        // Tells the caller to start waiting before the request goes out.
        adsListener.onWaitRewardAds()
        loadRewardAds(activity)
    }

    fun loadRewardAds(context: Context) {
        // Cleared before the request, so a showRewardAds call while this load is in flight takes
        // the null-ad branch instead of starting a second load.
        mLoadFail = false
        val adRequest = AdRequest.Builder().build()
        RewardedInterstitialAd.load(
            context,
            context.getString(R.string.call_theme_new_use_benefit_reward_inters_id),
            adRequest,
            object : RewardedInterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(p0: LoadAdError) {
                    Log.d("1111122221", "onAdFailedToLoad")
                    mRewardInterAd = null
                    mLoadFail = true
                    // A failure reaches the listener only when a caller is waiting. Clearing the
                    // flag afterwards keeps a later background failure silent.
                    if (mRewardAdsListener != null && mWaitLoading) {
                        mRewardAdsListener?.onShowFailedOrLoadFailed()
                        mWaitLoading = false
                    }
                }

                override fun onAdLoaded(ad: RewardedInterstitialAd) {
                    Log.d("1111122221", "onAdLoaded" + (mActivity != null).toString())
                    mRewardInterAd = ad
                    // These fields are set only by loadAndShowReward or showRewardAds. A load that
                    // nobody waits for leaves the ad cached for showRewardAds.
                    if (mWaitLoading && mActivity != null && mOnUserEarnedRewardListener != null) {
                        mWaitLoading = false
                        mRewardInterAd?.setOnPaidEventListener {
                            Utils.setTrackAdRevenueByAdjust(it.valueMicros, it.currencyCode)
                            Utils.setTrackPaidAdEvent(mActivity!!, it, "reward_inter")
                        }
                        mRewardInterAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                // The cache is emptied and refilled by the reload below, so the
                                // next request can find a fresh ad.
                                mRewardInterAd = null
                                AdsManager.isReadyShowOpenAds = true
                                // Stored in seconds, the same unit as the cooldown check.
                                AdsManager.lastTimeShowAds = System.currentTimeMillis() / 1000
                                loadRewardAds(mActivity!!)
                                if (mRewardAdsListener != null) mRewardAdsListener!!.onRewardDismissed()
                                mWaitLoading = false
                            }

                            override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                                super.onAdFailedToShowFullScreenContent(p0)
                                Log.d("1111122221", "onAdFailedToShowFullScreenContent:   +" + p0.message)
                                loadRewardAds(mActivity!!)
                                if (mRewardAdsListener != null) mRewardAdsListener!!.onShowFailedOrLoadFailed()
                                AdsManager.isReadyShowOpenAds = true
                            }

                            override fun onAdShowedFullScreenContent() {
                                Log.d("1111122221", "onAdShowedFullScreenContent")
                                // The flag stays false while the ad is on screen. Dismissal and
                                // failed show set it back to true.
                                AdsManager.isReadyShowOpenAds = false
                                mRewardInterAd = null
                            }

                            override fun onAdClicked() {
                                super.onAdClicked()
                                Utils.setTrackAdClickEvent(context, "reward_inter")
                            }
                        }
                        mRewardInterAd?.show(mActivity!!, mOnUserEarnedRewardListener!!)
                    }
                }
            })
    }

    fun showRewardAds(
        activity: Activity,
        adsListener: AdsRewardListener,
        onUserEarnedRewardListener: OnUserEarnedRewardListener
    ) {
        // Every condition must hold before anything else happens. For example, if the maximum is 3
        // and the click count has reached 3, each call reports failure and starts no load.
        if (AdsManager.isShowRewardAds && !isUpgraded() && AdsManager.currentRewardAdClickEventCount < AdsManager.maxAdClickEventCountForOneSessionPerUser) {
            mOnUserEarnedRewardListener = onUserEarnedRewardListener
            mActivity = activity
            mRewardAdsListener = adsListener
            if (mLoadFail) {
                adsListener.onShowFailedOrLoadFailed()
                loadRewardAds(activity)
                return
            }

            Log.d("66666666666666666", "show  ${mRewardInterAd != null}  ${isTimeReadyShowReward()}")
            if (mRewardInterAd != null && isTimeReadyShowReward()) {
                // Takes the ad out of the cache before the delayed show. A second call within that
                // second then finds null and reports failure instead of showing the same ad twice.
                val ad = mRewardInterAd
                mRewardInterAd = null
                ad?.setOnPaidEventListener {
                    Utils.setTrackAdRevenueByAdjust(it.valueMicros, it.currencyCode)
                    Utils.setTrackPaidAdEvent(activity, it, "reward_inter")
                }
                Log.d("66666666666666666", "show")
                adsListener.onWaitRewardAds()
                // Waits 1000 ms after onWaitRewardAds before showing.
                Handler(Looper.getMainLooper()).postDelayed({
                    // The reward listener field is read when the runnable runs. A call made in
                    // between would replace it.
                    ad?.show(activity, mOnUserEarnedRewardListener!!)
                    ad?.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            AdsManager.isReadyShowOpenAds = true
                            // Starts the cooldown. For example, with a distance of 60 and a
                            // dismissal at second 1000, isTimeReadyShowReward returns true again
                            // from second 1060.
                            mLastTimeShowReward = System.currentTimeMillis() / 1000
                            Log.d("66666666666666666", "onAdDismissedFullScreenContent")
                            mRewardInterAd = null
                            // The callbacks here use the captured activity and adsListener, not
                            // the fields, so a later call cannot redirect them.
                            loadRewardAds(activity)
                            adsListener.onRewardDismissed()
                        }

                        override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                            super.onAdFailedToShowFullScreenContent(p0)
                            adsListener.onShowFailedOrLoadFailed()
                            AdsManager.isReadyShowOpenAds = true
                            mLastTimeShowReward = System.currentTimeMillis() / 1000
                            loadRewardAds(activity)
                        }

                        override fun onAdShowedFullScreenContent() {
                            AdsManager.isReadyShowOpenAds = false
                            Log.d("66666666666666666", "onAdShowedFullScreenContent")
                        }

                        override fun onAdClicked() {
                            super.onAdClicked()
                            Utils.setTrackAdClickEvent(activity, "reward_inter")
                            // Counts toward the click limit checked at the gate above. Only this
                            // path increments it.
                            AdsManager.currentRewardAdClickEventCount++
                        }
                    }
                }, 1000)
            } else if (mRewardInterAd == null) {
                // No ad is cached yet, for example while a load is still running. The caller is
                // told the show failed, and no extra load is started.
                adsListener.onShowFailedOrLoadFailed()
            } else {
                adsListener.onShowFailedOrLoadFailed()
                // The ad is loaded but the cooldown has not passed, so no show is queued for a
                // later onAdLoaded.
                mWaitLoading = false
            }
        } else {
            adsListener.onShowFailedOrLoadFailed()
        }
    }


    // Times are compared in seconds
    fun isTimeReadyShowReward() =
        (System.currentTimeMillis() / 1000 - mLastTimeShowReward) >= AdsManager.distanceTimeShowRewardAds
}
