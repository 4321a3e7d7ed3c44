/*
 * Groups nullable paths for avatar, background, video, buttons and ringtone into one
 * Java-serializable set.
 */
package com.cyrivia.callcolor.data.model

import java.io.Serializable

/**
 * Every path defaults to null; equality compares identity.
 */
class ThemeSet(
    var id: Int = 0,
    var avatarPath: String? = null,
    var backgroundPath: String? = null,
    var videoPath: String? = null,
    var buttonAcceptPath: String? = null,
    var buttonDeclinePath: String? = null,
    var ringtonePath: String? = null
) : Serializable
