/*
 * Supplies a fixed list of 18 avatar choices to a RecyclerView. Position 0 inflates the add
 * layout, and positions 1 to 17 inflate item_avatar and show the drawable that
 * Utils.getAvatarFromPosition returns for that position. getItemViewType produces the code that
 * onCreateViewHolder switches on, and onBindViewHolder fills the image and forwards each tap with
 * its position to the ItemAvatarListener.
 */
package com.cyrivia.callcolor.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.ui.main.callback.ItemAvatarListener
import com.cyrivia.callcolor.utils.Utils

class AvatarAdapter(
    var context: Context,
    var listener: ItemAvatarListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes returned by getItemViewType; onCreateViewHolder falls back to the avatar
     * layout for any other code.
     */
    private var viewTypeNormal = 0
    private val viewTypeAdd = 1

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    }

    abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class AvatarViewHolder(itemView: View) : BaseViewHolder(itemView)
    class AddViewHolder(itemView: View) : BaseViewHolder(itemView)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        viewHolder = if (viewType == viewTypeNormal) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_avatar, parent, false)
            AvatarViewHolder(view)
        } else if (viewType == viewTypeAdd) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_add_avatar, parent, false)
            AddViewHolder(view)
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.item_avatar, parent, false)
            AvatarViewHolder(view)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        // Position 0 is the add item, so it keeps its layout as inflated and only gets the click
        // handler below.
        if (position == 0) {

        } else {
            // findViewById returns null when the bound layout has no ivAvatar, so the image is set
            // only on rows that carry that view.
            if (view.findViewById<ImageView>(R.id.ivAvatar) != null) {
                view.findViewById<ImageView>(R.id.ivAvatar)
                    .setImageResource(Utils.getAvatarFromPosition(position))
            }
        }

        // The position is captured at bind time, so tapping row 5 calls OnItemAvatarClick(5), and
        // row 0 reports 0.
        view.setOnClickListener {
            listener.OnItemAvatarClick(position)
        }
    }

    override fun getItemCount(): Int {
        return 18
    }

    // The first item is the "add" button, the rest are avatars
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            viewTypeAdd
        } else {
            viewTypeNormal
        }
    }
}
