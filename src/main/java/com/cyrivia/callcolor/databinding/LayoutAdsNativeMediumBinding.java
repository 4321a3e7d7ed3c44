/*
 * Gives typed access to layout_ads_native_medium, whose root is a ShimmerLayout containing a
 * TemplateView with id myTemplate. bind performs just that one lookup; the shimmerLayout field is
 * the root itself, so it and getRoot() return the same object. inflate builds the tree from the
 * layout resource and then runs bind on its root.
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

public final class LayoutAdsNativeMediumBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  private LayoutAdsNativeMediumBinding(@NonNull ShimmerLayout rootView,
      @NonNull TemplateView myTemplate, @NonNull ShimmerLayout shimmerLayout) {
    this.rootView = rootView;
    this.myTemplate = myTemplate;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdsNativeMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdsNativeMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false lets a non-null parent supply layout params while the addView below does the
    // attaching; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_ads_native_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdsNativeMediumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.myTemplate;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      // A cast rather than a lookup: it throws ClassCastException if the root is not a
      // ShimmerLayout.
      ShimmerLayout shimmerLayout = (ShimmerLayout) rootView;

      return new LayoutAdsNativeMediumBinding((ShimmerLayout) rootView, myTemplate, shimmerLayout);
    }
    // myTemplate is the only checked id, so this message can only name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
