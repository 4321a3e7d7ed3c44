// Stand-in for AdMob's OnPaidEventListener (com.google.android.gms.ads), not served here. The
// stand-in never calls it.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
