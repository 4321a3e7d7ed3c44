/*
 * Fades ViewPager2 pages by their distance from centre while cancelling the pager's slide, so
 * pages cross-fade in place.
 */
package com.cyrivia.callcolor.utils

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class FadePageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.translationX = -position * page.width
        if (position <= -1.0f || position >= 1.0f) {
            page.alpha = 0.0f;
        } else if (position == 0.0f) {
            page.alpha = 1.0f
        } else {
            // Example: position -0.3 gives alpha 0.7.
            page.alpha = 1.0f - Math.abs(position);
        }
    }
}
