/*
 * Gives typed access to layout_ads_native_small: a ShimmerLayout root around a TemplateView with
 * id myTemplateSmall. bind finds the single template view, reuses the root as shimmerLayout, and
 * constructs the binding, so shimmerLayout and getRoot() are the same object. inflate only creates
 * the tree from the layout resource and hands its root to bind.
 */
package com.cyrivia.callcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.callcolor.R;
import com.cyrivia.callcolor.ads.TemplateView;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class LayoutAdsNativeSmallBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  @NonNull
  public final TemplateView myTemplateSmall;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  private LayoutAdsNativeSmallBinding(@NonNull ShimmerLayout rootView,
      @NonNull TemplateView myTemplateSmall, @NonNull ShimmerLayout shimmerLayout) {
    this.rootView = rootView;
    this.myTemplateSmall = myTemplateSmall;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdsNativeSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdsNativeSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, provides layout params for the inflated root; attaching happens only
    // through addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_ads_native_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdsNativeSmallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.myTemplateSmall;
      TemplateView myTemplateSmall = ViewBindings.findChildViewById(rootView, id);
      if (myTemplateSmall == null) {
        break missingId;
      }

      // The root doubles as shimmerLayout; a root of any other type throws ClassCastException
      // here.
      ShimmerLayout shimmerLayout = (ShimmerLayout) rootView;

      return new LayoutAdsNativeSmallBinding((ShimmerLayout) rootView, myTemplateSmall,
          shimmerLayout);
    }
    // Only myTemplateSmall can be missing at this point, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
