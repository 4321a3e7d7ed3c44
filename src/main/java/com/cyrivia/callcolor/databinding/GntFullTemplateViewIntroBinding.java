/*
 * Maps the gnt_full_template_view_intro layout onto fifteen typed fields, including a secondary
 * text view and no icon. inflate places the layout's views inside a caller-supplied parent and
 * then binds against that parent. bind accepts any view already holding the layout and looks up
 * each ID in declaration order. An instance is created only if all fifteen are present, and the
 * first missing one ends the call with a NullPointerException naming its resource.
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

import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.cyrivia.callcolor.R;

public final class GntFullTemplateViewIntroBinding implements ViewBinding {
  /**
   * Search root given to bind. Through inflate it is the parent argument, not a view from the
   * layout.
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
  public final RelativeLayout layoutLoadingAds;

  @NonNull
  public final LinearLayoutCompat llNative;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final LoaderTextView primary;

  /**
   * Required here, unlike in the full template binding. A layout variant without R.id.secondary
   * makes bind fail before any field is set.
   */
  @NonNull
  public final LoaderTextView secondary;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final View swipeView;

  @NonNull
  public final TextView txtAds;

  /**
   * Only bind calls this, and only once all lookups succeeded. Callers can therefore rely on every
   * public field being non-null.
   */
  private GntFullTemplateViewIntroBinding(@NonNull View rootView, @NonNull TextView body,
      @NonNull ImageView btnCloseAds, @NonNull ConstraintLayout content,
      @NonNull ConstraintLayout csMain, @NonNull LoaderTextView cta,
      @NonNull LinearLayout headline, @NonNull RelativeLayout layoutLoadingAds,
      @NonNull LinearLayoutCompat llNative, @NonNull MediaView mediaView,
      @NonNull NativeAdView nativeAdView, @NonNull LoaderTextView primary,
      @NonNull LoaderTextView secondary, @NonNull SpinKitView spinKit, @NonNull View swipeView,
      @NonNull TextView txtAds) {
    this.rootView = rootView;
    this.body = body;
    this.btnCloseAds = btnCloseAds;
    this.content = content;
    this.csMain = csMain;
    this.cta = cta;
    this.headline = headline;
    this.layoutLoadingAds = layoutLoadingAds;
    this.llNative = llNative;
    this.mediaView = mediaView;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
    this.secondary = secondary;
    this.spinKit = spinKit;
    this.swipeView = swipeView;
    this.txtAds = txtAds;
  }

  /**
   * Hands back the exact view passed to bind. It belongs to the caller's hierarchy when the
   * binding was made by inflate.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is always attached to parent, because the two-argument inflate call attaches to a
   * non-null root. parent then serves as the binding root.
   */
  @NonNull
  public static GntFullTemplateViewIntroBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check because the annotation alone does not stop a null at run time. Without it,
    // the inflater would build a detached tree that bind could not reach.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater's return value is dropped; bind finds the new views by searching below parent.
    inflater.inflate(R.layout.gnt_full_template_view_intro, parent);
    return bind(parent);
  }

  @NonNull
  public static GntFullTemplateViewIntroBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the break leaves it set to the ID whose lookup returned
    // null.
    int id;
    // Lookups run in field order and stop at the first miss. If secondary and spin_kit were both
    // absent, only secondary would be reported, because it is checked earlier.
    missingId: {
      id = R.id.body;
      // Searches descendants of rootView only. A match on rootView's own ID is not counted.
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

      // The ID is native_ad_view, while the field is nativeAdView. media_view and spin_kit are
      // named the same way.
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

      // Constructed only after every one of the fifteen lookups has produced a view.
      return new GntFullTemplateViewIntroBinding(rootView, body, btnCloseAds, content, csMain, cta,
          headline, layoutLoadingAds, llNative, mediaView, nativeAdView, primary, secondary,
          spinKit, swipeView, txtAds);
    }
    // Produces the qualified name, such as "com.cyrivia.callcolor:id/secondary", for the ID held
    // when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
