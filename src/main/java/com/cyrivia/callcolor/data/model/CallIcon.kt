/*
 * Pairs an accept icon path with a decline icon path as one immutable value.
 */
package com.cyrivia.callcolor.data.model

data class CallIcon(
    val iconAcceptPath: String = "",
    val iconDeclinePath: String = ""
)
