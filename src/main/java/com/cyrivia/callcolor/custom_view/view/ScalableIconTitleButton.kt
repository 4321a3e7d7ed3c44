/*
 * Builds, in code, a horizontal row holding an ImageView and a single-line marquee TextView,
 * filled from XML attributes. After each measure pass it compares the two children's widths plus
 * the title's start margin with the inner width. When they overflow, it shrinks both by the same
 * factor; otherwise it resets their scale to 1. Scaling only changes how the children are drawn,
 * not the space the layout gives them.
 */
package com.cyrivia.callcolor.custom_view.view

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.cyrivia.callcolor.R

class ScalableIconTitleButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val iconView: ImageView
    private val titleView: TextView

    init {
        // Children are added icon first, then title, so they sit side by side left to right.
        orientation = HORIZONTAL

        // Icon View
        iconView = ImageView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply { gravity = Gravity.CENTER_VERTICAL }
            scaleType = ImageView.ScaleType.FIT_CENTER
        }

        // Title View
        titleView = TextView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER_VERTICAL
                // This margin is read back in onMeasure and counted as part of the row's width.
                marginStart = 8.dpToPx
            }
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.MARQUEE
            // A TextView marquee only scrolls while the view is selected or focused, so selecting
            // it here starts scrolling without focus.
            isSelected = true
            isSingleLine = true
            isFocusable = true
            isFocusableInTouchMode = true
            // A value of -1 makes the marquee repeat indefinitely.
            marqueeRepeatLimit = -1
            typeface = ResourcesCompat.getFont(context, R.font.plus_jakarta_sans_semibold)
            // 16sp is only the default; a positive titleTextSize attribute overrides it later in
            // pixels.
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Uniform auto-size exists only from API 26, hence the version check.
                setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
            }
        }

        addView(iconView)
        addView(titleView)

        // Set custom attributes if provided
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                it, R.styleable.ScalableIconTitleButton, 0, 0
            )
            try {
                // textColor is always applied, so a missing text_color attribute still forces
                // white.
                val defaultColor = ContextCompat.getColor(context, R.color.white)
                val textColor =
                    typedArray.getColor(R.styleable.ScalableIconTitleButton_text_color, defaultColor)
                // -1 marks an absent iconSrc; the icon then stays empty.
                val iconRes = typedArray.getResourceId(R.styleable.ScalableIconTitleButton_iconSrc, -1)
                val title = typedArray.getString(R.styleable.ScalableIconTitleButton_titleText)
                val textSize =
                    typedArray.getDimension(R.styleable.ScalableIconTitleButton_titleTextSize, -1f)

                if (iconRes != -1) iconView.setImageResource(iconRes)
                title?.let { titleView.text = it }
                titleView.setTextColor(textColor)
                if (textSize > 0) titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            } finally {
                typedArray.recycle()
            }
        }
    }

    // Shrinks icon and title together when their combined width exceeds the available width
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // This is the inner width available to the children after horizontal padding.
        val maxWidth = measuredWidth - paddingLeft - paddingRight
        val spaceBetweenIconAndTitle = (titleView.layoutParams as LayoutParams).marginStart
        val totalWidth = iconView.measuredWidth + titleView.measuredWidth + spaceBetweenIconAndTitle

        // The totalWidth > 0 check keeps the division away from zero. For example, with maxWidth
        // 200 and totalWidth 250, the scale is 0.8.
        if (totalWidth > maxWidth && totalWidth > 0) {
            val scale = maxWidth.toFloat() / totalWidth

            // scaleX and scaleY pivot about each view's centre by default, so the shrunk children
            // stay centred in their original slots rather than closing the gap.
            iconView.scaleX = scale
            iconView.scaleY = scale

            titleView.scaleX = scale
            titleView.scaleY = scale
        } else {
            iconView.scaleX = 1f
            iconView.scaleY = 1f
            titleView.scaleX = 1f
            titleView.scaleY = 1f
        }
    }

    /**
     * The result is truncated toward zero; for example, 8dp at a density of 2.625 gives 21 px
     * rather than 21.
     */
    private val Int.dpToPx: Int
        get() = (this * resources.displayMetrics.density).toInt()
}
