/*
 * Holds typed references to the views of the fragment_diy_theme layout so callers need no repeated
 * ID lookups. An instance comes from inflate, which builds the view tree and passes its root to
 * bind, or from calling bind directly on a tree that is already inflated. bind resolves each
 * required child by ID and wraps the included layout in its own binding. Only then does it call
 * the private constructor, so every field of a returned instance is non-null. getRoot hands back
 * the NestedScrollView the layout was built from.
 */
package com.cyrivia.callcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.callcolor.R;
import com.cyrivia.callcolor.custom_view.view.gradient.GradientTextView;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class FragmentDiyThemeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnViewAllAvatar;

  @NonNull
  public final TextView btnViewAllBackground;

  @NonNull
  public final ShimmerLayout btnViewAllBackgroundBottom;

  @NonNull
  public final TextView btnViewAllCallIcon;

  @NonNull
  public final LinearLayout layoutAvatar;

  @NonNull
  public final LinearLayout layoutBackgrounds;

  @NonNull
  public final LinearLayout layoutIconCall;

  /**
   * Held as a nested binding rather than a plain View, so the included layout's inner views are
   * reached through this object.
   */
  @NonNull
  public final LayoutAdsNativeSmallBinding layoutNativeAds;

  @NonNull
  public final RecyclerView rvAvatar;

  @NonNull
  public final RecyclerView rvBackground;

  @NonNull
  public final RecyclerView rvIconCall;

  @NonNull
  public final GradientTextView tvViewAll;

  /**
   * Private, so bind is the only way to create an instance; the references are stored as given.
   */
  private FragmentDiyThemeBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnViewAllAvatar, @NonNull TextView btnViewAllBackground,
      @NonNull ShimmerLayout btnViewAllBackgroundBottom, @NonNull TextView btnViewAllCallIcon,
      @NonNull LinearLayout layoutAvatar, @NonNull LinearLayout layoutBackgrounds,
      @NonNull LinearLayout layoutIconCall, @NonNull LayoutAdsNativeSmallBinding layoutNativeAds,
      @NonNull RecyclerView rvAvatar, @NonNull RecyclerView rvBackground,
      @NonNull RecyclerView rvIconCall, @NonNull GradientTextView tvViewAll) {
    this.rootView = rootView;
    this.btnViewAllAvatar = btnViewAllAvatar;
    this.btnViewAllBackground = btnViewAllBackground;
    this.btnViewAllBackgroundBottom = btnViewAllBackgroundBottom;
    this.btnViewAllCallIcon = btnViewAllCallIcon;
    this.layoutAvatar = layoutAvatar;
    this.layoutBackgrounds = layoutBackgrounds;
    this.layoutIconCall = layoutIconCall;
    this.layoutNativeAds = layoutNativeAds;
    this.rvAvatar = rvAvatar;
    this.rvBackground = rvBackground;
    this.rvIconCall = rvIconCall;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiyThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiyThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout parameters from it. Attach is always false
    // here so that the call returns the layout's own root rather than the parent. Attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.fragment_diy_theme, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiyThemeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in a fixed order and id is overwritten before each one. If several views are
      // missing, only the first one in this order is reported.
      id = R.id.btnViewAllAvatar;
      TextView btnViewAllAvatar = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAllAvatar == null) {
        break missingId;
      }

      id = R.id.btnViewAllBackground;
      TextView btnViewAllBackground = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAllBackground == null) {
        break missingId;
      }

      id = R.id.btnViewAllBackgroundBottom;
      ShimmerLayout btnViewAllBackgroundBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAllBackgroundBottom == null) {
        break missingId;
      }

      id = R.id.btnViewAllCallIcon;
      TextView btnViewAllCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAllCallIcon == null) {
        break missingId;
      }

      id = R.id.layoutAvatar;
      LinearLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.layoutBackgrounds;
      LinearLayout layoutBackgrounds = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackgrounds == null) {
        break missingId;
      }

      id = R.id.layoutIconCall;
      LinearLayout layoutIconCall = ViewBindings.findChildViewById(rootView, id);
      if (layoutIconCall == null) {
        break missingId;
      }

      id = R.id.layoutNativeAds;
      View layoutNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutNativeAds == null) {
        break missingId;
      }
      // The include is found as a plain View and wrapped only after the null check, so the nested
      // bind never receives null.
      LayoutAdsNativeSmallBinding binding_layoutNativeAds = LayoutAdsNativeSmallBinding.bind(layoutNativeAds);

      id = R.id.rvAvatar;
      RecyclerView rvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rvAvatar == null) {
        break missingId;
      }

      id = R.id.rvBackground;
      RecyclerView rvBackground = ViewBindings.findChildViewById(rootView, id);
      if (rvBackground == null) {
        break missingId;
      }

      id = R.id.rvIconCall;
      RecyclerView rvIconCall = ViewBindings.findChildViewById(rootView, id);
      if (rvIconCall == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      GradientTextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView. Any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new FragmentDiyThemeBinding((NestedScrollView) rootView, btnViewAllAvatar,
          btnViewAllBackground, btnViewAllBackgroundBottom, btnViewAllCallIcon, layoutAvatar,
          layoutBackgrounds, layoutIconCall, binding_layoutNativeAds, rvAvatar, rvBackground,
          rvIconCall, tvViewAll);
    }
    // Reached only through a break, so id still holds the ID that failed. getResourceName turns it
    // into a package:type/entry name; a missing rvAvatar, for example, gives a name ending in
    // id/rvAvatar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever gets a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
