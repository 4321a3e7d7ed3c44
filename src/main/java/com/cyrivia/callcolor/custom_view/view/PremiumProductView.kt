/*
 * Inflates a product row, shows the product_name XML attribute as its title and formats its price
 * texts with spans. Selection state lives in btnSub's selected flag. setPrice reads that flag
 * once, when it is called, to choose the gradient: myTextGradientArrayColorRamadan when selected,
 * plain white otherwise. Change isViewSelected before calling setPrice, or call setPrice again
 * afterwards, to recolour the prices.
 */
package com.cyrivia.callcolor.custom_view.view

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.databinding.LayoutProductBinding
import com.cyrivia.callcolor.extensions.applyGradientTextColorSpan
import com.cyrivia.callcolor.extensions.applySpanToText
import com.cyrivia.callcolor.extensions.beVisible
import com.cyrivia.callcolor.extensions.myTextGradientArrayColorRamadan

class PremiumProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding: LayoutProductBinding

    init {
        binding = LayoutProductBinding.inflate(LayoutInflater.from(context), this, true)
        // The typed array must be recycled after reading, as the next lines do; a missing
        // attribute gives a null title.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.PremiumProductView)
        val title = attributes.getString(R.styleable.PremiumProductView_product_name)
        binding.tvProductName.text = title
        attributes.recycle()
    }

    /**
     * Setting this only toggles btnSub's state; price colours stay as they are until setPrice runs
     * again.
     */
    var isViewSelected: Boolean
        get() = binding.btnSub.isSelected
        set(isViewSelected) {
            binding.btnSub.isSelected = isViewSelected
        }

    fun setPrice(
        textResource: Int,
        textPrice: String,
        priceSaleOff: String = "",
        pricePerWeek: String = ""
    ) {
        val mWhiteColor = ContextCompat.getColor(context, R.color.white)
        // Both unselected colours are white, so the "gradient" renders as flat white text.
        val gradientTextColor: IntArray = if (isViewSelected)
            myTextGradientArrayColorRamadan
        else
            intArrayOf(
                Color.parseColor("#FFFFFF"),
                Color.parseColor("#FFFFFF")
            )
        // An empty pricePerWeek leaves the view's visibility untouched, so a previously shown
        // value stays visible.
        if (pricePerWeek.isNotEmpty()) {
            binding.tvPricePerWeek.beVisible()
            // txt_content_price_week must take one format argument; only the pricePerWeek part of
            // the result is coloured white.
            val fullTextPricePerWeek = binding.tvPricePerWeek.context.getString(
                R.string.txt_content_price_week, pricePerWeek
            )
            binding.tvPricePerWeek.applySpanToText(
                fullTextPricePerWeek,
                pricePerWeek,
                ForegroundColorSpan(mWhiteColor)
            )
        }
        if (priceSaleOff.isNotEmpty()) {
            binding.tvPriceSale.beVisible()
            // OR-ing the flag keeps the existing paint flags and adds strike-through, marking this
            // as the old price.
            binding.tvPriceSale.paintFlags =
                binding.tvPriceSale.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvPriceSale.applyGradientTextColorSpan(
                priceSaleOff,
                priceSaleOff,
                gradientTextColor
            )
        }
        // textResource must be a format string with one argument; for example, a pattern like "%s
        // / month" with textPrice "9.99" gives "9.99 / month".
        val fullTextPrice = context.getString(textResource, textPrice)
        val priceSize = context.resources.getDimensionPixelSize(R.dimen.text_price_size_big)

        // The following calls all target textPrice inside fullTextPrice, adding the gradient, the
        // large size from text_price_size_big and bold to that substring only.
        binding.tvPrice.applyGradientTextColorSpan(fullTextPrice, textPrice, gradientTextColor)
        binding.tvPrice.applySpanToText(
            fullTextPrice,
            textPrice,
            AbsoluteSizeSpan(priceSize)
        )

        binding.tvPrice.applySpanToText(fullTextPrice, textPrice, StyleSpan(Typeface.BOLD))
    }
}
