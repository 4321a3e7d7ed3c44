// Stand-in for AdMob's InterstitialAd (com.google.android.gms.ads.interstitial), not served here:
// loads through the stand-in's delivery; show() runs the callbacks with no ad UI.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdDelivery;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;

/**
 * Loading ignores the context, ad unit ID and request; show() ignores the activity and only fires
 * the callback's events, where AdMob displays the ad.
 */
public final class InterstitialAd {
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;
    private boolean shown;

    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
            InterstitialAdLoadCallback loadCallback) {
        InterstitialAd ad = new InterstitialAd();
        AdDelivery.load(() -> loadCallback.onAdLoaded(ad), loadCallback::onAdFailedToLoad);
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public void show(Activity activity) {
        boolean alreadyShown = shown;
        shown = true;
        AdDelivery.show(this::getFullScreenContentCallback, alreadyShown, null);
    }
}
