/*
 * Binds the gnt_medium_template_language_view layout to twelve typed fields. Unlike the full
 * templates, it expects a background container and a loaderMediaView image, and it has no csMain
 * or llNative. inflate attaches the layout's views to a parent and binds against that parent. bind
 * can also wrap a view that already holds the layout. Lookups run in declaration order, an
 * instance is built only when all twelve succeed, and the first gap throws a NullPointerException
 * naming that ID.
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

public final class GntMediumTemplateLanguageViewBinding implements ViewBinding {
  /**
   * Root that bind searched; when made by inflate it is the parent passed in, not a view from the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayoutCompat background;

  @NonNull
  public final TextView body;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LoaderTextView cta;

  @NonNull
  public final LinearLayout headline;

  @NonNull
  public final LoaderImageView icon;

  /**
   * Declared alongside mediaView and resolved from a separate ID, so both must exist in the layout
   * for bind to succeed.
   */
  @NonNull
  public final LoaderImageView loaderMediaView;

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
   * Private and called only from bind after all twelve views were found. This guarantees that none
   * of the non-null fields is null.
   */
  private GntMediumTemplateLanguageViewBinding(@NonNull View rootView,
      @NonNull LinearLayoutCompat background, @NonNull TextView body,
      @NonNull ConstraintLayout content, @NonNull LoaderTextView cta,
      @NonNull LinearLayout headline, @NonNull LoaderImageView icon,
      @NonNull LoaderImageView loaderMediaView, @NonNull MediaView mediaView,
      @NonNull NativeAdView nativeAdView, @NonNull LoaderTextView primary,
      @NonNull LoaderTextView secondary, @NonNull TextView txtAds) {
    this.rootView = rootView;
    this.background = background;
    this.body = body;
    this.content = content;
    this.cta = cta;
    this.headline = headline;
    this.icon = icon;
    this.loaderMediaView = loaderMediaView;
    this.mediaView = mediaView;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
    this.secondary = secondary;
    this.txtAds = txtAds;
  }

  /**
   * Returns the view bind received, which after inflate is the caller's own parent.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * With a non-null root, the two-argument inflate attaches the views, so parent ends up
   * containing the layout and becomes the binding root.
   */
  @NonNull
  public static GntMediumTemplateLanguageViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Needed because the annotation is not checked at run time. A null root would leave the
    // inflated tree detached and unreachable for bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Return value not used; bind finds the views below parent.
    inflater.inflate(R.layout.gnt_medium_template_language_view, parent);
    return bind(parent);
  }

  @NonNull
  public static GntMediumTemplateLanguageViewBinding bind(@NonNull View rootView) {
    // Declared before the block so that the break leaves it holding the missing ID.
    int id;
    // Checks proceed from background to txtAds and exit on the first null. If background is
    // missing, no later lookup runs and the error names background.
    missingId: {
      id = R.id.background;
      // Only descendants are searched, so a rootView carrying this ID itself does not count.
      LinearLayoutCompat background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      id = R.id.loaderMediaView;
      LoaderImageView loaderMediaView = ViewBindings.findChildViewById(rootView, id);
      if (loaderMediaView == null) {
        break missingId;
      }

      // The field mediaView maps to R.id.media_view, and nativeAdView maps to R.id.native_ad_view.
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

      // Reached only after every one of the twelve lookups has returned a view.
      return new GntMediumTemplateLanguageViewBinding(rootView, background, body, content, cta,
          headline, icon, loaderMediaView, mediaView, nativeAdView, primary, secondary, txtAds);
    }
    // Qualified name of the missing ID, for example "com.cyrivia.callcolor:id/loaderMediaView" when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
