/*
 * Gives code typed handles to the views of the activity_choose_avatar layout, so it does not have
 * to look each one up by id. Both inflate overloads build the view tree and pass its root to bind.
 * bind resolves each required child by id and wraps the native-ad child in its own binding. It
 * creates the holder only when every lookup succeeds; otherwise it throws, naming the first
 * missing id. The private constructor sets each field once, so an instance can only come from
 * bind.
 */
package com.cyrivia.callcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.callcolor.R;

public final class ActivityChooseAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * This is a nested binding rather than a raw view: the ad layout's own children are reached
   * through this object.
   */
  @NonNull
  public final LayoutAdsNativeMediumBinding layoutNativeAds;

  @NonNull
  public final RecyclerView rvOurAvatar;

  @NonNull
  public final RelativeLayout top;

  private ActivityChooseAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull LayoutAdsNativeMediumBinding layoutNativeAds,
      @NonNull RecyclerView rvOurAvatar, @NonNull RelativeLayout top) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layoutNativeAds = layoutNativeAds;
    this.rvOurAvatar = rvOurAvatar;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the inflater returns the layout's
    // own root and not parent; bind needs that root, and parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_choose_avatar, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; with null here, addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseAvatarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.layoutNativeAds;
      View layoutNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutNativeAds == null) {
        break missingId;
      }
      // The wrapper is built at once, before rvOurAvatar and top are checked.
      LayoutAdsNativeMediumBinding binding_layoutNativeAds = LayoutAdsNativeMediumBinding.bind(layoutNativeAds);

      id = R.id.rvOurAvatar;
      RecyclerView rvOurAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rvOurAvatar == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // This is reached only after all four lookups found a view; the cast requires the layout's
      // root to be a ConstraintLayout, or it throws ClassCastException.
      return new ActivityChooseAvatarBinding((ConstraintLayout) rootView, btnBack,
          binding_layoutNativeAds, rvOurAvatar, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
