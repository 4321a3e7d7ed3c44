/*
 * Lists saved theme sets, each row previewing its avatar, background, accept and decline images
 * and showing whether it is the theme in use. A row counts as applied when its id equals
 * Settings.themeID; that decides the apply button's label and its check mark. Taps on the row, the
 * delete button and the apply button go to three separate listener methods. Each method receives
 * the row's position, and the adapter keeps no selection state of its own.
 */
package com.cyrivia.callcolor.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.data.model.ThemeSet
import com.cyrivia.callcolor.extensions.loadGlideViewTheme
import com.cyrivia.callcolor.ui.main.callback.MyDesignListener
import com.cyrivia.callcolor.utils.Settings

class MyDesignAdapter(var context: Context, var listThemeSet: List<ThemeSet>, var listener: MyDesignListener) : RecyclerView.Adapter<MyDesignAdapter.MyViewHolder>() {

    override fun getItemCount(): Int {
        return listThemeSet.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val contactView = LayoutInflater.from(context).inflate(R.layout.item_my_design, parent, false)
        return MyViewHolder(contactView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val itemView = holder.itemView
        val mThemeSet = listThemeSet[position]

        // Each image is loaded from the string form of its URI through loadGlideViewTheme. The
        // last string argument differs per image, and only the background passes isWallpaper =
        // true.
        itemView.context.loadGlideViewTheme(mThemeSet.avatarUri.toString(), itemView.findViewById<ImageView>(R.id.ivAvatar), "avatar")
        itemView.context.loadGlideViewTheme(mThemeSet.backgroundUri.toString(), itemView.findViewById<ImageView>(R.id.ivTheme), "bgtheme", isWallpaper = true)
        itemView.context.loadGlideViewTheme(mThemeSet.buttonAcceptUri.toString(), itemView.findViewById<ImageView>(R.id.ivAccept), "icAccept")
        itemView.context.loadGlideViewTheme(mThemeSet.buttonDeclineUri.toString(), itemView.findViewById<ImageView>(R.id.ivDecline), "icDecline")

        // Settings.themeID is read at bind time, so rows reflect a newly applied theme only after
        // they are rebound.
        val isApplied = mThemeSet.id == Settings.themeID
        val nextBg = if (isApplied) R.drawable.bg_btn_has_permission else R.drawable.bg_btn_has_not_apply
        itemView.findViewById<LinearLayout>(R.id.btnApply).setBackgroundResource(nextBg)
        itemView.findViewById<TextView>(R.id.tvApply).text = itemView.context.getString(if (isApplied) R.string.txt_applied else R.string.txt_apply)
        itemView.findViewById<ImageView>(R.id.ivCheckApply).visibility = if (isApplied) View.VISIBLE else View.GONE

        // All three handlers report the position captured at bind time rather than the ThemeSet
        // itself.
        itemView.setOnClickListener { listener.onMyDesignClick(position) }
        itemView.findViewById<ImageView>(R.id.btnDelete).setOnClickListener {
            listener.onDeleteClick(position)
        }
        itemView.findViewById<LinearLayout>(R.id.btnApply).setBackgroundResource(R.drawable.bg_unlock_light)
        itemView.findViewById<LinearLayout>(R.id.btnApply).setOnClickListener {
            listener.onApplyClick(position)
        }
    }

    inner class MyViewHolder internal constructor(view: View) : RecyclerView.ViewHolder(view)
}
