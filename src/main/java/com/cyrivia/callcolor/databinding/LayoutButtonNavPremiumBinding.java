/*
 * Gives typed access to layout_button_nav_premium: a ShimmerLayout root around a RelativeLayout
 * with id btnNavPremium and two AppCompatImageViews, ivArrowRight and ivUnlimited. inflate creates
 * the tree and passes its root to bind, which looks the three children up in that order and builds
 * the binding only when all are found. No public field refers to the root; it is reachable only
 * through getRoot().
 */
package com.cyrivia.callcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.callcolor.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class LayoutButtonNavPremiumBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  @NonNull
  public final RelativeLayout btnNavPremium;

  @NonNull
  public final AppCompatImageView ivArrowRight;

  @NonNull
  public final AppCompatImageView ivUnlimited;

  /**
   * Private; bind supplies every argument after its lookups succeed, so all three public fields
   * are non-null.
   */
  private LayoutButtonNavPremiumBinding(@NonNull ShimmerLayout rootView,
      @NonNull RelativeLayout btnNavPremium, @NonNull AppCompatImageView ivArrowRight,
      @NonNull AppCompatImageView ivUnlimited) {
    this.rootView = rootView;
    this.btnNavPremium = btnNavPremium;
    this.ivArrowRight = ivArrowRight;
    this.ivUnlimited = ivUnlimited;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonNavPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonNavPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false lets a given parent shape the root's layout params; attaching is left to
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_button_nav_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonNavPremiumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnNavPremium;
      RelativeLayout btnNavPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnNavPremium == null) {
        break missingId;
      }

      id = R.id.ivArrowRight;
      AppCompatImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ivUnlimited;
      AppCompatImageView ivUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlimited == null) {
        break missingId;
      }

      // The cast follows the lookups, so a root that is not a ShimmerLayout throws
      // ClassCastException only when all three children exist.
      return new LayoutButtonNavPremiumBinding((ShimmerLayout) rootView, btnNavPremium,
          ivArrowRight, ivUnlimited);
    }
    // If btnNavPremium is absent, the message names it even when both images are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
