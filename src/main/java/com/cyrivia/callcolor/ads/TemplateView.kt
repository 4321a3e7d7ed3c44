/*
 * Inflates a chosen native-ad layout into this frame and fills it from a NativeAd. The layout id
 * comes from the XML attribute at construction or from setTemplateType later. Each inflation first
 * removes the old children, so an ad shown before is lost and the close-button handler is attached
 * again from the stored listener. setNativeAd finds the template's views by id, copies the ad's
 * text and icon into them, registers each view on the NativeAdView, and then hides the loading
 * cover; resetLoading shows that cover again. A template without one of these views skips that
 * field.
 */
package com.cyrivia.callcolor.ads

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.cyrivia.callcolor.R
import com.elyeproj.loaderviewlibrary.LoaderImageView
import com.elyeproj.loaderviewlibrary.LoaderTextView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Shows a native ad in one of the gnt_* template layouts (attribute gnt_template_type, or
 * setTemplateType). The template's views are found by id: native_ad_view, primary (headline),
 * body, cta, icon, media_view, and, where the template has them, layoutLoadingAds and btnCloseAds.
 */
class TemplateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var templateType = R.layout.gnt_medium_template_view
    private var styles: NativeTemplateStyle? = null
    private var adsFullNativeListener: AdsFullNativeListener? = null

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.TemplateView, 0, 0)
        try {
            // The default passed here is the medium template, so a view without the attribute
            // keeps that layout.
            templateType = attributes.getResourceId(R.styleable.TemplateView_gnt_template_type, templateType)
        } finally {
            // Recycling in finally returns the typed array even when reading the attribute throws.
            attributes.recycle()
        }
        inflateTemplate()
    }

    fun setTemplateType(layout: Int) {
        templateType = layout
        inflateTemplate()
    }

    fun setStyles(styles: NativeTemplateStyle) {
        this.styles = styles
    }

    fun setAdsFullNativeListener(listener: AdsFullNativeListener) {
        adsFullNativeListener = listener
        // Only a template that has btnCloseAds gets a click handler. inflateTemplate calls this
        // again, so the handler also reaches a template swapped in later.
        findViewById<View>(R.id.btnCloseAds)?.setOnClickListener { adsFullNativeListener?.onAdClosed() }
    }

    /** Back to the placeholder look while a new ad loads. */
    fun resetLoading() {
        // The as? casts skip views that are not loader views, so templates with plain TextView or
        // ImageView fields are left as they are.
        findViewById<View>(R.id.layoutLoadingAds)?.visibility = View.VISIBLE
        (findViewById<View>(R.id.primary) as? LoaderTextView)?.resetLoader()
        (findViewById<View>(R.id.body) as? LoaderTextView)?.resetLoader()
        (findViewById<View>(R.id.cta) as? LoaderTextView)?.resetLoader()
        (findViewById<View>(R.id.icon) as? LoaderImageView)?.resetLoader()
    }

    fun setNativeAd(nativeAd: NativeAd) {
        // Without a NativeAdView in the template nothing is filled and the loading cover stays
        // visible.
        val adView = findViewById<NativeAdView>(R.id.native_ad_view) ?: return
        findViewById<TextView>(R.id.primary)?.let {
            it.text = nativeAd.headline
            adView.headlineView = it
        }
        findViewById<TextView>(R.id.body)?.let {
            it.text = nativeAd.body
            // INVISIBLE rather than GONE keeps the body's space, so an ad without body text does
            // not shift the rest of the layout.
            it.visibility = if (nativeAd.body.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            adView.bodyView = it
        }
        findViewById<TextView>(R.id.cta)?.let {
            it.text = nativeAd.callToAction
            adView.callToActionView = it
        }
        findViewById<ImageView>(R.id.icon)?.let {
            val icon = nativeAd.icon
            // When there is no icon drawable, the view is hidden with GONE but is still registered
            // as the icon view below.
            if (icon?.drawable != null) it.setImageDrawable(icon.drawable) else it.visibility = View.GONE
            adView.iconView = it
        }
        findViewById<MediaView>(R.id.media_view)?.let { adView.mediaView = it }
        findViewById<View>(R.id.layoutLoadingAds)?.visibility = View.GONE
        // Binding the ad comes last, after every asset view has been assigned to the NativeAdView.
        adView.setNativeAd(nativeAd)
    }

    private fun inflateTemplate() {
        removeAllViews()
        LayoutInflater.from(context).inflate(templateType, this, true)
        adsFullNativeListener?.let { setAdsFullNativeListener(it) }
    }
}
