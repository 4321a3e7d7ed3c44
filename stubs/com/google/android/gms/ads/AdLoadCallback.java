// Stand-in for AdMob's AdLoadCallback (com.google.android.gms.ads), not served here: the load
// callback the full-screen ad kinds share.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
