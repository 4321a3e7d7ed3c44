package com.cyrivia.callcolor.ads.billing.model

/** Why a billing call failed. */
enum class ErrorType {
    CLIENT_NOT_READY,
    CLIENT_DISCONNECTED,
    PRODUCT_NOT_EXIST,
    BILLING_ERROR,
    USER_CANCELED,
    ACKNOWLEDGE_ERROR,
    CONSUME_ERROR
}
