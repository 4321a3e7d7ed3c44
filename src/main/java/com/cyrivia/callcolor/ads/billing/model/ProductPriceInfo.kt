package com.cyrivia.callcolor.ads.billing.model

/**
 * One price the store offers: product [subsKey] of [type]; for subscriptions its base plan
 * [productBasePlanKey] and offer [productOfferKey] ("null" for the base plan's own price).
 */
data class ProductPriceInfo(
    val subsKey: String,
    val type: String,
    val productBasePlanKey: String,
    val productOfferKey: String,
    val price: String,
    val priceMicro: Long,
    val currencyCode: String
)
