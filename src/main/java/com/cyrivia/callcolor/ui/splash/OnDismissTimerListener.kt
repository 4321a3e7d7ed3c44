/*
 * Single-method callback, usable as a Kotlin lambda, invoked to signal a dismissal.
 */
package com.cyrivia.callcolor.ui.splash

fun interface OnDismissTimerListener {
    fun onDismiss()
}
