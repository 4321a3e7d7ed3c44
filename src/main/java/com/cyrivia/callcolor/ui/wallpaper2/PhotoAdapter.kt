/*
 * Grid adapter that shows each Photo's image, which Glide loads from linkPhoto. Each cell has its
 * own progress bar, and the bar is hidden once loading finishes. Taps pass through
 * disableMultipleClick to the caller's onItemClick together with that Photo. A null list counts as
 * empty.
 */
package com.cyrivia.callcolor.ui.wallpaper2

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.cyrivia.callcolor.R

class PhotoAdapter(
    private val context: Context,
    private val dataList: ArrayList<Photo>?,
    private val onItemClick: (Photo) -> Unit
) : RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        return PhotoViewHolder(
            (LayoutInflater.from(context).inflate(R.layout.item_wallpaper, parent, false))
        )
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        // If dataList is null, getItemCount returns 0, so no position is requested. The safe call
        // covers that case only.
        val photo = dataList?.get(position)
        photo?.let { holder.bind(it, onItemClick) }
    }

    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

    /**
     * Declared inner so that bind can reach the adapter's context for Glide.
     */
    inner class PhotoViewHolder(itemView: View) : ViewHolder(itemView) {
        val imgPhoto: ImageView = itemView.findViewById(R.id.img_photo)
        val progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)
        fun bind(data: Photo, onItemClick: (Photo) -> Unit) {

            // The progress bar is hidden in onResourceReady and onLoadFailed.
            Glide.with(context)
                .load(data.linkPhoto)
                .listener(object : RequestListener<Drawable?> {
                    // Returning false leaves the failure handling to Glide, so the target can
                    // still show an error drawable if one is configured.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>,
                        isFirstResource: Boolean
                    ): Boolean {
                        progressBar.visibility = View.GONE
                        return false
                    }

                    // Returning false lets Glide set the loaded drawable on imgPhoto as usual.
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any,
                        target: Target<Drawable?>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        progressBar.visibility = View.GONE
                        return false
                    }
                })
                .into(imgPhoto)
            // Each bind attaches a fresh handler that captures this call's Photo, so a recycled
            // cell reports the photo it currently shows.
            itemView.disableMultipleClick {
                onItemClick(data)
            }
        }
    }
}
