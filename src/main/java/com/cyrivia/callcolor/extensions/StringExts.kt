/*
 * String helpers that sanitise names and classify asset paths and URLs.
 */
package com.cyrivia.callcolor.extensions

import java.net.MalformedURLException
import java.net.URISyntaxException
import java.net.URL

fun String.replaceSpecialCharacter(): String {
    // Each listed character becomes an underscore, so "a/b.c" becomes "a_b_c".
    return this.replace(Regex("[;/:*?\"<>|&,.']"), "_")
}

fun String.isAssetPath(): Boolean {
    return this.contains("file:///android_asset")
}

fun String.isValidUrl(): Boolean {
    // Returns false only for malformed URLs or failed URI conversion.
    return try {
        URL(this).toURI()
        true
    } catch (ex: MalformedURLException) {
        false
    } catch (ex: URISyntaxException) {
        false
    }
}
