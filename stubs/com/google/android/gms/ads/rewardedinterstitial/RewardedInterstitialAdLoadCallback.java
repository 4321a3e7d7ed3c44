// Stand-in for AdMob's RewardedInterstitialAdLoadCallback
// (com.google.android.gms.ads.rewardedinterstitial), not served here.
package com.google.android.gms.ads.rewardedinterstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedInterstitialAdLoadCallback extends AdLoadCallback<RewardedInterstitialAd> {
}
