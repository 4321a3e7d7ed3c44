/*
 * Connection-state callbacks that BillingHelper raises while it connects, loads products and
 * receives purchases.
 */
package com.cyrivia.callcolor.ads.billing

/** BillingHelper's connection events. */
interface BillingClientListener {
    fun onClientInitError()
    fun onClientAllReadyConnected()
    fun onPurchasesUpdated()
    fun onClientReady()
}
