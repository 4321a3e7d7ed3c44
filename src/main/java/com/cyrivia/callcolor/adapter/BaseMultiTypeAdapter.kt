/*
 * Adds per-item view types to BaseAdapter. getItemViewType asks the subclass for each item's type,
 * and RecyclerView hands that type back to getLayoutBinding, which forwards it to
 * inflateLayoutBinding.
 */
package com.cyrivia.callcolor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BaseMultiTypeAdapter<T : Any, VB : ViewBinding> : BaseAdapter<T, VB>() {
    protected abstract fun getViewTypeForItem(item: T, position: Int): Int
    protected abstract fun inflateLayoutBinding(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): VB

    override fun getItemViewType(position: Int): Int {
        return getViewTypeForItem(
            items[position],
            position
        )
    }

    override fun getLayoutBinding(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): VB {
        return inflateLayoutBinding(parent, inflater, viewType)
    }

    companion object {
        /**
         * View-type ids shared by subclasses; they only need to be distinct within one adapter.
         */
        const val VIEW_TYPE_NORMAL = 0
        const val VIEW_TYPE_ADD = 1
        const val VIEW_TYPE_ADS = 2
    }
}
