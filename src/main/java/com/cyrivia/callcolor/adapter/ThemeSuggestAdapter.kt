/*
 * Shows suggested themes as one layout_item_theme_suggest tile per CallTheme. Each tile loads a
 * preview image whose link is built from the theme id with the section type "theme". Tapping a
 * tile hands that CallTheme and its position to the ThemeClickListener.
 */
package com.cyrivia.callcolor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.callback.ThemeClickListener
import com.cyrivia.callcolor.data.model.CallTheme
import com.cyrivia.callcolor.extensions.linkSectionsThemeByType

class ThemeSuggestAdapter(
    var context: Context,
    private var listCallThemes: ArrayList<CallTheme>,
    var listener: ThemeClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class MyViewHolder(v: View) : RecyclerView.ViewHolder(v)
    inner class BackgroundViewHolder(v: View) : RecyclerView.ViewHolder(v)

    /**
     * Every view type inflates the same layout into a BackgroundViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BackgroundViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.layout_item_theme_suggest,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return listCallThemes.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.apply {
            val item = listCallThemes[position]
            val image = linkSectionsThemeByType(item.id, "theme")
            // Glide is tied to the adapter's context and shows img_place_holder until the image
            // arrives, then cross-fades it in. It decodes the image at a fixed size of 206 by 382
            // pixels, scaled with fitCenter into ivTheme.
            Glide
                .with(this@ThemeSuggestAdapter.context)
                .load(image)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(R.drawable.img_place_holder)
                .override(206, 382)
                .fitCenter()
                .into(findViewById<ImageView>(R.id.ivTheme))
            // The listener receives the item and position captured at bind time.
            setOnClickListener {
                listener.onThemeClick(item,position)
            }
        }
    }
}
