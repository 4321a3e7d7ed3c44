/*
 * Lists saved ThemeSet designs. Each row previews its design by loading a background, an avatar
 * and decline and accept buttons into an embedded call-screen layout. A row is labelled as applied
 * when its id equals Settings.themeID. Delete, apply and whole-row taps go to MyDesignListener as
 * bare positions, so the listener has to map each position back to its item.
 */
package com.cyrivia.callcolor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.callback.MyDesignListener
import com.cyrivia.callcolor.data.model.ThemeSet
import com.cyrivia.callcolor.databinding.ItemMyDesignBinding
import com.cyrivia.callcolor.extensions.loadViewByUrl
import com.cyrivia.callcolor.share_preference.Settings

class MyDesignAdapter(
    private val mContext: Context,
    private val listener: MyDesignListener
    ) :
    BaseAdapter<ThemeSet, ItemMyDesignBinding>() {
    override fun getLayoutBinding(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): ItemMyDesignBinding {
        return ItemMyDesignBinding.inflate(inflater, parent, false)
    }

    override fun ItemMyDesignBinding.bind(
        item: ThemeSet,
        position: Int
    ) {

        // Applied state is read from Settings on every bind, so after a different theme is applied
        // the rows must be rebound to move the label and check mark.
        val isApplied = item.id == Settings.themeID

        val themePath = item.backgroundPath.toString()
        val avatarPath = item.avatarPath.toString()
        val declinePath = item.buttonDeclinePath.toString()
        val acceptPath = item.buttonAcceptPath.toString()

        apply {
            // The text and the check icon both come from the same isApplied flag, so they always
            // agree.
            tvApply.text = mContext.getString(if (isApplied) R.string.txt_applied else R.string.txt_apply)
            ivCheckApply.visibility = if (isApplied) View.VISIBLE else View.GONE

            // Each image is paired with its own progress view, so the four loads are shown
            // separately.
            layoutCallTheme.layoutCallTheme.apply {
                ivBackgroundTheme.loadViewByUrl(mContext, themePath, progressLoadTheme.root)
                ivAvatar.loadViewByUrl(mContext, avatarPath, progressLoadAvatar.root)
                ivDecline.loadViewByUrl(mContext, declinePath, progressLoadDeclineButton.root)
                ivAccept.loadViewByUrl(mContext, acceptPath, progressLoadAcceptButton.root)
            }

            // Listeners are set again on each bind with that bind's position. Rows must be rebound
            // after an item is deleted so the positions they report stay correct.
            initClick(position)
        }
    }

    private fun ItemMyDesignBinding.initClick(position: Int) {

        btnDelete.setOnClickListener { listener.onDeleteClick(position) }
        btnApply.setOnClickListener { listener.onApplyClick(position) }
        root.setOnClickListener { listener.onMyDesignClick(position) }

    }
}
