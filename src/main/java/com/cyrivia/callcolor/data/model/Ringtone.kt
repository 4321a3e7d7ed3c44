/*
 * Describes a ringtone; every field has a default, so it builds with no arguments.
 */
package com.cyrivia.callcolor.data.model

data class Ringtone(
    var id: Int = 0,
    var index: Int = 0,
    var title: String = "",
    var isUnlocked: Boolean = false
)
