/*
 * Shows a fixed-length list of background images in a RecyclerView, and gives the single position
 * named by AdsManager.positionNativeAds over to a native ad. getItemViewType, onCreateViewHolder
 * and onBindViewHolder all use that same position test, so the ad slot gets the ad layout and is
 * bound by loadAds. Every other slot gets item_background and is bound by loadView. Position 0
 * shows a bundled drawable. Other positions fetch a numbered webp from Constant.linkDomain, and
 * the Lottie loading view is hidden once the image is ready. The shared isLoadedAds flag keeps the
 * native ad request to the first bind of the ad slot, and taps report position and link to the
 * listener.
 */
package com.cyrivia.callcolor.ui.main.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.ads.AdsManager
import com.cyrivia.callcolor.ads.TemplateView
import com.cyrivia.callcolor.data.model.ThemeSet
import com.cyrivia.callcolor.ui.main.callback.ItemOurBackgroundListener
import com.cyrivia.callcolor.utils.Constant
import com.cyrivia.callcolor.utils.Utils

class OurBackgroundAdapter(
    var context: Context,
    var listener: ItemOurBackgroundListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type for the ad slot. It must differ from viewTypeNormal (0) because onCreateViewHolder
     * tells the two apart by comparing against both.
     */
    internal val viewTypeAds = 1
    internal var viewTypeNormal = 0
        private set
    private var link: String = ""
    /**
     * Set after the first bind of the ad slot, so later rebinds, such as after scrolling back,
     * skip Utils.loadNativeAds. Because it is a public var, setting it back to false makes the
     * next bind request again.
     */
    var isLoadedAds = false

    abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(data: ThemeSet)
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class ThemeViewHolder(itemView: View) : BaseViewHolder(itemView) {
        override fun bind(data: ThemeSet) {
        }
    }

    class AdViewHolder(itemView: View) : BaseViewHolder(itemView) {
        override fun bind(data: ThemeSet) {

        }
    }

    /**
     * item_background is inflated before the type check. The ad type then inflates
     * item_native_ads_pink and uses that view instead, and any unknown type falls back to a
     * ThemeViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val rootView: View = LayoutInflater.from(context).inflate(R.layout.item_background, parent, false)

        return if (viewType == viewTypeNormal) {
            ThemeViewHolder(rootView)
        } else if (viewType == viewTypeAds) {
            val rootView1: View =
                LayoutInflater.from(context).inflate(R.layout.item_native_ads_pink, parent, false)
            AdViewHolder(rootView1)
        } else {
            ThemeViewHolder(rootView)
        }
    }

    /**
     * This mirrors getItemViewType's position test. That keeps loadAds on views holding nativeAds
     * and loadView on views holding ivBackground and loading.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view: View = holder.itemView
        if (position != AdsManager.positionNativeAds) {
            loadView(position, view)
        } else {
            loadAds(view)
        }
    }

    /**
     * Visibility and light text colour are applied on every bind, because a recycled view needs
     * them again, but the ad itself is requested only while isLoadedAds is false.
     */
    private fun loadAds(view: View) {
        view.findViewById<TemplateView>(R.id.nativeAds).visibility = View.VISIBLE
        view.findViewById<TemplateView>(R.id.nativeAds).setTextColorThemeLight()
        if (!isLoadedAds) {
            Utils.loadNativeAds(
                context, view.findViewById<TemplateView>(R.id.nativeAds),
                R.string.call_theme_native_background,
                AdsManager.isShowNativeItemOurBackground
            )
        }
        // Set whether or not a request was made on this bind, so a second call never requests
        // again.
        isLoadedAds = true
    }

    /**
     * Position n above 0 loads "bgtheme<n>.webp". For example, position 3 gives
     * Constant.linkDomain + "app/calltheme/background_seemore_webp/bgtheme3.webp". The number at
     * the ad position is never requested, because that slot goes to loadAds.
     */
    private fun loadView(position: Int, view: View) {
        if (position == 0) {
            Glide.with(context).load(R.drawable.add_bg)
                .transition(DrawableTransitionOptions.withCrossFade())
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide carry on with its default failure handling.
                        // The loading animation is not hidden on this path.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Hides the loading animation once the bundled drawable is ready.
                        // Returning false still lets Glide put it into the ImageView.
                        view.findViewById<LottieAnimationView>(R.id.loading).visibility = View.GONE
                        return false
                    }

                })
                .centerCrop()
                .into(view.findViewById<ImageView>(R.id.ivBackground))
        }
        // This local shadows the class field. The click lambda captures it, so position 0 reports
        // the link unchanged from this initial value.
        var link = ""
        if (position != 0) {
            link = Constant.linkDomain + "app/calltheme/background_seemore_webp/bgtheme" +
                    "" + position + ".webp"
            // The placeholder shows until the network image arrives, and the crossfade then
            // replaces it.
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
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Same hiding of the loading animation as in the position 0 branch.
                        view.findViewById<LottieAnimationView>(R.id.loading).visibility = View.GONE
                        return false
                    }

                })
                .into(view.findViewById<ImageView>(R.id.ivBackground))
        }
        // Set again on every bind, so a recycled view reports the position and link of its current
        // item.
        view.setOnClickListener {
            listener.OnItemOurBackgroundClick(position, link)
        }
    }

    /**
     * AdsManager.positionNativeAds is read on each call, so the ad slot follows its current value
     * whenever items are rebound.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == AdsManager.positionNativeAds) {
            viewTypeAds
        } else {
            viewTypeNormal
        }
    }

    /**
     * The count comes from Constant and includes the ad slot, since the ad takes one of these
     * positions.
     */
    override fun getItemCount(): Int {
        return Constant.numberOfListBackground
    }
}
