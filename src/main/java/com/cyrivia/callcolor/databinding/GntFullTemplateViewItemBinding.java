/*
 * Binds the gnt_full_template_view_item layout to twelve typed fields. This layout has no close
 * button, loading container, spinner or swipe view, and it does carry an icon and a secondary
 * text. inflate attaches the layout to a parent and passes that parent to bind. bind searches each
 * ID in order and returns a binding only if all twelve exist. Otherwise it throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.cyrivia.callcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.cyrivia.callcolor.R;

public final class GntFullTemplateViewItemBinding implements ViewBinding {
  /**
   * The view bind searched; after inflate this is the parent argument rather than a view from the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout csMain;

  @NonNull
  public final LoaderTextView cta;

  @NonNull
  public final LinearLayout headline;

  @NonNull
  public final LoaderImageView icon;

  @NonNull
  public final LinearLayoutCompat llNative;

  /**
   * Looked up with R.id.media_view; nativeAdView likewise comes from R.id.native_ad_view.
   */
  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final LoaderTextView primary;

  @NonNull
  public final LoaderTextView secondary;

  @NonNull
  public final TextView txtAds;

  /**
   * Reachable only from bind, after all twelve lookups have returned non-null views, so no field
   * can hold null.
   */
  private GntFullTemplateViewItemBinding(@NonNull View rootView, @NonNull TextView body,
      @NonNull ConstraintLayout content, @NonNull ConstraintLayout csMain,
      @NonNull LoaderTextView cta, @NonNull LinearLayout headline, @NonNull LoaderImageView icon,
      @NonNull LinearLayoutCompat llNative, @NonNull MediaView mediaView,
      @NonNull NativeAdView nativeAdView, @NonNull LoaderTextView primary,
      @NonNull LoaderTextView secondary, @NonNull TextView txtAds) {
    this.rootView = rootView;
    this.body = body;
    this.content = content;
    this.csMain = csMain;
    this.cta = cta;
    this.headline = headline;
    this.icon = icon;
    this.llNative = llNative;
    this.mediaView = mediaView;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
    this.secondary = secondary;
    this.txtAds = txtAds;
  }

  /**
   * Returns the view passed to bind, which is the caller's parent when built by inflate.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflating with a non-null root attaches the views to it, so parent always ends up holding the
   * layout and becomes the root.
   */
  @NonNull
  public static GntFullTemplateViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards at run time, where @NonNull has no effect. Without it, the inflater would return a
    // detached tree and bind(null) could not search it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Result unused because the following bind call locates the inflated views through parent.
    inflater.inflate(R.layout.gnt_full_template_view_item, parent);
    return bind(parent);
  }

  @NonNull
  public static GntFullTemplateViewItemBinding bind(@NonNull View rootView) {
    // Outlives the labeled block, so after a break it still holds the ID whose lookup failed.
    int id;
    // Stops at the first missing view, so at most one ID is ever reported. With icon and txtAds
    // both absent, the message names icon.
    missingId: {
      id = R.id.body;
      // Only descendants of rootView are searched; rootView's own ID is not matched.
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.csMain;
      ConstraintLayout csMain = ViewBindings.findChildViewById(rootView, id);
      if (csMain == null) {
        break missingId;
      }

      id = R.id.cta;
      LoaderTextView cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.headline;
      LinearLayout headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.icon;
      LoaderImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.llNative;
      LinearLayoutCompat llNative = ViewBindings.findChildViewById(rootView, id);
      if (llNative == null) {
        break missingId;
      }

      id = R.id.media_view;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.primary;
      LoaderTextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.secondary;
      LoaderTextView secondary = ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
        break missingId;
      }

      id = R.id.txtAds;
      TextView txtAds = ViewBindings.findChildViewById(rootView, id);
      if (txtAds == null) {
        break missingId;
      }

      // Runs only if none of the twelve checks broke out of the block.
      return new GntFullTemplateViewItemBinding(rootView, body, content, csMain, cta, headline, icon,
          llNative, mediaView, nativeAdView, primary, secondary, txtAds);
    }
    // The resource name is fully qualified. For example, a layout lacking csMain yields
    // "com.cyrivia.callcolor:id/csMain" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
