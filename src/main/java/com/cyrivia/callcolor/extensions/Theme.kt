/*
 * Keeps one fixed default ThemeSet, whose image addresses are Constants.linkDomain plus fixed
 * paths.
 */
package com.cyrivia.callcolor.extensions

import com.cyrivia.callcolor.data.model.ThemeSet
import com.cyrivia.callcolor.utils.Constants

private val myDefaultTheme = ThemeSet(
    0,
    Constants.linkDomain + "app/calltheme/theme2/default_theme/avatar_default.webp",
    Constants.linkDomain + "app/calltheme/theme2/default_theme/bgtheme_default.webp",
    "",
    Constants.linkDomain + "app/calltheme/theme2/default_theme/icAccept_default.webp",
    Constants.linkDomain + "app/calltheme/theme2/default_theme/icDecline_default.webp"
)

/**
 * Returns the same instance on every call instead of building a new one.
 */
fun getMyDefaultTheme(): ThemeSet {
    return myDefaultTheme
}
