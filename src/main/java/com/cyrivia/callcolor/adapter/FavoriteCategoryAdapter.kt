/*
 * Shows favorite categories as toggleable tiles, each with an image and a name. A tap flips the
 * tile's unlocked state through the base adapter's helpers and then rebinds just that row.
 */
package com.cyrivia.callcolor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyrivia.callcolor.databinding.LayoutItemCategoryFavoriteBinding
import com.cyrivia.callcolor.extensions.loadAnyByGlide
import com.cyrivia.callcolor.models.FavoriteCategory

class FavoriteCategoryAdapter :
    BaseAdapter<FavoriteCategory, LayoutItemCategoryFavoriteBinding>() {
    override fun getLayoutBinding(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): LayoutItemCategoryFavoriteBinding {
        return LayoutItemCategoryFavoriteBinding.inflate(inflater, parent, false)
    }

    override fun LayoutItemCategoryFavoriteBinding.bind(
        item: FavoriteCategory,
        position: Int
    ) {
        // The selected look follows isItemUnlocked for this item, not a single selected item.
        val isSelected = isItemUnlocked(item)

        rdCheckItemWelcome.isSelected = isSelected
        viewOutline.isSelected = isSelected
        ivWelcome.loadAnyByGlide(item.image)
        tvTitleWelcomeCollection.text = item.cateName

        // The click acts on isSelected as captured at bind. notifyItemChanged rebinds the row so
        // the next tap sees the new state.
        root.setOnClickListener {
            if (isSelected) {
                removeItemUnlocked(item)
            } else {
                setItemUnlocked(item)
            }
            notifyItemChanged(position)
        }
    }
}
