/*
 * Lists ten background choices for a RecyclerView. Position 0 is an add tile showing the bundled
 * add_bg drawable, and positions 1 to 9 show remote webp images that Glide loads from URLs built
 * on Constant.linkDomain. getItemViewType chooses the layout code that onCreateViewHolder switches
 * on. onBindViewHolder loads each image and hides the row's Lottie loading view once the picture
 * arrives, and a tap hands the position and its URL to the ItemBackgroundListener.
 */
package com.cyrivia.callcolor.ui.main.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.ui.main.callback.ItemBackgroundListener
import com.cyrivia.callcolor.utils.Constant

class BackgroundAdapter(
    var context: Context,
    var listener: ItemBackgroundListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var viewTypeNormal = 0
    private val viewTypeAdd = 1
    /**
     * Scratch holder for the last URL built; every bind and every click overwrite it, so it
     * reflects only the most recent call.
     */
    private var linkBackground = ""

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    }

    abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class AvatarViewHolder(itemView: View) : BaseViewHolder(itemView)
    class AddViewHolder(itemView: View) : BaseViewHolder(itemView)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        /**
         * Any view type other than the two codes falls back to the item_background layout.
         */
        viewHolder = if (viewType == viewTypeNormal) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_background, parent, false)
            AvatarViewHolder(view)
        } else if (viewType == viewTypeAdd) {
            val view =
                LayoutInflater.from(context).inflate(R.layout.item_add_background, parent, false)
            AddViewHolder(view)
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.item_background, parent, false)
            AvatarViewHolder(view)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        // The add tile loads a local drawable, so no URL or loading indicator is involved.
        if (position == 0) {
            Glide.with(context).load(R.drawable.add_bg)
                .into(view.findViewById<ImageView>(R.id.ivBackground))
        }
        if (position != 0) {
            // For position 4 this yields Constant.linkDomain followed by
            // app/calltheme/background/background4.webp; with ten items the names run from
            // background1 to background9.
            linkBackground = Constant.linkDomain+"app/calltheme/background/background" + position + ".webp"
            Log.d("linkBackgroundlink", "onBindViewHolder: $linkBackground")

                Glide.with(context)
                    .load(linkBackground)
                    .listener(object : RequestListener<Drawable> {
                        // Returning false lets Glide handle the failure in its usual way; the
                        // loading view stays visible because only onResourceReady hides it.
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Hides the row's loading animation once the image is ready; returning
                            // false then lets Glide place the drawable into ivBackground itself.
                            view.findViewById<LottieAnimationView>(R.id.loading).visibility = View.GONE
                            return false
                        }
                    })
                    .into(view.findViewById<ImageView>(R.id.ivBackground))
        }
        view.setOnClickListener {
            // The URL is rebuilt from the position captured by this row's lambda because
            // linkBackground may by now hold another row's value; row 0 reports a background0 URL.
            linkBackground = Constant.linkDomain+"app/calltheme/background/background" + position + ".webp"

            Log.d("background", "link: $linkBackground")
            listener.OnItemBackgroundClick(position, linkBackground)
        }
    }

    override fun getItemCount(): Int {
        return 10
    }

    // The first item is the "add" button, the rest are backgrounds
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            viewTypeAdd
        } else {
            viewTypeNormal
        }
    }
}
