/*
 * Holds one selectable language entry: a flag icon, a display name and a locale.
 */
package com.cyrivia.callcolor.screen.language

data class Country(var icon: Int, var name: String, var locale: String)
