/*
 * Shows a list of Country rows, each with a flag, a name and a radio button that marks the
 * selected entry. A row click does nothing until enabledClick is set to true. Once enabled, a
 * click records the row as the selection and reports its position to the listener.
 */
package com.cyrivia.callcolor.screen.language

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.cyrivia.callcolor.adapter.BaseAdapter
import com.cyrivia.callcolor.databinding.LayoutItemLanguageBinding

class LanguageAdapter(private val onItemLanguageListener: OnItemLanguageListener) : BaseAdapter<Country, LayoutItemLanguageBinding>() {

    /**
     * Starts false, so every row click is ignored until the owner turns it on.
     */
    var enabledClick = false
    override fun getLayoutBinding(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): LayoutItemLanguageBinding {
        return LayoutItemLanguageBinding.inflate(inflater, parent, false)
    }

    override fun LayoutItemLanguageBinding.bind(item: Country, position: Int) {
        Glide.with(root.context).load(item.icon).into(imgIconFlag)
        txtNameCountry.setText(item.name)
        // Country is a data class, so this compares icon, name and locale; a different instance
        // with the same three values also shows as checked.
        rbCheck.isChecked = mItemSelected == item
        root.setOnClickListener {
            if (!enabledClick) return@setOnClickListener
            // The new selection is only stored here; other rows redraw their radio state only when
            // they are bound again.
            mItemSelected = item
            onItemLanguageListener.onItemLanguageClick(position)
        }
    }

    interface OnItemLanguageListener {
        fun onItemLanguageClick(position: Int)
    }
}
