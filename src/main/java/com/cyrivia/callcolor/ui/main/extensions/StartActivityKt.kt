/*
 * Starts an activity of the given class, lets the caller fill in the Intent first, and finishes
 * the calling activity by default.
 */
package com.cyrivia.callcolor.ui.main.extensions

import android.app.Activity
import android.content.Intent

fun Activity.startActivityExtension(
    cls: Class<*>,
    finishCallingActivity: Boolean = true,
    block: (Intent.() -> Unit)? = null
) {
    val intent = Intent(this, cls)
    block?.invoke(intent)
    startActivity(intent)
    if (finishCallingActivity) this.finish()
}
