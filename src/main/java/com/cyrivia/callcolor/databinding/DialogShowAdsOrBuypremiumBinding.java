/*
 * Gives typed access to the views of R.layout.dialog_show_ads_or_buypremium under a LinearLayout
 * root: two containers named as buttons, two preview image views, the layoutButtonCall
 * LinearLayout and two text views. The inflate overloads inflate that layout and forward the root
 * to bind, which can also be used directly on an existing view. bind finds the seven views in a
 * fixed order and either returns an instance holding all of them or throws, naming the first
 * missing id. Instances come only from bind, so no field is ever null.
 */
package com.cyrivia.callcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.callcolor.R;

public final class DialogShowAdsOrBuypremiumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a LinearLayout, not a TextView or Button, so there is no text API on it; code
   * working with it uses View or LinearLayout methods.
   */
  @NonNull
  public final LinearLayout btnGetItNow;

  /**
   * Its type differs from btnGetItNow's, so changing either container's class in the layout means
   * changing both this field's type and the matching lookup type in bind.
   */
  @NonNull
  public final ConstraintLayout btnGetPremium;

  @NonNull
  public final AppCompatImageView ivIconAcceptPreview;

  @NonNull
  public final AppCompatImageView ivIconDeclinePreview;

  @NonNull
  public final LinearLayout layoutButtonCall;

  @NonNull
  public final TextView tvGetPremium;

  @NonNull
  public final TextView tvUnlimited;

  private DialogShowAdsOrBuypremiumBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnGetItNow, @NonNull ConstraintLayout btnGetPremium,
      @NonNull AppCompatImageView ivIconAcceptPreview,
      @NonNull AppCompatImageView ivIconDeclinePreview, @NonNull LinearLayout layoutButtonCall,
      @NonNull TextView tvGetPremium, @NonNull TextView tvUnlimited) {
    this.rootView = rootView;
    this.btnGetItNow = btnGetItNow;
    this.btnGetPremium = btnGetPremium;
    this.ivIconAcceptPreview = ivIconAcceptPreview;
    this.ivIconDeclinePreview = ivIconDeclinePreview;
    this.layoutButtonCall = layoutButtonCall;
    this.tvGetPremium = tvGetPremium;
    this.tvUnlimited = tvUnlimited;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowAdsOrBuypremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowAdsOrBuypremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the inflater is told not to
    // attach, and the attach step below runs only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_show_ads_or_buypremium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowAdsOrBuypremiumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnGetItNow;
      // Lookups run in field order, and the first one that returns null ends the block; later
      // views are not even searched for.
      LinearLayout btnGetItNow = ViewBindings.findChildViewById(rootView, id);
      if (btnGetItNow == null) {
        break missingId;
      }

      id = R.id.btnGetPremium;
      // A view with this id that is not a ConstraintLayout fails here with ClassCastException from
      // the typed result rather than with the missing-view message.
      ConstraintLayout btnGetPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnGetPremium == null) {
        break missingId;
      }

      id = R.id.ivIconAcceptPreview;
      AppCompatImageView ivIconAcceptPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivIconAcceptPreview == null) {
        break missingId;
      }

      id = R.id.ivIconDeclinePreview;
      AppCompatImageView ivIconDeclinePreview = ViewBindings.findChildViewById(rootView, id);
      if (ivIconDeclinePreview == null) {
        break missingId;
      }

      id = R.id.layoutButtonCall;
      LinearLayout layoutButtonCall = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonCall == null) {
        break missingId;
      }

      id = R.id.tvGetPremium;
      TextView tvGetPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPremium == null) {
        break missingId;
      }

      id = R.id.tvUnlimited;
      TextView tvUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlimited == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must be a LinearLayout for the
      // cast, otherwise ClassCastException is raised instead of the missing-view error.
      return new DialogShowAdsOrBuypremiumBinding((LinearLayout) rootView, btnGetItNow,
          btnGetPremium, ivIconAcceptPreview, ivIconDeclinePreview, layoutButtonCall, tvGetPremium,
          tvUnlimited);
    }
    // Example: if only ivIconDeclinePreview is missing, the first three lookups succeed, the
    // fourth breaks, and getResourceName turns that id into its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
