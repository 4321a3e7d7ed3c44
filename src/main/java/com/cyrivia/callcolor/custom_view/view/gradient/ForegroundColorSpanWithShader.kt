/*
 * A span that paints the characters it covers with the given shader, such as a gradient, instead
 * of a flat colour.
 */
package com.cyrivia.callcolor.custom_view.view.gradient

import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

class ForegroundColorSpanWithShader(private val shader: Shader) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(tp: TextPaint?) {
        tp?.shader = shader
    }
}
