/*
 * String helpers that remove every "tel:" occurrence or URL-decode percent-escapes through
 * Uri.decode.
 */
package com.cyrivia.callcolor.ui.main.extensions

import android.net.Uri

fun String.removeTelPrefix(): String {
    return this.replace("tel:", "")
}
fun String.parseCountryCode():String {
    return Uri.decode(this)
}
