/*
 * Binds the install screen layout into typed, non-null fields, so callers reach its views without
 * repeated lookups. Both inflate overloads build the layout and pass its root to bind. bind looks
 * up each required child by id in a fixed order, wraps two included sub-layouts in their own
 * bindings, and only then calls the private constructor. A binding therefore holds every listed
 * view or is never created: the first view not found ends bind with a NullPointerException naming
 * that id.
 */
package com.cyrivia.callcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.callcolor.R;
import com.cyrivia.callcolor.custom_view.view.ScalableIconTitleButton;

public final class ActivityInstallBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is exposed only through getRoot, whose return type is narrowed
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottom;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ScalableIconTitleButton btnPreview;

  @NonNull
  public final ScalableIconTitleButton btnUnlock;

  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  /**
   * Holds the binding of an included layout rather than its root view, so its children are reached
   * as that binding's own fields.
   */
  @NonNull
  public final LayoutItemThemeSlideListBinding layoutCallTheme;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final LayoutAdsNativeSmallBinding layoutNativeAds;

  @NonNull
  public final LinearLayout layoutStep;

  @NonNull
  public final RecyclerView rvCallIconInstall;

  @NonNull
  public final RecyclerView rvRingtoneInstall;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvNumberStep;

  @NonNull
  public final TextView tvTitleStep;

  /**
   * Private, so instances come only from bind, after every argument was found non-null.
   */
  private ActivityInstallBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bottom,
      @NonNull ImageView btnBack, @NonNull TextView btnNext,
      @NonNull ScalableIconTitleButton btnPreview, @NonNull ScalableIconTitleButton btnUnlock,
      @NonNull ImageView ivStep1, @NonNull ImageView ivStep2,
      @NonNull LayoutItemThemeSlideListBinding layoutCallTheme, @NonNull FrameLayout layoutContent,
      @NonNull LayoutAdsNativeSmallBinding layoutNativeAds, @NonNull LinearLayout layoutStep,
      @NonNull RecyclerView rvCallIconInstall, @NonNull RecyclerView rvRingtoneInstall,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvNumberStep,
      @NonNull TextView tvTitleStep) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.btnPreview = btnPreview;
    this.btnUnlock = btnUnlock;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.layoutCallTheme = layoutCallTheme;
    this.layoutContent = layoutContent;
    this.layoutNativeAds = layoutNativeAds;
    this.layoutStep = layoutStep;
    this.rvCallIconInstall = rvCallIconInstall;
    this.rvRingtoneInstall = rvRingtoneInstall;
    this.toolbar = toolbar;
    this.tvNumberStep = tvNumberStep;
    this.tvTitleStep = tvTitleStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstallBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. parent, when given, only supplies layout parameters,
    // and attaching is done separately so that bind always receives this layout's own root.
    View root = inflater.inflate(R.layout.activity_install, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each search, so after a break it names exactly the view that failed. For
    // example, if btnNext is absent, bottom and btnBack are found, id holds R.id.btnNext, and no
    // later id is tried.
    missingId: {
      id = R.id.bottom;
      // findChildViewById searches beneath rootView and returns null when nothing matches. A match
      // of a different view type fails the assignment's cast instead of returning null.
      FrameLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPreview;
      ScalableIconTitleButton btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.btnUnlock;
      ScalableIconTitleButton btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.ivStep1;
      ImageView ivStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.ivStep2;
      ImageView ivStep2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2 == null) {
        break missingId;
      }

      id = R.id.layoutCallTheme;
      // The included layout is fetched as a plain View and passed to its own binding's bind only
      // after the null check. That bind runs before the remaining lookups here.
      View layoutCallTheme = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallTheme == null) {
        break missingId;
      }
      LayoutItemThemeSlideListBinding binding_layoutCallTheme = LayoutItemThemeSlideListBinding.bind(layoutCallTheme);

      id = R.id.layoutContent;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutNativeAds;
      View layoutNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutNativeAds == null) {
        break missingId;
      }
      LayoutAdsNativeSmallBinding binding_layoutNativeAds = LayoutAdsNativeSmallBinding.bind(layoutNativeAds);

      id = R.id.layoutStep;
      LinearLayout layoutStep = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep == null) {
        break missingId;
      }

      id = R.id.rvCallIconInstall;
      RecyclerView rvCallIconInstall = ViewBindings.findChildViewById(rootView, id);
      if (rvCallIconInstall == null) {
        break missingId;
      }

      id = R.id.rvRingtoneInstall;
      RecyclerView rvRingtoneInstall = ViewBindings.findChildViewById(rootView, id);
      if (rvRingtoneInstall == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNumberStep;
      TextView tvNumberStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberStep == null) {
        break missingId;
      }

      id = R.id.tvTitleStep;
      TextView tvTitleStep = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStep == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityInstallBinding((ConstraintLayout) rootView, bottom, btnBack, btnNext,
          btnPreview, btnUnlock, ivStep1, ivStep2, binding_layoutCallTheme, layoutContent,
          binding_layoutNativeAds, layoutStep, rvCallIconInstall, rvRingtoneInstall, toolbar,
          tvNumberStep, tvTitleStep);
    }
    // Turns the numeric id into its full resource name, so the message names the view rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
