/*
 * Wraps the item_call_icon layout, a FrameLayout root holding accept, decline and unlock image
 * views, an unlock label, a LinearLayout and a ShimmerLayout. Inflation goes through inflate into
 * bind, which looks up all six children in a fixed order and builds the binding only when every
 * one is found. The first missing child stops the search and is reported by resource name in a
 * NullPointerException, so later children are not checked.
 */
package com.cyrivia.callcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.callcolor.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ItemCallIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivAccept;

  @NonNull
  public final AppCompatImageView ivDecline;

  @NonNull
  public final AppCompatImageView ivUnlock;

  @NonNull
  public final LinearLayout lnIconCall;

  /**
   * Bound from the id shimmer_view_container; the field name is the camel-case form of that id.
   */
  @NonNull
  public final ShimmerLayout shimmerViewContainer;

  @NonNull
  public final TextView tvUnlock;

  private ItemCallIconBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivAccept, @NonNull AppCompatImageView ivDecline,
      @NonNull AppCompatImageView ivUnlock, @NonNull LinearLayout lnIconCall,
      @NonNull ShimmerLayout shimmerViewContainer, @NonNull TextView tvUnlock) {
    this.rootView = rootView;
    this.ivAccept = ivAccept;
    this.ivDecline = ivDecline;
    this.ivUnlock = ivUnlock;
    this.lnIconCall = lnIconCall;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvUnlock = tvUnlock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the FrameLayout root that bind casts. When
    // attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.item_call_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallIconBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each step stores its id before the lookup, so a break leaves id on the child that was not
    // found. For example, if ivAccept exists but ivDecline does not, the message names ivDecline,
    // and ivUnlock onward is never searched.
    missingId: {
      id = R.id.ivAccept;
      AppCompatImageView ivAccept = ViewBindings.findChildViewById(rootView, id);
      if (ivAccept == null) {
        break missingId;
      }

      id = R.id.ivDecline;
      AppCompatImageView ivDecline = ViewBindings.findChildViewById(rootView, id);
      if (ivDecline == null) {
        break missingId;
      }

      id = R.id.ivUnlock;
      AppCompatImageView ivUnlock = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlock == null) {
        break missingId;
      }

      id = R.id.lnIconCall;
      LinearLayout lnIconCall = ViewBindings.findChildViewById(rootView, id);
      if (lnIconCall == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tvUnlock;
      TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new ItemCallIconBinding((FrameLayout) rootView, ivAccept, ivDecline, ivUnlock,
          lnIconCall, shimmerViewContainer, tvUnlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
