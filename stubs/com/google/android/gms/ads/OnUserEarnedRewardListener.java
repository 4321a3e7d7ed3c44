// Stand-in for AdMob's OnUserEarnedRewardListener (com.google.android.gms.ads), not served here.
// The method has an empty default body because one caller implements the interface without it.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    default void onUserEarnedReward(RewardItem rewardItem) {
    }
}
