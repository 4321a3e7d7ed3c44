/*
 * Shows each CallTheme as a "may also like" card. BaseAdapter inflates the item view through
 * getLayoutBinding and fills it through bind, which loads the theme image by the item's id with
 * Glide and passes taps, with the item and its position, to the ThemeClickListener.
 */
package com.cyrivia.callcolor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.callback.ThemeClickListener
import com.cyrivia.callcolor.data.model.CallTheme
import com.cyrivia.callcolor.databinding.LayoutItemThemeMayAlsoLikeBinding
import com.cyrivia.callcolor.extensions.linkSectionsThemeByType

class ThemeAlsoLikeAdapter(private val listener: ThemeClickListener) :
    BaseAdapter<CallTheme, LayoutItemThemeMayAlsoLikeBinding>() {
    override fun getLayoutBinding(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): LayoutItemThemeMayAlsoLikeBinding {
        return LayoutItemThemeMayAlsoLikeBinding.inflate(inflater, parent, false)
    }

    override fun LayoutItemThemeMayAlsoLikeBinding.bind(
        item: CallTheme,
        position: Int
    ) {
        // Builds the image URL from the item's id with the "theme" section type.
        val url = linkSectionsThemeByType(item.id, "theme")
        Glide.with(ivTheme.context)
            .load(url)
            .transition(DrawableTransitionOptions.withCrossFade())
            .placeholder(R.drawable.img_place_holder)
            .override(330, 830)
            .fitCenter()
            .into(ivTheme)
        // Each bind replaces the click listener, so a recycled view reports the item it currently
        // shows.
        root.setOnClickListener {
            listener.onThemeClick(item, position)
        }
    }
}
