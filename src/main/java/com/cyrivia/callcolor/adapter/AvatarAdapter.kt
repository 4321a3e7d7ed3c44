/*
 * Shows a list of avatars loaded from asset paths plus an add entry, built on the multi-type base
 * adapter. getViewTypeForItem picks a view type, and inflateLayoutBinding uses that type to choose
 * which binding to create. bind then casts the binding back according to the item's subtype, so
 * all three must stay in step. Clicks on a row are passed to the listener.
 */
package com.cyrivia.callcolor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.cyrivia.callcolor.callback.ItemAvatarListener
import com.cyrivia.callcolor.databinding.ItemAddAvatarBinding
import com.cyrivia.callcolor.databinding.ItemAvatarBinding
import com.cyrivia.callcolor.extensions.loadImageViewByAssetPath
import com.cyrivia.callcolor.models.AvatarItem

class AvatarAdapter(
    private val listener: ItemAvatarListener,
) : BaseMultiTypeAdapter<AvatarItem, ViewBinding>() {

    /**
     * The casts only hold because NormalItem maps to VIEW_TYPE_NORMAL and gets ItemAvatarBinding,
     * while every other item gets ItemAddAvatarBinding. A new AvatarItem subtype needs matching
     * changes in all three methods.
     */
    override fun ViewBinding.bind(item: AvatarItem, position: Int) {
        when (item) {
            is AvatarItem.NormalItem -> bindAvatar(item, position, this as ItemAvatarBinding)
            is AvatarItem.AddItem -> bindAddAvatar(this as ItemAddAvatarBinding)
        }
    }

    private fun bindAvatar(item: AvatarItem.NormalItem, position: Int, avatarBinding: ItemAvatarBinding) {
        val path = item.path
        avatarBinding.apply {
            ivAvatar.loadImageViewByAssetPath(path)
            root.setOnClickListener {
                // The position captured here is the layout position at bind time, handed in by
                // BaseAdapter.ViewHolder.
                listener.onItemOurAvatarClick(position, path)
            }
        }
    }

    private fun bindAddAvatar(addAvatarBinding: ItemAddAvatarBinding) {
        addAvatarBinding.root.setOnClickListener {
            listener.onAddAvatarClick()
        }
    }

    override fun getViewTypeForItem(item: AvatarItem, position: Int): Int {
        // Any item that is not a NormalItem, such as AddItem, gets VIEW_TYPE_ADD.
        return if (item is AvatarItem.NormalItem) VIEW_TYPE_NORMAL else VIEW_TYPE_ADD
    }

    override fun inflateLayoutBinding(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): ViewBinding {
        // This adapter never returns VIEW_TYPE_ADS, so any type other than VIEW_TYPE_NORMAL
        // inflates the add-avatar layout.
        return if (viewType == VIEW_TYPE_NORMAL) {
            ItemAvatarBinding.inflate(inflater, parent, false)
        } else {
            ItemAddAvatarBinding.inflate(inflater, parent, false)
        }
    }
}
