// Stand-in for AdMob's OnInitializationCompleteListener (com.google.android.gms.ads.initialization),
// not served here.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
