/*
 * Generic RecyclerView adapter that keeps its rows as a list snapshot in items, along with a
 * selected item and a set of unlocked items that subclasses read while binding. Each mutation
 * replaces items and then sends the matching notify call. Subclasses create the binding in
 * getLayoutBinding and fill it in the VB.bind extension, which ViewHolder calls with its layout
 * position. isUpgraded is read from BillingHelper on first access only.
 */
package com.cyrivia.callcolor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.cyrivia.callcolor.ads.billing.BillingHelper
import com.cyrivia.callcolor.custom_view.listener.ItemDiffCallBack

abstract class BaseAdapter<T : Any, VB : ViewBinding> : RecyclerView.Adapter<BaseAdapter<T, VB>.ViewHolder>() {

    var items: List<T> = emptyList()

    /**
     * Setting a selection rebinds every row, so subclasses can redraw selection state from this
     * value.
     */
    var mItemSelected: T? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * lazy keeps the first answer for the adapter's lifetime, so an upgrade made later is not seen
     * by this instance.
     */
    val isUpgraded: Boolean by lazy { BillingHelper.isUpgraded() }
    /**
     * Lookups use equals, so T's equality decides what counts as unlocked. Adding an item twice
     * stores two copies, and each remove drops one.
     */
    val mItemsUnlocked: ArrayList<T> by lazy { ArrayList<T>() }

    fun setItemUnlocked(item: T) {
        mItemsUnlocked.add(item)
    }

    fun removeItemUnlocked(item: T) {
        mItemsUnlocked.remove(item)
    }

    fun isItemUnlocked(item: T) = mItemsUnlocked.contains(item)

    fun updateItems(newList: List<T>) {
        items = newList
        notifyDataSetChanged()
    }

    fun filterItems(updateList: List<T>) {
        // The diff is computed against the old items before they are replaced. Dispatching it lets
        // RecyclerView animate the individual changes instead of rebinding everything.
        // calculateDiff runs on the calling thread.
        val diffCallback = ItemDiffCallBack(items, updateList)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        items = updateList
        diffResult.dispatchUpdatesTo(this)
    }

    fun addItem(item: T) {
        // A copy is changed instead of items itself, since items may be a list the caller still
        // holds. For example, growing from 3 to 4 entries notifies an insert at index 3.
        val list = items.toMutableList()
        list.add(item)
        items = list
        notifyItemInserted(list.size - 1)
    }

    fun removeItem(item: T) {
        // indexOf finds the first equal element; when there is none, nothing changes and no notify
        // is sent.
        val index = items.indexOf(item)
        if (index != -1) {
            val list = items.toMutableList()
            list.removeAt(index)
            items = list
            notifyItemRemoved(index)
        }
    }

    fun clearItems() {
        items = emptyList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding: VB = getLayoutBinding(parent, inflater, viewType)
        return ViewHolder(binding)
    }

    abstract fun getLayoutBinding(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): VB

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    open fun updateItem(item: T) {
        // This only checks that the item is present; a match rebinds the whole list, not just that
        // row.
        val indexItem = items.indexOf(item)
        if (indexItem != -1) {
            notifyDataSetChanged()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun inflateViewBinding(parent: ViewGroup, layoutRes: Int): VB {
        return LayoutInflater.from(parent.context).inflate(layoutRes, parent, false) as VB
    }

    protected abstract fun VB.bind(item: T, position: Int)

    inner class ViewHolder(private val binding: VB) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: T) {
            // layoutPosition is the position from the last layout pass.
            binding.bind(item, layoutPosition)
        }
    }
}
