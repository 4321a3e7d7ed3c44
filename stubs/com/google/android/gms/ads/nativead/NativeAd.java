// Stand-in for AdMob's NativeAd (com.google.android.gms.ads.nativead), not served here: a plain
// text ad (headline, body, call to action, advertiser) with no images, media, store or rating.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.OnPaidEventListener;

public final class NativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final String advertiser;
    private OnPaidEventListener onPaidEventListener;

    public NativeAd(String headline, String body, String callToAction, String advertiser) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.advertiser = advertiser;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    /** No app store entry in the stand-in's ads. */
    public String getStore() {
        return null;
    }

    /** No price in the stand-in's ads. */
    public String getPrice() {
        return null;
    }

    /** No star rating in the stand-in's ads. */
    public Double getStarRating() {
        return null;
    }

    /** No icon: the stand-in's ads carry no images. */
    public Image getIcon() {
        return null;
    }

    /** No media: the stand-in's ads carry no images or video. */
    public MediaContent getMediaContent() {
        return null;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public void destroy() {
        onPaidEventListener = null;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();

        public abstract Uri getUri();
    }
}
