/*
 * Predicate that keeps only the views whose isVisible extension returns true.
 */
package com.cyrivia.callcolor.screen.call_screen.activity

import android.view.View
import com.simplemobiletools.commons.extensions.isVisible

internal object VisibleViewFilter : (View) -> Boolean {
    override fun invoke(child: View): Boolean = child.isVisible()
}
