/*
 * Acts as a function object whose every call returns a new, empty list of strings.
 */
package com.cyrivia.callcolor.ads.billing

internal object BillingHelperSubKeys : () -> List<String> {
    override fun invoke(): List<String> {
        return ArrayList()
    }
}
