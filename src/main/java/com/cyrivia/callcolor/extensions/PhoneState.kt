/*
 * Sealed root of the call states that SingleCall and TwoCalls extend.
 */
package com.cyrivia.callcolor.extensions

sealed class PhoneState
