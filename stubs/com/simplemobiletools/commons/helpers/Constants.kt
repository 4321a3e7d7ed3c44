// Stand-in for Simple-Commons' helpers (com.simplemobiletools.commons.helpers), not served here:
// the top-level isQPlus() the app imports. Kotlin, because the app imports it as a top-level function.
package com.simplemobiletools.commons.helpers

import android.os.Build

fun isQPlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
