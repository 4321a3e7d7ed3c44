/*
 * Builds download URLs under Constants.linkDomain for theme assets, background images and
 * ringtones.
 */
package com.cyrivia.callcolor.extensions

import com.cyrivia.callcolor.utils.Constants

fun linkSectionsThemeByType(position: Int, type: String, toDownload: Boolean = false): String {
    val format = if (type == "video") "mp4" else "webp"
    return Constants.linkDomain + "app/calltheme/theme2/theme" + position + "/" + type + position + "." + ((if (format == "webp" && toDownload) "png" else format))
}

fun linkBackground(position: Int): String {
    return Constants.linkDomain + "app/calltheme/background_seemore_webp/bgtheme" + position + ".webp"
}

fun linkRingtone(id: Int): String {
    return Constants.linkDomain + "app/calltheme/ringtone/${id}.mp3"
}
