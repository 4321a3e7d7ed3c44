/*
 * Purchase outcomes and failures reported by BillingHelper, which calls onPurchaseAcknowledged,
 * onBillingError and onProductsPurchased after a successful purchase flow.
 */
package com.cyrivia.callcolor.ads.billing

import com.android.billingclient.api.Purchase
import com.cyrivia.callcolor.ads.billing.model.ErrorType

/** BillingHelper's purchase events. */
interface BillingEventListener {
    fun onProductsPurchased(purchases: List<Purchase>)
    fun onPurchaseAcknowledged(purchase: Purchase)
    fun onPurchaseConsumed(purchase: Purchase)
    fun onBillingError(error: ErrorType)
}
