// Stand-in for AdMob's MediaContent (com.google.android.gms.ads), not served here. The stand-in's
// native ads have none.
package com.google.android.gms.ads;

public interface MediaContent {
}
