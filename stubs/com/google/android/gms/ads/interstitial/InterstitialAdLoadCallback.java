// Stand-in for AdMob's InterstitialAdLoadCallback (com.google.android.gms.ads.interstitial), not
// served here.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
