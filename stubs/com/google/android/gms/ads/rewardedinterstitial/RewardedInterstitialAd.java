// Stand-in for AdMob's RewardedInterstitialAd (com.google.android.gms.ads.rewardedinterstitial),
// not served here: loads through the stand-in's delivery; show() runs shown, reward earned,
// dismissed with no ad UI.
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdDelivery;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Loading ignores every argument but the callback; a first show() ignores the activity and grants
 * the reward unconditionally with an empty RewardItem, where AdMob grants it only once the user
 * earns it.
 */
public final class RewardedInterstitialAd {
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;
    private boolean shown;

    private RewardedInterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
            RewardedInterstitialAdLoadCallback loadCallback) {
        RewardedInterstitialAd ad = new RewardedInterstitialAd();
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

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        boolean alreadyShown = shown;
        shown = true;
        AdDelivery.show(this::getFullScreenContentCallback, alreadyShown,
                () -> rewardListener.onUserEarnedReward(new RewardItem()));
    }
}
