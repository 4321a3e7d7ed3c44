/*
 * Lists accept/decline call-icon pairs, each with an unlock label and icon. Unlock state comes
 * from BaseAdapter's unlocked set, and the shimmer depends on mItemSelected and isUpgraded. A row
 * only changes after those values change and the row is rebound.
 */
package com.cyrivia.callcolor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.callback.ItemCallIconListener
import com.cyrivia.callcolor.data.model.CallIcon
import com.cyrivia.callcolor.databinding.ItemCallIconBinding
import com.cyrivia.callcolor.extensions.loadImageByPath

class CallIconCustomAdapter(
    private val listener: ItemCallIconListener,
) : BaseAdapter<CallIcon, ItemCallIconBinding>() {

    override fun getLayoutBinding(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): ItemCallIconBinding {
        return ItemCallIconBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun ItemCallIconBinding.bind(item: CallIcon, position: Int) {
        // An unlocked item shows txt_unlocked with ic_done; a locked one shows txt_unlock with
        // ic_play.
        val isUnlocked = isItemUnlocked(item)
        val txtUnlock = if (isUnlocked) root.context.getString(R.string.txt_unlocked)
        else root.context.getString(R.string.txt_unlock)
        val drawableIconId = if (isUnlocked) R.drawable.ic_done else R.drawable.ic_play

        tvUnlock.text = txtUnlock
        ivUnlock.setImageResource(drawableIconId)

        ivAccept.loadImageByPath(item.iconAcceptPath)

        ivDecline.loadImageByPath(item.iconDeclinePath)
        val drawableBgId = R.drawable.bg_icon_call_white
        lnIconCall.setBackgroundResource(drawableBgId)
        shimmerViewContainer.visibility =
            if (item == mItemSelected && !isUpgraded) View.VISIBLE else View.GONE

        root.setOnClickListener {
            listener.onItemCallIconClick(position)
        }
    }
}
