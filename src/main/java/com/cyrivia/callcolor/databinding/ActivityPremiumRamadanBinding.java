/*
 * Binds the Ramadan premium layout: the root plus seven child views, using the same
 * inflate-then-bind flow as the other bindings here. bind either returns a fully populated object
 * or throws an exception naming the first ID it could not find.
 */
package com.cyrivia.callcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.callcolor.R;
import com.cyrivia.callcolor.custom_view.view.PremiumProductView;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ActivityPremiumRamadanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * The three plan views share the PremiumProductView type. Swapping btnMonth, btnWeek and btnYear
   * in the constructor call would compile but bind the wrong views.
   */
  @NonNull
  public final PremiumProductView btnMonth;

  /**
   * Typed as a ShimmerLayout from the shimmerlayout library. The view under this ID must be one,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShimmerLayout btnSubscribeNow;

  @NonNull
  public final PremiumProductView btnWeek;

  @NonNull
  public final PremiumProductView btnYear;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final TextView txtDescription;

  private ActivityPremiumRamadanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull PremiumProductView btnMonth,
      @NonNull ShimmerLayout btnSubscribeNow, @NonNull PremiumProductView btnWeek,
      @NonNull PremiumProductView btnYear, @NonNull ImageView imgTitle,
      @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnMonth = btnMonth;
    this.btnSubscribeNow = btnSubscribeNow;
    this.btnWeek = btnWeek;
    this.btnYear = btnYear;
    this.imgTitle = imgTitle;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumRamadanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-derived layout params and stays detached until
    // the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumRamadanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView so that bind receives
    // the layout root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_premium_ramadan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumRamadanBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its ID is reported below.
    int id;
    // Lookups run in field order. If both btnWeek and imgTitle are missing, only btnWeek is
    // reported.
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnMonth;
      PremiumProductView btnMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnMonth == null) {
        break missingId;
      }

      id = R.id.btnSubscribeNow;
      ShimmerLayout btnSubscribeNow = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribeNow == null) {
        break missingId;
      }

      id = R.id.btnWeek;
      PremiumProductView btnWeek = ViewBindings.findChildViewById(rootView, id);
      if (btnWeek == null) {
        break missingId;
      }

      id = R.id.btnYear;
      PremiumProductView btnYear = ViewBindings.findChildViewById(rootView, id);
      if (btnYear == null) {
        break missingId;
      }

      id = R.id.imgTitle;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException after all seven lookups have passed.
      return new ActivityPremiumRamadanBinding((ConstraintLayout) rootView, btnClose, btnMonth,
          btnSubscribeNow, btnWeek, btnYear, imgTitle, txtDescription);
    }
    // id still holds the failed lookup's ID, which getResourceName turns into a readable name of
    // the form package:id/imgTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
