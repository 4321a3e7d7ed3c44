/*
 * Callbacks for a reward ad waiting, failing, or being dismissed.
 */
package com.cyrivia.callcolor.ads

interface AdsRewardListener {
    fun onWaitRewardAds()
    fun onShowFailedOrLoadFailed()
    fun onRewardDismissed()
}
