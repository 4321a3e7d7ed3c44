/*
 * Binds the premium-offer dialog layout: a FrameLayout root with a close image, a ShimmerLayout
 * used as the subscribe button, and five TextViews for two prices, minutes, seconds and a title.
 * inflate builds layout_dialog_premium_ramadan and hands the root to bind. bind resolves the seven
 * views in a fixed order and either returns an instance exposing them as public final fields or
 * throws a NullPointerException naming the first id it could not find. Callers update the dialog
 * only through these fields, so a renamed id in the layout surfaces as that exception at bind
 * time.
 */
package com.cyrivia.callcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.callcolor.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class LayoutDialogPremiumRamadanBinding implements ViewBinding {
  /**
   * Same object as the inflated top view; getRoot returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * A ShimmerLayout from the io.supercharge library rather than a Button, so it is found and typed
   * as that container class.
   */
  @NonNull
  public final ShimmerLayout btnSubscribeNow;

  @NonNull
  public final TextView tvPriceSale;

  @NonNull
  public final TextView tvPriceYear;

  /**
   * Minutes and seconds sit in separate TextViews, so each is set on its own.
   */
  @NonNull
  public final TextView tvTimeMinutes;

  @NonNull
  public final TextView tvTimeSeconds;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after all seven references are checked for null.
   */
  private LayoutDialogPremiumRamadanBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnClose, @NonNull ShimmerLayout btnSubscribeNow,
      @NonNull TextView tvPriceSale, @NonNull TextView tvPriceYear,
      @NonNull TextView tvTimeMinutes, @NonNull TextView tvTimeSeconds, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSubscribeNow = btnSubscribeNow;
    this.tvPriceSale = tvPriceSale;
    this.tvPriceYear = tvPriceYear;
    this.tvTimeMinutes = tvTimeMinutes;
    this.tvTimeSeconds = tvTimeSeconds;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogPremiumRamadanBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogPremiumRamadanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the addView below attaches, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_premium_ramadan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPremiumRamadanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run btnClose, btnSubscribeNow, tvPriceSale, tvPriceYear, tvTimeMinutes,
    // tvTimeSeconds, tvTitle. For example, a layout lacking both tvPriceYear and tvTitle reports
    // tvPriceYear, the first one reached.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSubscribeNow;
      // Assigned as a ShimmerLayout, so a view of another type under this id throws
      // ClassCastException rather than the missing-view error.
      ShimmerLayout btnSubscribeNow = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribeNow == null) {
        break missingId;
      }

      id = R.id.tvPriceSale;
      TextView tvPriceSale = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSale == null) {
        break missingId;
      }

      id = R.id.tvPriceYear;
      TextView tvPriceYear = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceYear == null) {
        break missingId;
      }

      id = R.id.tvTimeMinutes;
      TextView tvTimeMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMinutes == null) {
        break missingId;
      }

      id = R.id.tvTimeSeconds;
      TextView tvTimeSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSeconds == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout; reached only once every lookup
      // has succeeded.
      return new LayoutDialogPremiumRamadanBinding((FrameLayout) rootView, btnClose,
          btnSubscribeNow, tvPriceSale, tvPriceYear, tvTimeMinutes, tvTimeSeconds, tvTitle);
    }
    // getResourceName gives a name of the form package:type/entry, which is appended to the fixed
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
