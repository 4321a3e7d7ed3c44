/*
 * Wraps one Play Billing client in a process-wide object. setSubKeys and the listener setters
 * configure it; initialize connects and then queries product details and existing purchases;
 * buyInApp and subscribe start a purchase flow from the loaded details. Product details are held
 * only in memory in productDetails, while the owned flag is persisted in the Billing shared
 * preferences, so isUpgraded answers false until initialize has stored a context. Store answers
 * arrive through onPurchasesUpdated and the async query callbacks, which acknowledge purchased
 * items and report to the two listeners. The price helpers only format amounts and never touch the
 * client.
 */
package com.cyrivia.callcolor.ads.billing

import android.app.Activity
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.cyrivia.callcolor.ads.billing.model.ErrorType
import com.cyrivia.callcolor.ads.billing.model.ProductPriceInfo
import java.text.NumberFormat
import java.util.Currency

/**
 * The app's store: connects Play Billing, loads the products named by setSubKeys, starts
 * purchases and keeps whether the user owns one (isUpgraded), as the store last reported it.
 */
object BillingHelper : PurchasesUpdatedListener {
    /**
     * Preferences file and key that hold the persisted owned flag read by isUpgraded.
     */
    private const val PREFS = "Billing"
    private const val KEY_UPGRADED = "IS_UPGRADED"

    private var appContext: Context? = null
    private var billingClient: BillingClient? = null
    /**
     * setSubKeys stores a copy made by toList, so later changes to the caller's list do not change
     * what is queried.
     */
    private var subKeys: List<String> = emptyList()
    private var billingClientListener: BillingClientListener? = null
    private var billingEventListener: BillingEventListener? = null
    private val productDetails = mutableListOf<ProductDetails>()

    /**
     * Each setter returns the object through apply, so calls can be chained before initialize.
     */
    fun setSubKeys(keys: MutableList<String>) = apply { subKeys = keys.toList() }

    fun setBillingClientListener(listener: BillingClientListener) = apply { billingClientListener = listener }

    fun setBillingEventListener(listener: BillingEventListener) = apply { billingEventListener = listener }

