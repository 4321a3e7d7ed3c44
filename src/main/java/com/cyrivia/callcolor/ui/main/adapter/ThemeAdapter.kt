/*
 * Shows preview images for the CallTheme entries in listCallThemes, all with one layout and one
 * holder type. On each bind it builds a webp URL from the theme's id and loads it with Glide,
 * using a placeholder and a crossfade. It stops the shimmer effect once the image is ready, and on
 * tap it passes the matching CallTheme to the ThemeClickListener.
 */
package com.cyrivia.callcolor.ui.main.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.facebook.shimmer.ShimmerFrameLayout
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.data.model.CallTheme
import com.cyrivia.callcolor.ui.main.callback.ThemeClickListener
import com.cyrivia.callcolor.utils.Constant

import java.util.ArrayList

class ThemeAdapter(
    var context: Context,
    private var listCallThemes: ArrayList<CallTheme>,
    var listener: ThemeClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class BackgroundViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * viewType is ignored, so every row uses item_theme inside a BackgroundViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val rootView: View = LayoutInflater.from(context).inflate(R.layout.item_theme, parent, false)
        return BackgroundViewHolder(rootView)
    }

    /**
     * The row count follows the list's current size, so the list and this count stay in step on
     * every layout pass.
     */
    override fun getItemCount(): Int {
        return listCallThemes.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        // The id is used twice. For example, id 7 gives Constant.linkDomain +
        // "/app/calltheme/theme2/theme7/theme7.webp".
        val link =
            Constant.linkDomain + "/app/calltheme/theme2/theme" + listCallThemes[position].id + "/theme" + "" + listCallThemes[position].id + ".webp"
        Glide.with(context).load(link)
            .transition(DrawableTransitionOptions.withCrossFade())
            .placeholder(R.drawable.img_place_holder)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false leaves failure handling to Glide, and the shimmer is left
                    // running.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Stops the shimmer highlight once the image is ready. Returning false still
                    // lets Glide set the drawable on ivTheme.
                    view.findViewById<ShimmerFrameLayout>(R.id.shimmerFr).hideShimmer()
                    return false
                }

            })
            .into(view.findViewById<ImageView>(R.id.ivTheme))
        // The position is captured at bind time, so both checks guard against the list shrinking
        // before a tap. A tap on an empty list or on a stale index does nothing.
        view.setOnClickListener {
            if (listCallThemes.isEmpty()) return@setOnClickListener
            if ((position) < itemCount) {
                listener.OnThemeClick(listCallThemes[position])
            }
        }
    }
}
