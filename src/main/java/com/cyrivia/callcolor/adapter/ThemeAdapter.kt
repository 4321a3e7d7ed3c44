/*
 * Shows a category's themes as thumbnails with native ads placed between them, each row wrapped in
 * a ThemeItem. A NormalItem is drawn from its CallTheme and passes taps to ThemeClickListener. An
 * AdsItem carries a NativeAd object that NativeAdsLoader puts into the row's template view.
 * getViewTypeForItem treats every item that is not a theme as an ad, and inflateLayoutBinding
 * treats every type that is not normal as an ad, so both fall back to the ad layout.
 */
package com.cyrivia.callcolor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.ads.NativeAdsLoader
import com.cyrivia.callcolor.callback.ThemeClickListener
import com.cyrivia.callcolor.data.model.CallTheme
import com.cyrivia.callcolor.databinding.ItemNativeThemeBinding
import com.cyrivia.callcolor.databinding.ItemThemeBinding
import com.cyrivia.callcolor.extensions.beVisibleIf
import com.cyrivia.callcolor.extensions.linkSectionsThemeByType
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Rows of a category's theme list: a theme thumbnail, or a native ad placed between themes.
 * A tap on a theme is passed on to the listener.
 */
class ThemeAdapter(private val listener: ThemeClickListener) :
    BaseMultiTypeAdapter<ThemeAdapter.ThemeItem, ViewBinding>() {

    sealed class ThemeItem {
        data class NormalItem(val callTheme: CallTheme) : ThemeItem()
        data class AdsItem(val nativeAd: NativeAd) : ThemeItem()
    }

    override fun ViewBinding.bind(item: ThemeItem, position: Int) {
        // The casts hold while getViewTypeForItem and inflateLayoutBinding agree.
        when (item) {
            is ThemeItem.NormalItem -> bindTheme(item.callTheme, position, this as ItemThemeBinding)
            is ThemeItem.AdsItem -> NativeAdsLoader.setTemplateView(root.context, item.nativeAd, (this as ItemNativeThemeBinding).myTemplate)
        }
    }

    private fun bindTheme(callTheme: CallTheme, position: Int, themeBinding: ItemThemeBinding) {
        themeBinding.apply {
            // Glide ties the request to the view's context. Through into(ivTheme) it replaces any
            // earlier request on a recycled row, and the placeholder shows until the image
            // arrives.
            Glide.with(ivTheme.context)
                .load(linkSectionsThemeByType(callTheme.id, "theme"))
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(R.drawable.img_place_holder)
                .into(ivTheme)
            // Themes unlocked by a reward carry the premium mark until the user upgrades.
            ivPremium.beVisibleIf(callTheme.isSetReward && !isUpgraded)
            // The listener gets the theme itself and the position captured when the row was bound.
            root.setOnClickListener {
                listener.onThemeClick(callTheme, position)
            }
        }
    }

    override fun getViewTypeForItem(item: ThemeItem, position: Int): Int {
        // Any item that is not a theme counts as an ad, which matches the else branch of
        // inflateLayoutBinding.
        return if (item is ThemeItem.NormalItem) VIEW_TYPE_NORMAL else VIEW_TYPE_ADS
    }

    override fun inflateLayoutBinding(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): ViewBinding {
        return if (viewType == VIEW_TYPE_NORMAL) {
            ItemThemeBinding.inflate(inflater, parent, false)
        } else {
            ItemNativeThemeBinding.inflate(inflater, parent, false)
        }
    }
}
