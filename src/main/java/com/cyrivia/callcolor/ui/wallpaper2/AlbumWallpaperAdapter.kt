/*
 * Shows a list of Wallpaper albums in a RecyclerView, with each row showing the album cover and
 * its name. Glide loads the cover from photoWallpaperAlbum into the row's image. A request
 * listener hides the row's progress bar once loading ends, whether it succeeded or failed. Taps
 * pass through disableMultipleClick to the caller's onItemClick, which receives the Wallpaper
 * bound to that row. A null list is treated as having no items.
 */
package com.cyrivia.callcolor.ui.wallpaper2

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.cyrivia.callcolor.R

class AlbumWallpaperAdapter(
    private val context: Context,
    private val dataList: ArrayList<Wallpaper>?,
    private val onItemClick: (Wallpaper) -> Unit
) : RecyclerView.Adapter<AlbumWallpaperAdapter.AlbumWallpaperViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumWallpaperViewHolder {
        return AlbumWallpaperViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_wallpaper_album, parent, false)
        )
    }

    override fun onBindViewHolder(holder: AlbumWallpaperViewHolder, position: Int) {
        // If dataList is null, getItemCount reports 0, so RecyclerView never asks to bind a
        // position here.
        val wallpaper = dataList?.get(position)
        wallpaper?.let { holder.bind(it, onItemClick) }
    }

    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

    /**
     * Declared inner so that bind can use the adapter's context for Glide.
     */
    inner class AlbumWallpaperViewHolder(itemView: View) : ViewHolder(itemView) {
        private val imgAlbum: ImageView = itemView.findViewById(R.id.img_wallpaper_album)
        private val txtNameAlbum: TextView = itemView.findViewById(R.id.txt_name_wallpaper_album)
        private val proressBar: ProgressBar = itemView.findViewById(R.id.progressBar)

        fun bind(data: Wallpaper, onItemClick: (Wallpaper) -> Unit) {

            Glide.with(context)
                .load(data.photoWallpaperAlbum)
                .listener(object : RequestListener<Drawable?> {
                    // Returning false lets Glide still handle the target as usual, for example by
                    // applying an error drawable. The listener only hides the spinner.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>,
                        isFirstResource: Boolean
                    ): Boolean {
                        proressBar.visibility = View.GONE
                        return false
                    }

                    // Returning false here lets Glide place the loaded drawable into imgAlbum
                    // itself, after the spinner is hidden.
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any,
                        target: Target<Drawable?>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        proressBar.visibility = View.GONE
                        return false
                    }

                })
                .into(imgAlbum)

            txtNameAlbum.text = data.nameWallpaper
            // The click lambda captures this call's data, so the row reports whichever album it
            // was most recently bound to.
            itemView.disableMultipleClick {
                onItemClick(data)
            }
        }
    }

}
