/*
 * Binds the load-ads dialog layout, a RelativeLayout root holding one TextView, txtAds. Inflating
 * goes through layout_dialog_load_ads and then bind, which resolves txtAds by id and fails with a
 * NullPointerException naming that id if it is absent.
 */
package com.cyrivia.callcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.callcolor.R;

public final class LayoutDialogLoadAdsBinding implements ViewBinding {
  /**
   * Same object as the inflated top view; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtAds;

  private LayoutDialogLoadAdsBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtAds) {
    this.rootView = rootView;
    this.txtAds = txtAds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogLoadAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached anywhere, so the caller must add the root to a window or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogLoadAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true; the addView below does the attaching,
    // so a null parent must come with attachToParent false.
    View root = inflater.inflate(R.layout.layout_dialog_load_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogLoadAdsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Only one lookup, so every missing-view message from this bind names txtAds.
    missingId: {
      id = R.id.txtAds;
      TextView txtAds = ViewBindings.findChildViewById(rootView, id);
      if (txtAds == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutDialogLoadAdsBinding((RelativeLayout) rootView, txtAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