    /** Connects (once) and then loads the products and the user's purchases. */
    fun initialize(context: Context) {
        appContext = context.applicationContext
        val client = billingClient
        // An existing client that is ready is reused and only the queries run again; the listener
        // then hears onClientAllReadyConnected instead of onClientReady. A client that exists but
        // is not ready is replaced below.
        if (client != null && client.isReady) {
            billingClientListener?.onClientAllReadyConnected()
            queryProducts()
            queryPurchases()
            return
        }
        // setListener routes every purchase result from the store to this object's
        // onPurchasesUpdated.
        val newClient = BillingClient.newBuilder(context.applicationContext).setListener(this)
            .enablePendingPurchases().build()
        billingClient = newClient
        newClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Products and purchases are queried only after setup reports OK; any other code
                // reaches onClientInitError and nothing is loaded.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    billingClientListener?.onClientReady()
                    queryProducts()
                    queryPurchases()
                } else {
                    billingClientListener?.onClientInitError()
                }
            }

            override fun onBillingServiceDisconnected() {
                billingEventListener?.onBillingError(ErrorType.CLIENT_DISCONNECTED)
            }
        })
    }

    /** Whether the user owns a product, as the store last said. */
    fun isUpgraded(): Boolean = appContext?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        ?.getBoolean(KEY_UPGRADED, false) ?: false

    private fun setUpgraded(value: Boolean) {
        // SharedPreferences apply updates the in-memory value at once and writes to disk later, so
        // isUpgraded sees the new value immediately.
        appContext?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)?.edit()?.putBoolean(KEY_UPGRADED, value)?.apply()
    }

    private fun queryProducts() {
        val client = billingClient ?: return
        // Clearing first limits the list to this round's answers. Each key is asked for once as
        // SUBS and once as INAPP; for keys [weekly, lifetime] that gives two requests, each naming
        // both ids. Each OK answer appends what it found and calls onClientAllReadyConnected, so
        // the listener can hear it twice in one round.
        productDetails.clear()
        for (type in listOf(BillingClient.ProductType.SUBS, BillingClient.ProductType.INAPP)) {
            val products = subKeys.map {
                QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(type).build()
            }
            client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build()) { result, details ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    productDetails.addAll(details)
                    billingClientListener?.onClientAllReadyConnected()
                }
            }
        }
    }

    private fun queryPurchases() {
        val client = billingClient ?: return
        // owned gets one entry per product type that answered OK. The flag is written only when
        // both queries succeeded, so the map has two keys. Example: SUBS has a purchased
        // subscription (true) and INAPP has none (false); any gives true. When either query fails,
        // the stored flag keeps its old value.
        val owned = mutableMapOf<String, Boolean>()
        for (type in listOf(BillingClient.ProductType.SUBS, BillingClient.ProductType.INAPP)) {
            client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build()) { result, purchases ->
                if (result.responseCode != BillingClient.BillingResponseCode.OK) return@queryPurchasesAsync
                owned[type] = purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                // acknowledge skips pending and already acknowledged purchases itself, so every
                // returned purchase can be passed to it.
                purchases.forEach { acknowledge(it) }
                if (owned.size == 2) setUpgraded(owned.values.any { it })
            }
        }
    }

    private fun acknowledge(purchase: Purchase) {
        // Only purchased purchases that are not yet acknowledged are sent; a pending one is
        // acknowledged by a later query or update once it becomes PURCHASED.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED || purchase.isAcknowledged) return
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        billingClient?.acknowledgePurchase(params) { result ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                billingEventListener?.onPurchaseAcknowledged(purchase)
            } else {
                billingEventListener?.onBillingError(ErrorType.ACKNOWLEDGE_ERROR)
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // The connection listener hears every update, whatever its result code.
        billingClientListener?.onPurchasesUpdated()
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // Pending purchases are filtered out, so an update that holds only pending ones
                // stores nothing and calls no event listener. This path only ever sets the flag to
                // true.
                val bought = purchases.orEmpty().filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                if (bought.isNotEmpty()) {
                    setUpgraded(true)
                    bought.forEach { acknowledge(it) }
                    billingEventListener?.onProductsPurchased(bought)
                }
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> billingEventListener?.onBillingError(ErrorType.USER_CANCELED)
            else -> billingEventListener?.onBillingError(ErrorType.BILLING_ERROR)
        }
    }

    /**
     * Every price of the loaded products: in-app prices, and each offer and base plan of a
     * subscription, its offers first (the premium screens launch a product's first entry).
     */
    fun getAllProductPrices(): List<ProductPriceInfo> = productDetails.flatMap { details ->
        val offers = details.subscriptionOfferDetails
        // subscriptionOfferDetails is null for in-app products. Such a product gives one entry
        // with an empty base plan and the offer key "null", or no entry when it has no one-time
        // offer.
        if (offers == null) {
            val oneTime = details.oneTimePurchaseOfferDetails ?: return@flatMap emptyList()
            listOf(ProductPriceInfo(details.productId, details.productType, "", "null",
                oneTime.formattedPrice, oneTime.priceAmountMicros, oneTime.priceCurrencyCode))
        } else {
            // Sorting by a Boolean puts false first, so entries with an offerId come before
            // base-plan-only ones; the sort is stable, so the store's order holds within each
            // group. Example: [base, intro] becomes [intro, base]. toString turns a null offerId
            // into "null", and the price is taken from the first pricing phase only.
            offers.sortedBy { it.offerId == null }.map { offer ->
                val phase = offer.pricingPhases.pricingPhaseList[0]
                ProductPriceInfo(details.productId, details.productType, offer.basePlanId, offer.offerId.toString(),
                    phase.formattedPrice, phase.priceAmountMicros, phase.priceCurrencyCode)
            }
        }
    }

    fun buyInApp(activity: Activity, productId: String) {
        // Only INAPP details with this id match; when none is found, launch reports
        // PRODUCT_NOT_EXIST.
        val details = productDetails.firstOrNull { it.productId == productId && it.productType == BillingClient.ProductType.INAPP }
        launch(activity, details, null)
    }

    /** Subscribes to the plan [basePlanKey], with its offer [offerKey] when one is given. */
    fun subscribe(activity: Activity, basePlanKey: String, offerKey: String = "") {
        for (details in productDetails) {
            // A null offerId is compared as "", so the default offerKey picks the base plan
            // itself. Products are searched in load order and the first match is launched.
            val offer = details.subscriptionOfferDetails?.firstOrNull {
                it.basePlanId == basePlanKey && (it.offerId ?: "") == offerKey
            } ?: continue
            launch(activity, details, offer.offerToken)
            return
        }
        billingEventListener?.onBillingError(ErrorType.PRODUCT_NOT_EXIST)
    }

    private fun launch(activity: Activity, details: ProductDetails?, offerToken: String?) {
        val client = billingClient
        when {
            details == null -> billingEventListener?.onBillingError(ErrorType.PRODUCT_NOT_EXIST)
            // The product is checked before the client, so a missing product is reported as
            // PRODUCT_NOT_EXIST even when the client is not ready.
            client == null || !client.isReady -> billingEventListener?.onBillingError(ErrorType.CLIENT_NOT_READY)
            else -> {
                val params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
                // An offer token is set only for subscriptions; buyInApp passes null.
                offerToken?.let { params.setOfferToken(it) }
                client.launchBillingFlow(activity,
                    BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params.build())).build())
            }
        }
    }

    /** The price for one week of [weeks] weeks costing [priceMicros]. */
    fun getPricePerWeek(priceMicros: Long, weeks: Int, currencyCode: String): String =
        formatPrice(priceMicros / 1_000_000.0 / weeks, currencyCode)

    /** The price before a sale of [percent] % that brought it down to [priceMicros]. */
    fun getPricePercentSaleOff(priceMicros: Long, percent: Int, currencyCode: String): String =
        formatPrice(priceMicros / 1_000_000.0 * 100 / (100 - percent), currencyCode)

    /**
     * Amounts arrive in currency units, already divided down from micros. Example:
     * getPricePerWeek(4_990_000, 4, "USD") gives 4.99 / 4 = 1.2475, shown as $1.25 in a US locale.
     * getPricePercentSaleOff(2_990_000, 50, "USD") gives 2.99 × 100 / 50 = 5.98. weeks must be
     * above 0 and percent below 100 for a finite amount, and Currency.getInstance throws on an
     * unknown code.
     */
    private fun formatPrice(amount: Double, currencyCode: String): String {
        // The default locale decides separators and where the symbol goes; the currency set next
        // decides the symbol and the number of fraction digits.
        val format = NumberFormat.getCurrencyInstance()
        format.currency = Currency.getInstance(currencyCode)
        return format.format(amount)
    }

    /** Shows [fullText] in [textView] with [price] in it drawn in the given size and colour. */
    fun setSpanColorAndSizeByTextPrice(
        context: Context, textView: TextView, price: String, fullText: String,
        @DimenRes sizeRes: Int, @ColorRes colorRes: Int
    ) {
        val text = SpannableString(fullText)
        // Only the first occurrence is styled. When price is not in fullText, the text is shown
        // unstyled. Example: "Only $1.25/week" with price "$1.25" gives start 5 and end 10.
        val start = fullText.indexOf(price)
        if (start >= 0) {
            val end = start + price.length
            text.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The dimension is converted to pixels, which is what AbsoluteSizeSpan(int) expects.
            text.setSpan(AbsoluteSizeSpan(context.resources.getDimensionPixelSize(sizeRes)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = text
    }
}
