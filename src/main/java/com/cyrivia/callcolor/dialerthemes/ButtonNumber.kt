/*
 * Mutable value class pairing a number string with a color integer.
 */
package com.cyrivia.callcolor.dialerthemes

data class ButtonNumber (
    var number: String,
    var numberColor: Int
)
