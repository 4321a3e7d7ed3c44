/*
 * Fills a list with background thumbnails, an add row and native ad rows, and hands taps to the
 * ItemBackgroundListener. Each BackgroundItem case maps to a view type in getViewTypeForItem,
 * inflateLayoutBinding turns that type into a binding, and bind casts the binding back by the
 * item's case, so adding a case means changing all three methods together.
 */
package com.cyrivia.callcolor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.ads.AdsManager
import com.cyrivia.callcolor.callback.ItemBackgroundListener
import com.cyrivia.callcolor.databinding.ItemAddBackgroundBinding
import com.cyrivia.callcolor.databinding.ItemBackgroundBinding
import com.cyrivia.callcolor.databinding.ItemNativeThemeBinding
import com.cyrivia.callcolor.extensions.linkBackground
import com.cyrivia.callcolor.extensions.loadNativeItemAds
import com.cyrivia.callcolor.extensions.loadViewByUrl
import com.cyrivia.callcolor.models.BackgroundItem

/**
 * Shows background rows, the add row and a native ad row. As in AvatarAdapter, the binding class
 * of each row follows from its view type.
 */
class BackgroundAdapter(
    private val listener: ItemBackgroundListener,
) : BaseMultiTypeAdapter<BackgroundItem, ViewBinding>() {

    override fun ViewBinding.bind(item: BackgroundItem, position: Int) {
        // If an item's case and the binding inflated for it stop matching, the cast in that branch
        // throws a ClassCastException.
        when (item) {
            is BackgroundItem.NormalItem -> bindBackground(item, position, this as ItemBackgroundBinding)
            is BackgroundItem.AddItem -> (this as ItemAddBackgroundBinding).root.setOnClickListener {
                listener.onAddBackgroundClick()
            }
            is BackgroundItem.NativeAd -> (this as ItemNativeThemeBinding).loadNativeItemAds(
                R.string.call_theme_native_background_new,
                AdsManager.isShowNativeItemOurBackground
            )
        }
    }

    private fun bindBackground(item: BackgroundItem.NormalItem, position: Int, backgroundBinding: ItemBackgroundBinding) {
        // The thumbnail URL comes only from the item's index. The same link is handed to the
        // listener, so the image shown and the link reported are always the same.
        val link = linkBackground(item.index)
        backgroundBinding.apply {
            ivBackground.loadViewByUrl(root.context, link, null)
            root.setOnClickListener {
                // The position is the one captured when the row was bound. It is not looked up
                // again at tap time.
                listener.onItemBackgroundClick(position, link)
            }
        }
    }

    override fun getViewTypeForItem(item: BackgroundItem, position: Int): Int {
        // This when is used as an expression with no else, so it must cover every BackgroundItem
        // case, and the compiler rejects a new case until it gets a view type here.
        return when (item) {
            is BackgroundItem.NormalItem -> VIEW_TYPE_NORMAL
            is BackgroundItem.AddItem -> VIEW_TYPE_ADD
            is BackgroundItem.NativeAd -> VIEW_TYPE_ADS
        }
    }

    override fun inflateLayoutBinding(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): ViewBinding {
        return when (viewType) {
            VIEW_TYPE_NORMAL -> ItemBackgroundBinding.inflate(inflater, parent, false)
            VIEW_TYPE_ADD -> ItemAddBackgroundBinding.inflate(inflater, parent, false)
            else -> ItemNativeThemeBinding.inflate(inflater, parent, false)
        }
    }
}
