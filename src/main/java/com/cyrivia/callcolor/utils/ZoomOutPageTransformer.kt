package com.cyrivia.callcolor.utils

import android.view.View
import androidx.viewpager2.widget.ViewPager2

private const val MIN_SCALE = 0.85f

private const val MIN_ALPHA = 0.5f

class ZoomOutPageTransformer : ViewPager2.PageTransformer {

    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width
        val pageHeight = view.height

        if (position < -1.0f) {
            // Page is off-screen to the left
            view.alpha = 0.0f
        } else if (position <= 1.0f) {
            // Shrink the page down to MIN_SCALE and fade it as it moves away from the centre
            val scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position))
            // Each margin is half the space freed by shrinking. For example, scale 0.85 on a
            // 1000px-wide page gives a horzMargin of 75.
            val vertMargin = pageHeight * (1 - scaleFactor) / 2
            val horzMargin = pageWidth * (1 - scaleFactor) / 2
            // Shifts the shrunken page back toward the centre so that neighbouring pages sit
            // closer together.
            view.translationX = if (position < 0.0f) {
                horzMargin - vertMargin / 2
            } else {
                -horzMargin + vertMargin / 2
            }
            view.scaleX = scaleFactor
            view.scaleY = scaleFactor
            // Maps scale 0.85..1 onto alpha 0.5..1. For example, scale 0.925 gives alpha 0.75.
            view.alpha = (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA) + MIN_ALPHA
        } else {
            // Page is off-screen to the right
            view.alpha = 0.0f
        }
    }

}
