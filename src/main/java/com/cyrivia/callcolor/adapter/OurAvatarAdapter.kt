/*
 * Shows a list of avatar drawable resource ids in which position 0 is always an add tile inflated
 * from item_add_avatar and every other position is an avatar tile from item_avatar.
 * getItemViewType picks the layout by position and onCreateViewHolder inflates it.
 * onBindViewHolder sets the image and sends a tap on any tile, the add tile included, to the
 * listener with that tile's position.
 */
package com.cyrivia.callcolor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.callback.ItemOurAvatarListener

class OurAvatarAdapter(
    val context: Context, private val mListAvatar: ArrayList<Int>, val listener: ItemOurAvatarListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var viewTypeNormal = 0
    private val viewTypeAdd = 1

    inner class MyViewHolder(v: View) : RecyclerView.ViewHolder(v)

    inner class AvatarViewHolder(v: View) : RecyclerView.ViewHolder(v)
    inner class AddViewHolder(v: View) : RecyclerView.ViewHolder(v)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeNormal) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_avatar, parent, false)
            AvatarViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(context).inflate(R.layout.item_add_avatar, parent, false)
            AddViewHolder(view)
        }
    }


    override fun getItemCount(): Int {
        return mListAvatar.size
    }

    /**
     * Only position 0 gets viewTypeAdd, so with three ids, positions 1 and 2 show their images and
     * the id at index 0 is never displayed.
     */
    override fun getItemViewType(position: Int): Int {
        if (position != 0) {
            return viewTypeNormal
        }
        return viewTypeAdd
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.apply {
            // Position 0 uses the add layout, so no image is set there.
            if (position != 0) {
                findViewById<ImageView>(R.id.ivAvatar).setImageResource(mListAvatar[position])
            }
            setOnClickListener {
                listener.OnItemOurAvatarClick(position)
            }
        }

    }


}
