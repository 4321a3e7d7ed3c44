/*
 * Holds typed references to each required view of the activity_ring_tone screen: a toolbar with
 * back button, title and tick, the apply button, the ringtone RecyclerView and a nested medium
 * native-ad layout. Both inflate overloads end in bind. bind checks the seven ids one at a time in
 * declaration order and constructs the holder only after every one is found, so a returned
 * instance never carries a null view.
 */
package com.cyrivia.callcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.callcolor.R;

public final class ActivityRingToneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView ivTick;

  @NonNull
  public final LayoutAdsNativeMediumBinding layoutNativeAds;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final RecyclerView rvSelectRingTone;

  @NonNull
  public final TextView tvTitle;

  private ActivityRingToneBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnApply,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView ivTick,
      @NonNull LayoutAdsNativeMediumBinding layoutNativeAds,
      @NonNull ConstraintLayout layoutToolbar, @NonNull RecyclerView rvSelectRingTone,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnBack = btnBack;
    this.ivTick = ivTick;
    this.layoutNativeAds = layoutNativeAds;
    this.layoutToolbar = layoutToolbar;
    this.rvSelectRingTone = rvSelectRingTone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRingToneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRingToneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to inflate itself; addView attaches afterward, so true with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_ring_tone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRingToneBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btnApply;
      // findChildViewById takes its view type from the assignment, so a view of another class
      // under this id raises ClassCastException here rather than the missing-id error.
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ivTick;
      AppCompatImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.layoutNativeAds;
      View layoutNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutNativeAds == null) {
        break missingId;
      }
      // The included ad layout is bound by its own binding, which runs its own checks; a failure
      // there surfaces before layoutToolbar is looked up.
      LayoutAdsNativeMediumBinding binding_layoutNativeAds = LayoutAdsNativeMediumBinding.bind(layoutNativeAds);

      id = R.id.layoutToolbar;
      ConstraintLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.rvSelectRingTone;
      RecyclerView rvSelectRingTone = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectRingTone == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a ConstraintLayout fails with ClassCastException,
      // and only after all seven lookups have succeeded.
      return new ActivityRingToneBinding((ConstraintLayout) rootView, btnApply, btnBack, ivTick,
          binding_layoutNativeAds, layoutToolbar, rvSelectRingTone, tvTitle);
    }
    // If both btnBack and tvTitle are absent, the block exits at btnBack, so only that id is
    // named, for example com.cyrivia.callcolor:id/btnBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
