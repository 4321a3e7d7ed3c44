/*
 * Shows a fixed set of 18 entries: position 0 is an add entry with its own layout, and positions 1
 * to 17 show avatar images that Utils picks by index. getItemViewType chooses the type from the
 * position, and onCreateViewHolder inflates the matching layout into holder classes from
 * AvatarAdapter. onBindViewHolder then sets the image and wires taps. Every tap, including one on
 * the add entry, reaches the listener as the row's position.
 */
package com.cyrivia.callcolor.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.ui.main.callback.ItemOurAvatarListener
import com.cyrivia.callcolor.utils.Utils
import java.util.ArrayList

class OurAvatarAdapter(
    val context: Context,
    private val listThemeSet: ArrayList<Boolean> = ArrayList<Boolean>(),
    val listener: ItemOurAvatarListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var viewTypeNormal = 0
    private val viewTypeAdd = 1
    override fun getItemCount(): Int {
        // Eighteen rows: the add entry plus avatars 1 to 17.
        return 18
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder? = null
        if (viewType == viewTypeNormal) {
            val listAvatarView: View =
                LayoutInflater.from(context).inflate(R.layout.item_avatar, parent, false)
            holder = AvatarAdapter.AvatarViewHolder(listAvatarView)
        } else if (viewType == viewTypeAdd) {
            val listAvatarView: View =
                LayoutInflater.from(context).inflate(R.layout.item_add_avatar, parent, false)
            holder = AvatarAdapter.AddViewHolder(listAvatarView)
        } else {
            val listAvatarView: View =
                LayoutInflater.from(context).inflate(R.layout.item_avatar, parent, false)
            holder = AvatarAdapter.AvatarViewHolder(listAvatarView)
        }
        return holder

    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 is the add entry; every other position is a normal avatar.
        if (position == 0) {
            return viewTypeAdd
        }
        return viewTypeNormal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemView = holder.itemView
        // Position 0 is skipped, and the null check also skips any layout that lacks ivAvatar, so
        // the add entry never gets an avatar image.
        if (position != 0 && itemView.findViewById<ImageView>(R.id.ivAvatar) != null) {
            itemView.findViewById<ImageView>(R.id.ivAvatar)
                .setImageResource(Utils.getAvatarFromPosition(position))
        }
        // The listener gets only the position, so it can tell the add entry from an avatar by
        // position 0 alone.
        itemView.setOnClickListener {
            listener.OnItemOurAvatarClick(position)
        }
    }

    inner class MyViewHolder internal constructor(view: View) : RecyclerView.ViewHolder(view)

}
