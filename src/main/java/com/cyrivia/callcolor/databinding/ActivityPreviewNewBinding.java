/*
 * Binds the newer preview screen's twelve child references through the same inflate-then-bind
 * flow. One of those references is a nested binding for the included small native-ad layout. bind
 * checks each ID in field order and returns a fully populated object only if every view is
 * present; otherwise it throws an exception naming the first absent ID. The root is exposed
 * through getRoot.
 */
package com.cyrivia.callcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrivia.callcolor.R;
import com.cyrivia.callcolor.ads.TemplateView;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ActivityPreviewNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * The view under this ID must be a ShimmerLayout from the shimmerlayout library, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShimmerLayout btnDownload;

  @NonNull
  public final AppCompatImageView btnPremium;

  @NonNull
  public final AppCompatImageView ivFinger;

  @NonNull
  public final ImageView ivSlideLeft;

  @NonNull
  public final ImageView ivSlideRight;

  /**
   * The included ad layout is wrapped in LayoutAdsNativeSmallBinding, so the view found under
   * R.id.layoutAds must match that binding's layout.
   */
  @NonNull
  public final LayoutAdsNativeSmallBinding layoutAds;

  @NonNull
  public final LinearLayout layoutGuide;

  /**
   * bind checks only that a TemplateView with this ID exists; it does nothing else with it.
   */
  @NonNull
  public final TemplateView myTemplateFull;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final FrameLayout viewBlur;

  /**
   * Only the reference is stored. Any adapter or page setup for this ViewPager2 is left to the
   * caller.
   */
  @NonNull
  public final ViewPager2 vpCallThemePreview;

  /**
   * Five of the parameters are image views of two closely related types, so the order of arguments
   * in bind's constructor call decides which view lands in which field.
   */
  private ActivityPreviewNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull ShimmerLayout btnDownload,
      @NonNull AppCompatImageView btnPremium, @NonNull AppCompatImageView ivFinger,
      @NonNull ImageView ivSlideLeft, @NonNull ImageView ivSlideRight,
      @NonNull LayoutAdsNativeSmallBinding layoutAds, @NonNull LinearLayout layoutGuide,
      @NonNull TemplateView myTemplateFull, @NonNull RelativeLayout toolbar,
      @NonNull FrameLayout viewBlur, @NonNull ViewPager2 vpCallThemePreview) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDownload = btnDownload;
    this.btnPremium = btnPremium;
    this.ivFinger = ivFinger;
    this.ivSlideLeft = ivSlideLeft;
    this.ivSlideRight = ivSlideRight;
    this.layoutAds = layoutAds;
    this.layoutGuide = layoutGuide;
    this.myTemplateFull = myTemplateFull;
    this.toolbar = toolbar;
    this.viewBlur = viewBlur;
    this.vpCallThemePreview = vpCallThemePreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with no parent-derived layout params, until the
    // caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching is done separately so that bind receives
    // the layout root, not parent.
    View root = inflater.inflate(R.layout.activity_preview_new, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewNewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its ID is reported below.
    int id;
    // id is updated before every lookup, so after a break it names the view that was missing, not
    // the one found just before it.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      ShimmerLayout btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnPremium;
      AppCompatImageView btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.ivFinger;
      AppCompatImageView ivFinger = ViewBindings.findChildViewById(rootView, id);
      if (ivFinger == null) {
        break missingId;
      }

      id = R.id.ivSlideLeft;
      ImageView ivSlideLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivSlideLeft == null) {
        break missingId;
      }

      id = R.id.ivSlideRight;
      ImageView ivSlideRight = ViewBindings.findChildViewById(rootView, id);
      if (ivSlideRight == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      // The include is found as a plain View because the nested binding's bind takes a View.
      View layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }
      // The nested binding is created immediately, before layoutGuide and the later views are
      // looked up.
      LayoutAdsNativeSmallBinding binding_layoutAds = LayoutAdsNativeSmallBinding.bind(layoutAds);

      id = R.id.layoutGuide;
      LinearLayout layoutGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuide == null) {
        break missingId;
      }

      id = R.id.myTemplateFull;
      TemplateView myTemplateFull = ViewBindings.findChildViewById(rootView, id);
      if (myTemplateFull == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewBlur;
      FrameLayout viewBlur = ViewBindings.findChildViewById(rootView, id);
      if (viewBlur == null) {
        break missingId;
      }

      id = R.id.vpCallThemePreview;
      ViewPager2 vpCallThemePreview = ViewBindings.findChildViewById(rootView, id);
      if (vpCallThemePreview == null) {
        break missingId;
      }

      // This line is reached only after all twelve lookups succeeded. The cast requires the root
      // to be a ConstraintLayout, or it throws ClassCastException.
      return new ActivityPreviewNewBinding((ConstraintLayout) rootView, btnBack, btnDownload,
          btnPremium, ivFinger, ivSlideLeft, ivSlideRight, binding_layoutAds, layoutGuide,
          myTemplateFull, toolbar, viewBlur, vpCallThemePreview);
    }
    // If viewBlur is absent, for instance, id equals R.id.viewBlur and the message ends with a
    // name of the form package:id/viewBlur.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked: a missing view means the layout and this binding disagree, which
    // callers are not forced to handle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
