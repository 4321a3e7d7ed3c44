/*
 * Binds the views of the gnt_full_template_view layout to typed public fields so callers can reach
 * them without their own findViewById calls. inflate adds the layout's views into a given parent
 * and then passes that parent to bind. bind can also be called on its own for any view that
 * already contains the layout. bind resolves fifteen child IDs in a fixed order and builds the
 * immutable binding through the private constructor only when every one is found. The first absent
 * ID aborts with a NullPointerException that names it.
 */
package com.cyrivia.callcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.cyrivia.callcolor.R;

public final class GntFullTemplateViewBinding implements ViewBinding {
  /**
   * The view the IDs were searched under. When the binding comes from inflate, this is the
   * caller's parent, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView btnCloseAds;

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
  public final RelativeLayout layoutLoadingAds;

  @NonNull
  public final LinearLayoutCompat llNative;

  /**
   * Bound from the ID media_view. Likewise nativeAdView and spinKit are camelCase fields for
   * snake_case IDs, so search by the ID when matching this class against the layout XML.
   */
  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final LoaderTextView primary;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final View swipeView;

  @NonNull
  public final TextView txtAds;

  /**
   * Private, so bind is the only way to build an instance. That is what lets every field be
   * declared non-null, because bind calls this only after all fifteen lookups have succeeded.
   */
  private GntFullTemplateViewBinding(@NonNull View rootView, @NonNull TextView body,
      @NonNull ImageView btnCloseAds, @NonNull ConstraintLayout content,
      @NonNull ConstraintLayout csMain, @NonNull LoaderTextView cta,
      @NonNull LinearLayout headline, @NonNull LoaderImageView icon,
      @NonNull RelativeLayout layoutLoadingAds, @NonNull LinearLayoutCompat llNative,
      @NonNull MediaView mediaView, @NonNull NativeAdView nativeAdView,
      @NonNull LoaderTextView primary, @NonNull SpinKitView spinKit, @NonNull View swipeView,
      @NonNull TextView txtAds) {
    this.rootView = rootView;
    this.body = body;
    this.btnCloseAds = btnCloseAds;
    this.content = content;
    this.csMain = csMain;
    this.cta = cta;
    this.headline = headline;
    this.icon = icon;
    this.layoutLoadingAds = layoutLoadingAds;
    this.llNative = llNative;
    this.mediaView = mediaView;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
    this.spinKit = spinKit;
    this.swipeView = swipeView;
    this.txtAds = txtAds;
  }

  /**
   * Returns the view that was handed to bind. After inflate, that is the parent, which already
   * sits in the caller's own hierarchy.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * LayoutInflater.inflate with a non-null root attaches the new views to that root. So the layout
   * always ends up inside parent, and parent becomes the binding's root.
   */
  @NonNull
  public static GntFullTemplateViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time. A null parent is rejected here, since otherwise the
    // inflater would return an unattached tree and bind(null) would have nothing to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The returned view is ignored because bind searches the parent's descendants, which now
    // include the inflated views.
    inflater.inflate(R.layout.gnt_full_template_view, parent);
    return bind(parent);
  }

  @NonNull
  public static GntFullTemplateViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID that was not
    // found.
    int id;
    // Each lookup leaves this block on the first null, so later IDs are never searched. For
    // example, if both body and txtAds are absent, the error names body because body is checked
    // first.
    missingId: {
      id = R.id.body;
      // findChildViewById skips rootView itself and searches only its descendants. A root whose
      // own ID is body would therefore not satisfy this check.
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.btnCloseAds;
      ImageView btnCloseAds = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseAds == null) {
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

      id = R.id.layoutLoadingAds;
      RelativeLayout layoutLoadingAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingAds == null) {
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

      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.swipeView;
      View swipeView = ViewBindings.findChildViewById(rootView, id);
      if (swipeView == null) {
        break missingId;
      }

      id = R.id.txtAds;
      TextView txtAds = ViewBindings.findChildViewById(rootView, id);
      if (txtAds == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views, which keeps the non-null contract of
      // every field.
      return new GntFullTemplateViewBinding(rootView, body, btnCloseAds, content, csMain, cta,
          headline, icon, layoutLoadingAds, llNative, mediaView, nativeAdView, primary, spinKit,
          swipeView, txtAds);
    }
    // getResourceName gives the full "package:type/entry" form. For example, if only txtAds is
    // absent, this yields "com.cyrivia.callcolor:id/txtAds".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
