/*
 * Holds typed references to the exit dialog layout's views: a LinearLayout root, the btnTapToExit
 * TextView, and a nested binding for the native-ad container. Callers either inflate
 * R.layout.dialog_exit through one of the inflate overloads, which end in bind, or call bind on a
 * view inflated elsewhere. bind resolves each required child and throws if one is absent, and the
 * private constructor is called only from there, so every instance has all fields set.
 */
package com.cyrivia.callcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.callcolor.R;

public final class DialogExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnTapToExit;

  @NonNull
  public final LayoutAdsNativeMediumBinding layoutNativeAds;

  private DialogExitBinding(@NonNull LinearLayout rootView, @NonNull TextView btnTapToExit,
      @NonNull LayoutAdsNativeMediumBinding layoutNativeAds) {
    this.rootView = rootView;
    this.btnTapToExit = btnTapToExit;
    this.layoutNativeAds = layoutNativeAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // without attaching; attaching is done separately below, and only when asked.
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, since addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnTapToExit;
      TextView btnTapToExit = ViewBindings.findChildViewById(rootView, id);
      if (btnTapToExit == null) {
        break missingId;
      }

      id = R.id.layoutNativeAds;
      View layoutNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutNativeAds == null) {
        break missingId;
      }
      // Here only the container's presence is checked; what it must contain is left to
      // LayoutAdsNativeMediumBinding.bind.
      LayoutAdsNativeMediumBinding binding_layoutNativeAds = LayoutAdsNativeMediumBinding.bind(layoutNativeAds);

      // The cast requires the inflated root to be a LinearLayout; any other root type fails with
      // ClassCastException rather than the missing-view exception.
      return new DialogExitBinding((LinearLayout) rootView, btnTapToExit, binding_layoutNativeAds);
    }
    // Only a break reaches this line, so id holds the first lookup that failed; if both views are
    // missing, only btnTapToExit is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
