/*
 * Paints a filled rounded rectangle, with an optional blurred shadow layer, behind the children of
 * a FrameLayout. Colour, blur, corner radius and offset are read once from XML; only the radius
 * can change later, through setShadowRound. The padding attributes inset both the children and the
 * shadow rectangle, which is then shifted by dx and dy. The padding must leave room for the blur
 * and the offset, or the shadow is cut off at the view's edge.
 */
package com.cyrivia.callcolor.custom_view.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.cyrivia.callcolor.R

/**
 * A FrameLayout that draws a rounded shadow (sl_shadow_color, sl_shadow_blur, sl_shadow_round,
 * offset by sl_shadow_offset_dx/dy) behind its children, inside the sl_shadow_offset_* padding.
 */
class ShadowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val shadowRect = RectF()
    private var round: Float
    private val dx: Float
    private val dy: Float

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ShadowLayout)
        try {
            // The default colour is black at alpha 60 of 255.
            val color = a.getColor(R.styleable.ShadowLayout_sl_shadow_color, Color.argb(60, 0, 0, 0))
            val blur = a.getDimension(R.styleable.ShadowLayout_sl_shadow_blur, 0f)
            round = a.getDimension(R.styleable.ShadowLayout_sl_shadow_round, 0f)
            dx = a.getDimension(R.styleable.ShadowLayout_sl_shadow_offset_dx, 0f)
            dy = a.getDimension(R.styleable.ShadowLayout_sl_shadow_offset_dy, 0f)
            // Each padding attribute falls back to the padding the view already has.
            setPadding(
                a.getDimensionPixelSize(R.styleable.ShadowLayout_sl_shadow_offset_left, paddingLeft),
                a.getDimensionPixelSize(R.styleable.ShadowLayout_sl_shadow_offset_top, paddingTop),
                a.getDimensionPixelSize(R.styleable.ShadowLayout_sl_shadow_offset_right, paddingRight),
                a.getDimensionPixelSize(R.styleable.ShadowLayout_sl_shadow_offset_bottom, paddingBottom)
            )
            shadowPaint.color = color
            // With zero blur there is no shadow layer, only the solid rounded shape in the same
            // colour.
            if (blur > 0f) shadowPaint.setShadowLayer(blur, 0f, 0f, color)
        } finally {
            a.recycle()
        }
        // FrameLayout skips onDraw by default; without this the shadow is never painted.
        setWillNotDraw(false)
        // Hardware acceleration on older Android versions does not draw shadow layers on shapes,
        // so the view renders in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    fun setShadowRound(radius: Int) {
        round = radius.toFloat()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Example: a 100×50 view with padding 10, dx 0 and dy 4 gives a rectangle from (10, 14) to
        // (90, 44).
        shadowRect.set(
            paddingLeft + dx, paddingTop + dy,
            width - paddingRight + dx, height - paddingBottom + dy
        )
        canvas.drawRoundRect(shadowRect, round, round, shadowPaint)
        super.onDraw(canvas)
    }
}
