/*
 * Gives typed access to layout_banner: a FrameLayout root that holds a FrameLayout with id
 * layoutAdView and a ShimmerLayout with id shimmerLoading. The root itself is exposed as
 * bannerContainer, so bannerContainer and getRoot() return the same view. inflate creates the tree
 * and passes it to bind, which requires both children and otherwise throws NullPointerException
 * naming the missing one.
 */
package com.cyrivia.callcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.callcolor.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class LayoutBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final FrameLayout layoutAdView;

  @NonNull
  public final ShimmerLayout shimmerLoading;

  private LayoutBannerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bannerContainer,
      @NonNull FrameLayout layoutAdView, @NonNull ShimmerLayout shimmerLoading) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.layoutAdView = layoutAdView;
    this.shimmerLoading = shimmerLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here; the addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Here the root cast comes before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before either child is searched for.
      FrameLayout bannerContainer = (FrameLayout) rootView;

      id = R.id.layoutAdView;
      FrameLayout layoutAdView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdView == null) {
        break missingId;
      }

      id = R.id.shimmerLoading;
      ShimmerLayout shimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoading == null) {
        break missingId;
      }

      return new LayoutBannerBinding((FrameLayout) rootView, bannerContainer, layoutAdView,
          shimmerLoading);
    }
    // With both children absent the message names layoutAdView, the first one looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
