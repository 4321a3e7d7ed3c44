/*
 * Mutable pair holding a ringtone name and its URL.
 */
package com.cyrivia.callcolor.ui.set_theme_ringtone

data class Ringtone(
    var name : String,
    var url : String
)
