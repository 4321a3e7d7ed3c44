/*
 * Callback fired when a full-screen native ad closes.
 */
package com.cyrivia.callcolor.ads

interface AdsFullNativeListener {
        fun onAdClosed()
    }
