/*
 * Loads one Google Mobile Ads native ad per call and renders it into an optional TemplateView.
 * loadNativeAds checks the enable flags off the main thread and switches to Main for view changes.
 * It then builds an AdLoader whose callbacks store the ad, notify the caller and hand the ad to
 * setTemplateView. The isLoadingAds flag and the shared click counter in AdsManager link
 * successive calls, and getNativeAd exposes the last ad received.
 */
package com.cyrivia.callcolor.ads

import android.content.Context
import android.util.Log
import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.cyrivia.callcolor.extensions.beGone
import com.cyrivia.callcolor.extensions.beVisible
import com.cyrivia.callcolor.extensions.isUpgraded
import com.cyrivia.callcolor.utils.Utils
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NativeAdsLoader(context: Context) {
    /**
     * Most recent ad delivered by forNativeAd, overwritten on each success; stays null until the
     * first ad arrives.
     */
    private var nativeLoad: NativeAd? = null
    /**
     * Held weakly so a pending load does not keep the context alive; if it has been collected by
     * the time the coroutine runs, the load ends with the flag cleared and no callback invoked.
     */
    private val contextRef: WeakReference<Context> = WeakReference(context)
    /**
     * SupervisorJob keeps one failed launch from cancelling the others; setup runs on IO and every
     * view change hops to Main.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Set synchronously before launching and cleared on each exit path (no context, ads disabled,
     * ad loaded, load failed); only consulted when singleCall is true.
     */
    var isLoadingAds = false
    fun loadNativeAds(
        nativeIdAds: Int,
        templateView: TemplateView? = null,
        isShowNative: Boolean,
        onAdFailedToLoad: (() -> Unit)? = null,
        onLoaded: ((NativeAd) -> Unit)? = null,
        singleCall: Boolean = false
    ) {
        // With singleCall, a second call made while the first request is pending returns
        // immediately; without it, every call starts its own request.
        if (singleCall) {
            if (isLoadingAds) {
                Log.d("=====>4444444", "isLoadingAds: ")
                return
            }
        }
        isLoadingAds = true
        coroutineScope.launch {
            val context = contextRef.get() ?: run {
                isLoadingAds = false
                return@launch
            }
            // Any one of the three gates suppresses the request: the caller's flag, the remote
            // native switch, or an upgraded user; the view is hidden and the failure callback
            // still fires.
            if (!isShowNative || !AdsManager.isShowNativeAds || isUpgraded()) {
                isLoadingAds = false
                withContext(Dispatchers.Main) {
                    templateView?.beGone()
                    onAdFailedToLoad?.invoke()
                }
                return@launch
            }
            // Shows the placeholder in its loading state before the request goes out, so the slot
            // is visible while waiting.
            withContext(Dispatchers.Main) {
                templateView?.beVisible()
                templateView?.resetLoading()
            }
            val videoOptions = VideoOptions.Builder()
                .setStartMuted(true)
                .build()
            val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
            // nativeIdAds is a string resource ID resolved to the ad unit ID; its resource entry
            // name is reused as the click event value.
            val adLoader = AdLoader.Builder(context, context.getString(nativeIdAds))
                .forNativeAd { ad ->
                    nativeLoad = ad
                    // The caller gets the ad before the flag is cleared and before the template is
                    // filled; with no templateView, the callback is the only consumer.
                    onLoaded?.invoke(ad)
                    isLoadingAds = false
                    templateView?.let {
                        setTemplateView(context, ad, templateView)
                    }
                }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        isLoadingAds = false
                        onAdFailedToLoad?.let {
                            // With a failure callback, hiding waits 500 ms and is skipped if
                            // another load has set the flag again, so a retry started from the
                            // callback keeps the slot; without one, the view is hidden at once.
                            Utils.delayFunction(500, action = {
                                if (!isLoadingAds) templateView?.beGone()
                            })
                        } ?: templateView?.beGone()
                        onAdFailedToLoad?.invoke()
                    }

                    override fun onAdClicked() {
                        super.onAdClicked()
                        // Counter is shared across all native placements; with a maximum of 3, the
                        // third click makes it 3, 3 < 3 is false, and the view goes GONE.
                        AdsManager.currentNativeAdClickEventCount++
                        val eventValue = context.resources.getResourceEntryName(nativeIdAds)
                        Utils.setTrackAdClickEvent(
                            context = context,
                            type = "native",
                            adId = context.getString(nativeIdAds),
                            eventValue = eventValue
                        )
                        templateView?.visibility =
                            if (AdsManager.currentNativeAdClickEventCount < AdsManager.maxAdClickEventCountForOneSessionPerUser) View.VISIBLE else View.GONE
                    }
                })
                .withNativeAdOptions(adOptions).build()
            adLoader.loadAd(AdRequest.Builder().build())
        }
    }

    companion object {
        /**
         * Public so a caller holding a cached ad can render it; all view work is posted to Main.
         * The final visibility check overrides the earlier beVisible once the click cap has been
         * reached.
         */
        fun setTemplateView(
            context: Context,
            nativeAd: NativeAd,
            templateView: TemplateView
        ) {
            CoroutineScope(Dispatchers.Main).launch {
                val styles =
                    NativeTemplateStyle.Builder().build()
                templateView.setStyles(styles)
                templateView.beVisible()
                templateView.setNativeAd(nativeAd)
                // Each paid event is reported twice, once as revenue in micros with its currency
                // and once as a native paid-ad event.
                nativeAd.setOnPaidEventListener { adValue ->
                    Utils.setTrackAdRevenueByAdjust(
                        valueMicros = adValue.valueMicros,
                        currencyCode = adValue.currencyCode
                    )
                    Utils.setTrackPaidAdEvent(
                        context = context,
                        adValue = adValue,
                        type = "native"
                    )
                }
                templateView.visibility =
                    if (AdsManager.currentNativeAdClickEventCount < AdsManager.maxAdClickEventCountForOneSessionPerUser) View.VISIBLE else View.GONE
            }
        }
    }

    fun getNativeAd(): NativeAd? {
        return nativeLoad
    }
}
