/*
 * Extension functions on ad view bindings that either collapse an ad slot or show a shimmer
 * placeholder while Utils loads the ad into it. Every variant first checks isUpgraded(), so
 * upgraded users get the slot hidden through root.beGone() and no load starts. The result
 * callbacks from Utils stop the shimmer. When a load fails, the banner, small and medium variants
 * also hide their slot.
 */
package com.cyrivia.callcolor.extensions

import android.app.Activity
import com.cyrivia.callcolor.ads.AdsManager
import com.cyrivia.callcolor.databinding.ItemNativeThemeBinding
import com.cyrivia.callcolor.databinding.LayoutAdsNativeMediumBinding
import com.cyrivia.callcolor.databinding.LayoutAdsNativeSmallBinding
import com.cyrivia.callcolor.databinding.LayoutBannerBinding
import com.cyrivia.callcolor.utils.Utils

fun LayoutBannerBinding.loadBannerAds(activity: Activity, bannerId: String, isShowBanner: Boolean) {
    // Banner slots also need the global AdsManager.isShowBannerAds flag, which the native variants
    // do not check.
    if (!isUpgraded() && isShowBanner && AdsManager.isShowBannerAds) {
        shimmerLoading.beVisible()
        shimmerLoading.startShimmerAnimation()

        // The callback runs whatever the load outcome: it only removes the shimmer and leaves
        // layoutAdView as Utils left it.
        Utils.loadBannerAds(activity, layoutAdView, bannerId, isShowBanner, callback = {
            shimmerLoading.beGone()
            shimmerLoading.stopShimmerAnimation()
        })
    } else {
        root.beGone()
    }
}

fun LayoutAdsNativeSmallBinding.loadNativeSmallAds(nativeIdAds: Int, isShowNative: Boolean) {
    if (!isUpgraded() && isShowNative) {
        shimmerLayout.startShimmerAnimation()

        Utils.loadNativeAds(root.context, myTemplateSmall, nativeIdAds, isShowNative, failedToLoad = {
            root.beGone()
            shimmerLayout.stopShimmerAnimation()
        }, loaded = {
            shimmerLayout.stopShimmerAnimation()
        })
    } else {
        root.beGone()
    }
}

fun LayoutAdsNativeMediumBinding.loadNativeMediumAds(nativeIdAds: Int, isShowNative: Boolean) {
    if (!isUpgraded() && isShowNative) {
        shimmerLayout.startShimmerAnimation()
        // The medium variant makes its template visible before loading, while the small variant
        // leaves myTemplateSmall as the layout set it.
        myTemplate.beVisible()
        Utils.loadNativeAds(root.context, myTemplate, nativeIdAds, isShowNative, failedToLoad = {
            root.beGone()
            shimmerLayout.stopShimmerAnimation()
        }, loaded = {
            shimmerLayout.stopShimmerAnimation()
        })
    } else {
        root.beGone()
    }
}

fun ItemNativeThemeBinding.loadNativeItemAds(nativeIdAds: Int, isShowNative: Boolean) {
    // Here isShowNative does not decide whether loading starts; it is only passed on to Utils. The
    // failure callback is empty, so the item stays in place after a failed load.
    if (isUpgraded()) {
        root.beGone()
    } else {
        myTemplate.beVisible()
        shimmerLayout.startShimmerAnimation()
        Utils.loadNativeAds(root.context, myTemplate, nativeIdAds, isShowNative,
            failedToLoad = {},
            loaded = {
                shimmerLayout.stopShimmerAnimation()
            })
    }
}
