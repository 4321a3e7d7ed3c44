package com.cyrivia.callcolor.ads

/** What AdsManager tells a screen about a full-screen ad it asked for. */
interface AdsListener {
    fun onAdDismissed()
    fun onWaitAds()
    fun onAdShowedSuccessfully() {}
}
