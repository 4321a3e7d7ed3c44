/*
 * Maps a view to a pair of the view and its alpha, read at the moment of mapping.
 */
package com.cyrivia.callcolor.screen.call_screen.activity

import android.view.View

internal object VisibleViewAlphaMapper : (View) -> Pair<View, Float> {
    override fun invoke(child: View): Pair<View, Float> = Pair(child, child.alpha)
}
