// Stand-in for Simple-Commons' ImageView extensions (com.simplemobiletools.commons.extensions),
// not served here: applyColorFilter. Kotlin, because the app imports it as an extension function.
package com.simplemobiletools.commons.extensions

import android.graphics.PorterDuff
import android.widget.ImageView

fun ImageView.applyColorFilter(color: Int) = setColorFilter(color, PorterDuff.Mode.SRC_IN)
