/*
 * Keeps one interstitial ad from the Google Mobile Ads SDK in memory and decides when it may be
 * shown, alongside a set of mutable feature flags and counters. loadAds fills mInterstitialAd,
 * falling back to other ad unit ids when a load fails. showAds applies time and click pacing, then
 * showAdsIfConditionOk shows the cached ad after a one-second delay. showSplashAds shows the ad at
 * once, or sets mWaitLoading and stores the activity so that onAdLoaded shows it when it arrives.
 * A dismissal or failed show starts a new loadAds, and lastTimeShowAds, adsType and the click
 * counters carry pacing state between calls.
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
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.extensions.isUpgraded
import com.cyrivia.callcolor.utils.Constants
import com.cyrivia.callcolor.utils.Utils

object AdsManager {

    val isShowAds = true
    var isShowBannerAds = true
    var isShowSplashAds = true
    var isShowInterAds = true
    var isShowOpenAds = true
    var isShowNativeAds = true
    var isShowLoadingAds = true
    var isShowNativeLanguageAds = true
    var isShowNativeSetRingtoneAds = true
    var isShowNativeInstallWallpaper = true
    var isShowNativeSetThemeSuccessDIYAds = true
    var isShowNativeSetThemeSuccess = true
    var isShowNativeChooseAvatar = true
    var isShowNativeSetCallTheme = true
    var isShowNativeExitApp = true
    var isShowPermissionNative = true
    var isShowHomeBanner = true
    var isShowSplashBanner = true
    var isShowNativeIntroAds = true
    var MAX_TIME_AT_SPLASH: Long = 6000
    var isShowRewardAds = true
    var distanceTimeShowRewardAds = 4
    var isShowInterByTime = true
    var isShowInterByClick = false
    /**
     * With ruleInter 2 the ad goes out on the first call and then every numberOfClickButton calls:
     * with 3, calls 1, 4, 7 and so on show it.
     */
    var numberOfClickButton = 3
    var isShowOpenSplashAds = true
    var isShowInterSplashAds = true
    /**
     * Chooses the pacing branch in showAds; any value other than 2 or 3 behaves like 1.
     */
    var ruleInter = 1
    var ruleInterNavBar = 3
    var currentNumberClickTabNavBar = 1
    var maxClickTabNavBar = 3
    var maxClickCategory = 3
    var isShowAllNativeAds: Boolean = true
    var isShowNativeChooseIconCall: Boolean = true
    var isShowNativeItemOurBackground: Boolean = true
    var isShowNativeSelectRingtoneScreen: Boolean = true
    var isShowItemThemeNative: Boolean = true
    var isShowPreviewNative: Boolean = true
    var isShowInstallNative = true
    var isShowDIYNative: Boolean = true
    var isShowPreviewThemeSetNative = true
    var isShowIntroFullNative = true

    var isShowIntro2 = true
    var isShowFullNativeAfterInterAds = true

    var typeShowSplashAds: Int = 1

    /**
     * Compared with currentInterAdClickEventCount in showAds, which only the onAdClicked callbacks
     * raise.
     */
    var maxAdClickEventCountForOneSessionPerUser = 5

    /**
     * Set only by showSplashAds while it waits; onAdLoaded shows the waiting ad on it, and that
     * ad's callbacks reload with it through !!.
     */
    private var mActivity: Activity? = null

    /**
     * The single ad ready to show, or null while loading, after a failure, or once an ad has been
     * taken for showing.
     */
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * The most recent caller's listener; the load callbacks and the splash ad's callbacks report
     * to it.
     */
    private var mAdsListener: AdsListener? = null
    /**
     * True while a splash screen waits for an ad that has not loaded yet; onAdLoaded shows the ad
     * only while it is set.
     */
    var mWaitLoading: Boolean = false
    /**
     * False while an interstitial is on screen, set back to true when it is dismissed or fails to
     * show.
     */
    var isReadyShowOpenAds = true
    /**
     * Set by every failed load and cleared at the start of each loadAds; while true,
     * showAdsIfConditionOk and showSplashAds skip straight to onAdDismissed.
     */
    private var mLoadFail = false

    private var mContext: Context? = null

    /**
     * Seconds since the epoch when an interstitial was last dismissed; starting at 0 lets the
     * first time check pass.
     */
    var lastTimeShowAds: Long = 0
    /**
     * Counts showAds calls under rules 2 and 3; it is reset to 1 whenever an ad is shown.
     */
    var mCurrentNumberOfClickButton: Int = 0

    /**
     * Kind of the last ad shown; getDistanceTimeShowAds compares it with the requested kind to
     * pick a gap.
     */
    var adsType = Constants.TYPE_ADS_OPEN
    /**
     * onAdLoaded shows a waiting splash ad only while this is true; showAds sets it to true.
     */
    var mIsNotDismissSplashAds = true

    var distanceTimeShowSameAds = 2
    var distanceTimeShowOtherAds = 3

    var currentBannerAdClickEventCount = 0
    var currentInterAdClickEventCount = 0
    var currentOpenAdClickEventCount = 0
    var currentNativeAdClickEventCount = 0

    var currentRewardAdClickEventCount = 0
    var currentNumberClickTabCategory = 0


    /**
     * Failures chain through ad unit ids: splash_id_1 falls back to splash_id while a splash
     * waits; splash_id stops the wait, releases the listener and loads the default id_1; id_1
     * falls back to call_theme_inters_id, which ends the chain.
     */
    fun loadAds(context: Context, intersId: Int = R.string.calltheme_inters_id_1) {
        // Because each chained call clears this flag again, it stays true only when a failure
        // starts no further load.
        mLoadFail = false
        mContext = context
        InterstitialAd.load(context, context.getString(intersId), AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    mInterstitialAd = null
                    mLoadFail = true
                    if (mAdsListener != null) {
                        // The listener gets onAdDismissed here so the waiting splash can move on
                        // instead of hanging after its last splash id fails.
                        if (intersId == R.string.call_theme_inters_splash_id) {
                            mWaitLoading = false
                            loadAds(context)
                            mAdsListener?.onAdDismissed()
                        }
                    }
                    // Under this check splash_id_1 retries with call_theme_inters_splash_id, and
                    // if that also fails the branch above ends the wait.
                    if (mAdsListener != null && mWaitLoading) {
                        if (intersId == R.string.call_theme_inters_splash_id_1) loadAds(
                            context,
                            R.string.call_theme_inters_splash_id
                        )
                    }

                    // Runs whether or not a listener is set, so the default load retries once with
                    // the second id.
                    if (intersId == R.string.calltheme_inters_id_1) {
                        loadAds(context, R.string.call_theme_inters_id)
                    }
                }

                // Stores the ad for later calls; a splash that is still waiting gets it shown at
                // once below.
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d("1111122221", "onAdLoaded" + (mActivity != null).toString())
                    mInterstitialAd = interstitialAd
                    // The splash screen is still waiting for this ad, so show it right away
                    if (mWaitLoading && mActivity != null) {
                        if (mIsNotDismissSplashAds) {
                            // Cleared before showing so that a later load does not show a second
                            // ad over this one.
                            mWaitLoading = false
                            mInterstitialAd?.setOnPaidEventListener {
                                Utils.setTrackAdRevenueByAdjust(it.valueMicros, it.currencyCode)
                                Utils.setTrackPaidAdEvent(context, it, "inter")
                            }
                            mInterstitialAd?.fullScreenContentCallback =
                                object : FullScreenContentCallback() {

                                    override fun onAdDismissedFullScreenContent() {
                                        mAdsListener?.onAdDismissed()
                                        lastTimeShowAds = System.currentTimeMillis() / 1000
                                        adsType = Constants.TYPE_ADS_INTER
                                        // Clears the stored ad so it cannot be shown twice, and
                                        // the reload below fetches a fresh one using the stored
                                        // activity.
                                        mInterstitialAd = null
                                        isReadyShowOpenAds = true
                                        loadAds(mActivity!!)

                                        mWaitLoading = false

                                    }

                                    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                                        super.onAdFailedToShowFullScreenContent(p0)
                                        mAdsListener?.onAdDismissed()
                                        isReadyShowOpenAds = true
                                        loadAds(mActivity!!)

                                    }

                                    override fun onAdShowedFullScreenContent() {
                                        mAdsListener?.onAdShowedSuccessfully()
                                        isReadyShowOpenAds = false
                                        // The shown ad is dropped from the cache; later show calls
                                        // find none until the reload after dismissal completes.
                                        mInterstitialAd = null
                                    }

                                    override fun onAdClicked() {
                                        super.onAdClicked()
                                        currentInterAdClickEventCount++
                                        Utils.setTrackAdClickEvent(context, "inter")
                                    }
                                }
                            // The callbacks are assigned before show so that the splash listener
                            // hears every outcome of this ad.
                            mInterstitialAd?.show(mActivity!!)
                        }
                    }
                }
            })
    }

    /**
     * Callers continue their flow in the listener: onAdDismissed comes right away when pacing or
     * flags block the ad, otherwise it comes later from the ad's callbacks.
     */
    fun showAds(activity: Activity, adsListener: AdsListener) {
        // Lets onAdLoaded show an ad that a splash is waiting for.
        mIsNotDismissSplashAds = true
        val curTime = System.currentTimeMillis() / 1000
        // Both lastTimeShowAds and this distance are in seconds, since every timestamp here is
        // currentTimeMillis() / 1000.
        val distanceTime = getDistanceTimeShowAds(true)
        // Once the user has clicked maxAdClickEventCountForOneSessionPerUser interstitials (5 by
        // default), no more interstitials are shown until the count is reset.
        if (!isShowInterAds || isUpgraded() || currentInterAdClickEventCount >= maxAdClickEventCountForOneSessionPerUser) {
            adsListener.onAdDismissed()
            return
        }
        // 1: limited by time, 2: limited by clicks, 3: limited by time and clicks
        when (ruleInter) {
            1 -> {
                // If the gap were 30 seconds and the last ad closed at 1000, a call at 1029 is
                // dismissed and a call at 1030 shows.
                if (curTime - lastTimeShowAds < distanceTime) adsListener.onAdDismissed()
                else showAdsIfConditionOk(activity, adsListener)
            }

            2 -> {
                mCurrentNumberOfClickButton++
                if (mCurrentNumberOfClickButton == 1 || mCurrentNumberOfClickButton == numberOfClickButton + 1) {
                    mCurrentNumberOfClickButton = 1
                    showAdsIfConditionOk(activity, adsListener)
                } else adsListener.onAdDismissed()
            }

            3 -> {
                Log.d("5555555555666666", "time oke:  " + (curTime - lastTimeShowAds > distanceTime).toString() + "  click opke:  " + mCurrentNumberOfClickButton.toString() + "  " + numberOfClickButton.toString())
                // The counter rises on every call, even when the time check fails, so clicks made
                // during the gap still count.
                mCurrentNumberOfClickButton++
                if (curTime - lastTimeShowAds > distanceTime && (mCurrentNumberOfClickButton == 1 || mCurrentNumberOfClickButton >= numberOfClickButton + 1)) {
                    mCurrentNumberOfClickButton = 1
                    showAdsIfConditionOk(activity, adsListener)
                } else adsListener.onAdDismissed()
            }

            else -> {
                if (curTime - lastTimeShowAds < distanceTime) adsListener.onAdDismissed()
                else showAdsIfConditionOk(activity, adsListener)
            }
        }
    }

    fun showAdsIfConditionOk(activity: Activity, adsListener: AdsListener) {
        // Stored for the load callbacks, which report to the most recent listener and not
        // to the one passed at load time.
        mAdsListener = adsListener
        // Neither this branch nor the no-ad branch below starts a load; a new ad comes only from
        // the reload after a dismissal or failed show.
        if (mLoadFail || isUpgraded()) {
            adsListener.onAdDismissed()
            return
        }
        if (mInterstitialAd != null) {
            // The ad is taken now, so a second request within the delay finds none and is
            // dismissed at once.
            val ad = mInterstitialAd
            mInterstitialAd = null
            // Gives the caller the one-second delay below to show a loading state before the ad
            // appears.
            if (isShowLoadingAds) adsListener.onWaitAds()
            ad?.setOnPaidEventListener {
                Utils.setTrackAdRevenueByAdjust(it.valueMicros, it.currencyCode)
                Utils.setTrackPaidAdEvent(activity, it, "inter")
            }
            // Runs on the main looper one second (1000 ms) later, with the activity and listener
            // captured from this call.
            Handler(Looper.getMainLooper()).postDelayed({
                ad?.show(activity)
                ad?.fullScreenContentCallback =
                    object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            adsListener.onAdDismissed()
                            lastTimeShowAds = System.currentTimeMillis() / 1000
                            adsType = Constants.TYPE_ADS_INTER
                            isReadyShowOpenAds = true
                            Utils.isOnShow = false
                            // Reloads into mInterstitialAd so the next showAds finds an ad ready.
                            loadAds(activity)
                        }

                        override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                            super.onAdFailedToShowFullScreenContent(p0)
                            adsListener.onAdDismissed()
                            isReadyShowOpenAds = true
                            loadAds(activity)
                        }

                        override fun onAdShowedFullScreenContent() {
                            adsListener.onAdShowedSuccessfully()
                            isReadyShowOpenAds = false
                        }

                        override fun onAdClicked() {
                            super.onAdClicked()
                            currentInterAdClickEventCount++
                            Utils.setTrackAdClickEvent(activity, "inter")
                        }
                    }
            }, 1000)
        } else adsListener.onAdDismissed()
    }

    /**
     * Unlike showAds, no time or click pacing applies here; only the flags, the failed-load state
     * and isUpgraded() decide whether to show.
     */
    fun showSplashAds(activity: Activity, adsListener: AdsListener) {
        mAdsListener = adsListener
        if (!mLoadFail && !isUpgraded() && isShowInterAds && isShowSplashAds) {
            if (mInterstitialAd != null) {
                mInterstitialAd?.setOnPaidEventListener {
                    Utils.setTrackAdRevenueByAdjust(it.valueMicros, it.currencyCode)
                    Utils.setTrackPaidAdEvent(activity, it, "inter")
                }
                mInterstitialAd?.fullScreenContentCallback =
                    object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            Log.d("1111122221", "onAdDismissedFullScreenContent")
                            mAdsListener?.onAdDismissed()
                            lastTimeShowAds = System.currentTimeMillis() / 1000
                            adsType = Constants.TYPE_ADS_INTER
                            isReadyShowOpenAds = true
                            mInterstitialAd = null
                            loadAds(activity)
                        }

                        override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                            super.onAdFailedToShowFullScreenContent(p0)
                            Log.d("1111122221", "onAdFailedToShowFullScreenContent")
                            mAdsListener?.onAdDismissed()
                            isReadyShowOpenAds = true
                            loadAds(activity)
                        }

                        override fun onAdShowedFullScreenContent() {
                            mAdsListener?.onAdShowedSuccessfully()
                            isReadyShowOpenAds = false
                            mInterstitialAd = null
                        }

                        override fun onAdClicked() {
                            super.onAdClicked()
                            currentInterAdClickEventCount++
                            Utils.setTrackAdClickEvent(activity, "inter")
                        }
                    }
                // Shown with no delay, unlike showAdsIfConditionOk, and the stored ad is cleared
                // only in onAdShowedFullScreenContent.
                mInterstitialAd?.show(activity)
            } else {
                // Not loaded yet: show it from onAdLoaded once it arrives
                mWaitLoading = true
                // Kept so onAdLoaded can show the ad on this activity once it arrives.
                mActivity = activity
            }
        } else {
            Log.d("=4444444444", "showSplashAds: ")
            // Reports to the listener set at the top of this method, so the splash goes on without
            // an ad.
            mAdsListener?.onAdDismissed()
        }
    }

    /**
     * adsType is the kind of the last ad shown (interstitial dismissal sets TYPE_ADS_INTER). The
     * same-kind gap applies when the requested kind matches it; otherwise the other-kind gap is
     * used.
     */
    fun getDistanceTimeShowAds(isInterAds: Boolean): Int {
        // showAds always passes true, so after any interstitial dismissal (adsType TYPE_ADS_INTER)
        // it waits the same-kind gap, while the starting TYPE_ADS_OPEN gives the other-kind gap.
        return if ((isInterAds && adsType == Constants.TYPE_ADS_INTER) || (!isInterAds && adsType == Constants.TYPE_ADS_OPEN)) Constants.DISTANCE_TIME_SHOW_SAME_ADS.toInt()
        else Constants.DISTANCE_TIME_SHOW_OTHER_ADS.toInt()
    }
}
