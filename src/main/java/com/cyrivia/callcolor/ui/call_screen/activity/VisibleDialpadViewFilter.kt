/*
 * Predicate that keeps only views for which isVisible returns true.
 */
package com.cyrivia.callcolor.ui.call_screen.activity

import android.view.View
import com.simplemobiletools.commons.extensions.isVisible

internal val VisibleDialpadViewFilter: (View) -> Boolean = {
    it.isVisible()
}
