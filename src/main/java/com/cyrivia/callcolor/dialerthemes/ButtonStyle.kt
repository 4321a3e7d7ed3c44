/*
 * Mutable value class pairing a URL string with an integer state.
 */
package com.cyrivia.callcolor.dialerthemes

data class ButtonStyle (
    var url: String,
    var state: Int
)
