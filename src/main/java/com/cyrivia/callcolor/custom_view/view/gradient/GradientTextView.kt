/*
 * A text view that draws its text with a linear gradient running from a start colour to an end
 * colour. The colours come from XML attributes or from setGradientColors, and the gradient is
 * rebuilt on construction, on size changes and on text changes.
 */
package com.cyrivia.callcolor.custom_view.view.gradient

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.cyrivia.callcolor.R

class GradientTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {
    private var startColor = Color.BLACK
    private var endColor = Color.WHITE

    init {
        // Attributes are read only when the view is inflated from XML; otherwise the
        // black-to-white defaults stay.
        attrs?.let {
            val styledAttributes =
                context.obtainStyledAttributes(it, R.styleable.GradientTextView, 0, 0)
            startColor = styledAttributes.getColor(R.styleable.GradientTextView_startColor, startColor)
            endColor = styledAttributes.getColor(R.styleable.GradientTextView_endColor, endColor)
            // Recycling releases the typed array, so no attribute can be read after this line.
            styledAttributes.recycle()
        }
        applyGradient()
    }

    fun setGradientColors(startColor: Int, endColor: Int) {
        this.startColor = startColor
        this.endColor = endColor
        applyGradient()
    }

    private fun applyGradient() {
        // The gradient spans the measured width of the whole text string, not the view width.
        val width = paint.measureText(text.toString())
        // For empty text the width is 0, so no new shader is set and any earlier one stays on the
        // paint.
        if (width > 0) {
            // Text 120 px wide at textSize 40 gives a diagonal from (0,0) to (120,40); CLAMP holds
            // the end colours past either end.
            val gradient = LinearGradient(
                0f, 0f, width, textSize,
                startColor, endColor, Shader.TileMode.CLAMP
            )
            paint.shader = gradient
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        applyGradient()
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        applyGradient()
    }
}
