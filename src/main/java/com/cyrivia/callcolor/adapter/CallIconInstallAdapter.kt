/*
 * Lists call-icon pairs for choosing one to install, keeping its own selection and unlocked list
 * apart from BaseAdapter's fields. setIconSelect rebinds only the old and new rows. bind sets the
 * selected state and shows a shimmer on a selected icon that is still locked. Clicks pass the
 * bound position and item to the lambda.
 */
package com.cyrivia.callcolor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.cyrivia.callcolor.data.model.CallIcon
import com.cyrivia.callcolor.databinding.ItemCallIconInstallBinding
import com.cyrivia.callcolor.extensions.loadImageByPath

class CallIconInstallAdapter(
    private val onItemCallClickListener: (position: Int, item: CallIcon) -> Unit
) : BaseAdapter<CallIcon, ItemCallIconInstallBinding>() {

    var mIconSelect: CallIcon? = null

    fun setIconSelect(iconSelect: CallIcon) {
        // Selecting the icon that is already selected returns early, so no row is rebound.
        if (mIconSelect == iconSelect) return
        // The old row is notified so it drops its selected state; moving from index 2 to 5 rebinds
        // exactly rows 2 and 5.
        mIconSelect?.let { notifyIconChange(it) }
        mIconSelect = iconSelect
        notifyIconChange(iconSelect)
    }

    private var mListCallIconUnlocked = arrayListOf<CallIcon>()
    fun setIconUnlocked(callIcon: CallIcon) {
        mListCallIconUnlocked.add(callIcon)
    }

    fun isIconCallUnlocked(callIcon: CallIcon, position: Int): Boolean =
        mListCallIconUnlocked.contains(callIcon) || position == 0 || isUpgraded

    fun isCurrentIconCallUnlocked() =
        mListCallIconUnlocked.contains(mIconSelect) || items.indexOf(mIconSelect) == 0 || isUpgraded

    private fun notifyIconChange(icon: CallIcon) {
        val index = items.indexOf(icon)
        // An icon that is no longer in items is skipped without a notify.
        if (index != -1) notifyItemChanged(index)
    }

    override fun getLayoutBinding(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): ItemCallIconInstallBinding {
        return ItemCallIconInstallBinding.inflate(inflater, parent, false)
    }

    override fun ItemCallIconInstallBinding.bind(item: CallIcon, position: Int) {
        val isSelectIcon = (mIconSelect == item)
        val isUnlockedIconCall = isIconCallUnlocked(item, position)

        val iconAccept = item.iconAcceptPath
        val iconDecline = item.iconDeclinePath
        lnIconCall.isSelected = isSelectIcon

        ivAccept.loadImageByPath(iconAccept)
        ivDecline.loadImageByPath(iconDecline)

        shimmerViewContainer.isVisible = !isUnlockedIconCall && isSelectIcon

        root.setOnClickListener {
            onItemCallClickListener(position, item)
        }
    }
}
