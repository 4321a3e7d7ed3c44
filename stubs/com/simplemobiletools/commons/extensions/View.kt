// Stand-in for Simple-Commons' View extensions (com.simplemobiletools.commons.extensions), not
// served here: isVisible() as a function. Kotlin, because the app imports it as an extension function.
package com.simplemobiletools.commons.extensions

import android.view.View

fun View.isVisible() = visibility == View.VISIBLE
