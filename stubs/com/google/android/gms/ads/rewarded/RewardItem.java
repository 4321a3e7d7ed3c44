// Stand-in for AdMob's RewardItem (com.google.android.gms.ads.rewarded), not served here: the
// reward handed to OnUserEarnedRewardListener.
package com.google.android.gms.ads.rewarded;

public final class RewardItem {
}
