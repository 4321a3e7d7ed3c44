/*
 * Binds Category rows, marking the row equal to the base adapter's selected item. Taps on any
 * other row are reported to the listener by position. In drop-down mode, every unselected row is
 * also flagged as activated.
 */
package com.cyrivia.callcolor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyrivia.callcolor.callback.OnItemClickListener
import com.cyrivia.callcolor.data.model.Category
import com.cyrivia.callcolor.databinding.LayoutItemCategoryBinding
import com.cyrivia.callcolor.extensions.setZoomPress

class CategoryAdapter(
    private val listener: OnItemClickListener,
    private val isDropDown: Boolean = false
) :
    BaseAdapter<Category, LayoutItemCategoryBinding>() {
    override fun getLayoutBinding(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): LayoutItemCategoryBinding {
        return LayoutItemCategoryBinding.inflate(inflater, parent, false)
    }

    override fun LayoutItemCategoryBinding.bind(
        item: Category,
        position: Int
    ) {
        // Selection is decided by equality with mItemSelected at bind time, so rows must be
        // rebound after that value changes for the highlight to move.
        val isSelected = mItemSelected == item
        // Only a name exactly equal to "All" gets the prefix; the check is case-sensitive.
        val title = if (item.name == "All") "🔥 All" else item.name

        tvCategory.apply {
            text = title
            this.isSelected = isSelected
            isActivated = isDropDown && !isSelected
        }

        root.clearAnimation()

        root.setZoomPress()

        root.setOnClickListener { initClick(position, isSelected) }
    }

    /**
     * A tap on the already selected row returns early, so the listener hears only about real
     * changes of selection.
     */
    private fun initClick(position: Int, isSelected: Boolean) {
        if (isSelected) return
        listener.onItemClick(position)
    }
}
