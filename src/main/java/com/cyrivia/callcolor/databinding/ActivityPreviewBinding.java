/*
 * Binds the call-theme preview screen, which nests two included layouts. For each include, bind
 * finds the include's root by ID and wraps it in that layout's own binding class, so callers reach
 * the included views through layoutAds and layoutCallTheme. The field main is the root view itself
 * rather than a looked-up child. Like the others, bind either returns a fully populated object or
 * throws on the first missing ID.
 */
package com.cyrivia.callcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.callcolor.R;

public final class ActivityPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnPremium;

  /**
   * This field holds a nested binding, not a view. Its root is the view found under
   * R.id.layoutAds, and the included views are reached through its fields.
   */
  @NonNull
  public final LayoutAdsNativeMediumBinding layoutAds;

  @NonNull
  public final LayoutCallThemeBinding layoutCallTheme;

  /**
   * main is the same object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final VideoView videoBackgroundTheme;

  private ActivityPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView btnPremium,
      @NonNull LayoutAdsNativeMediumBinding layoutAds,
      @NonNull LayoutCallThemeBinding layoutCallTheme, @NonNull ConstraintLayout main,
      @NonNull RelativeLayout toolbar, @NonNull VideoView videoBackgroundTheme) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPremium = btnPremium;
    this.layoutAds = layoutAds;
    this.layoutCallTheme = layoutCallTheme;
    this.main = main;
    this.toolbar = toolbar;
    this.videoBackgroundTheme = videoBackgroundTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so that bind gets the layout root; addView then attaches
    // it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its ID is reported below.
    int id;
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnPremium;
      AppCompatImageView btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      // The include is found as a plain View because the nested binding's bind takes a View and
      // checks the included children itself.
      View layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }
      // The nested binding is built immediately, before the remaining lookups run.
      LayoutAdsNativeMediumBinding binding_layoutAds = LayoutAdsNativeMediumBinding.bind(layoutAds);

      id = R.id.layoutCallTheme;
      View layoutCallTheme = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallTheme == null) {
        break missingId;
      }
      LayoutCallThemeBinding binding_layoutCallTheme = LayoutCallThemeBinding.bind(layoutCallTheme);

      // There is no lookup and no null check here: the root is cast directly and id is not
      // updated. If the root is not a ConstraintLayout, ClassCastException is thrown here, before
      // toolbar is checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.videoBackgroundTheme;
      VideoView videoBackgroundTheme = ViewBindings.findChildViewById(rootView, id);
      if (videoBackgroundTheme == null) {
        break missingId;
      }

      // binding_layoutAds and binding_layoutCallTheme are passed rather than the raw views,
      // matching the nested-binding field types.
      return new ActivityPreviewBinding((ConstraintLayout) rootView, btnBack, btnPremium,
          binding_layoutAds, binding_layoutCallTheme, main, toolbar, videoBackgroundTheme);
    }
    // id holds the last ID that failed a lookup. For example, a missing videoBackgroundTheme gives
    // a name of the form package:id/videoBackgroundTheme.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
