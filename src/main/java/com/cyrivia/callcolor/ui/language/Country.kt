/*
 * Holds an icon resource id, a display name and a locale string.
 */
package com.cyrivia.callcolor.ui.language

data class Country(
    var icon: Int,
    var name: String,
    var locale: String
)
