/*
 * Tells DiffUtil how two list snapshots differ, using equals both for identity and for contents.
 * An item whose fields changed therefore counts as a removal plus an insertion, never as an
 * in-place change.
 */
package com.cyrivia.callcolor.custom_view.listener

import androidx.recyclerview.widget.DiffUtil

/** Diffs two lists of items, matching and comparing them by equals. */
class ItemDiffCallBack<T>(private val oldList: List<T>, private val newList: List<T>) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}
