/*
 * Maps a view to a pair of itself and its current alpha.
 */
package com.cyrivia.callcolor.ui.call_screen.activity

import android.view.View

internal val DialpadViewAlphaMapper: (View) -> Pair<View, Float> = {
    it to it.alpha
}
