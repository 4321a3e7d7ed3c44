/*
 * Mutable, Java-serializable record of a call theme's index, background and video URL.
 */
package com.cyrivia.callcolor.data.model

import java.io.Serializable

/**
 * Plain class, so equality compares identity, not field values.
 */
class CallTheme(
    var id: Int = 0,
    var index: Int,
    var background: String,
    var videoUrl: String,
    var buttonIndex: Int = 0,
    var category: String = "new",
    var isSetReward: Boolean = true
) : Serializable
