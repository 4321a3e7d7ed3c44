// Stand-in for AdMob's AdListener (com.google.android.gms.ads), not served here. The stand-in
// never reports clicks.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }
}
