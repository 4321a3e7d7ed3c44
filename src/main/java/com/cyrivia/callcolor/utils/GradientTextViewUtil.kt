/*
 * Sets a LinearGradient shader on the TextView's own paint, sized from the measured text width and
 * the text size, so the colors run across the text at the given angle.
 */
package com.cyrivia.callcolor.utils

import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView
import kotlin.math.cos
import kotlin.math.sin

/** Paints a TextView's text with a linear gradient at the given angle. */
object GradientTextViewUtil {
    fun setGradientTextColor(textView: TextView, angleDegrees: Float, colors: IntArray) {
        // Measured once: the shader keeps these coordinates if the text or its size changes later.
        val width = textView.paint.measureText(textView.text.toString())
        val height = textView.textSize
        val radians = Math.toRadians(angleDegrees.toDouble())
        textView.paint.shader = LinearGradient(
            0f, 0f, (width * cos(radians)).toFloat(), (height * sin(radians)).toFloat(),
            colors, null, Shader.TileMode.CLAMP
        )
        textView.invalidate()
    }
}
