/*
 * Binds the premium screen's views to typed fields so callers don't have to look each one up by
 * ID. Callers either inflate the layout through one of the two inflate overloads, both of which
 * end in bind, or pass an already inflated view straight to bind. bind looks up every required
 * child by ID in a fixed order. It either returns an object with every field set or throws on the
 * first view it cannot find. After that the object only holds references and nothing is checked
 * again.
 */
package com.cyrivia.callcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.callcolor.R;
import com.cyrivia.callcolor.custom_view.view.ShadowLayout;
import com.cyrivia.callcolor.custom_view.view.gradient.GradientTextView;

/**
 * Instances come only from bind, since the constructor is private and every field is final and
 * assigned once.
 */
public final class ActivityPremiumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final TextView btnMonthly;

  /**
   * bind assigns whatever view carries this ID to a ShadowLayout variable, so the view in the
   * layout must be of this type or the assignment throws ClassCastException.
   */
  @NonNull
  public final ShadowLayout btnSubscribeNow;

  @NonNull
  public final TextView btnWeekly;

  @NonNull
  public final TextView btnYearly;

  @NonNull
  public final ConstraintLayout layoutContentSubMonth;

  @NonNull
  public final RelativeLayout layoutContentSubWeek;

  @NonNull
  public final ConstraintLayout layoutContentSubYear;

  @NonNull
  public final RelativeLayout subMonth;

  @NonNull
  public final RelativeLayout subYear;

  @NonNull
  public final TextView tvPriceMonth;

  @NonNull
  public final TextView tvPriceMonthPerWeek;

  @NonNull
  public final TextView tvPriceWeek;

  @NonNull
  public final TextView tvPriceWeekSale;

  @NonNull
  public final TextView tvPriceYear;

  @NonNull
  public final TextView tvPriceYearPerWeek;

  @NonNull
  public final GradientTextView tvTitle;

  @NonNull
  public final TextView txtDescription;

  /**
   * The constructor does no checks of its own; bind passes only views it has already found
   * non-null.
   */
  private ActivityPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull TextView btnMonthly,
      @NonNull ShadowLayout btnSubscribeNow, @NonNull TextView btnWeekly,
      @NonNull TextView btnYearly, @NonNull ConstraintLayout layoutContentSubMonth,
      @NonNull RelativeLayout layoutContentSubWeek,
      @NonNull ConstraintLayout layoutContentSubYear, @NonNull RelativeLayout subMonth,
      @NonNull RelativeLayout subYear, @NonNull TextView tvPriceMonth,
      @NonNull TextView tvPriceMonthPerWeek, @NonNull TextView tvPriceWeek,
      @NonNull TextView tvPriceWeekSale, @NonNull TextView tvPriceYear,
      @NonNull TextView tvPriceYearPerWeek, @NonNull GradientTextView tvTitle,
      @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnMonthly = btnMonthly;
    this.btnSubscribeNow = btnSubscribeNow;
    this.btnWeekly = btnWeekly;
    this.btnYearly = btnYearly;
    this.layoutContentSubMonth = layoutContentSubMonth;
    this.layoutContentSubWeek = layoutContentSubWeek;
    this.layoutContentSubYear = layoutContentSubYear;
    this.subMonth = subMonth;
    this.subYear = subYear;
    this.tvPriceMonth = tvPriceMonth;
    this.tvPriceMonthPerWeek = tvPriceMonthPerWeek;
    this.tvPriceWeek = tvPriceWeek;
    this.tvPriceWeekSale = tvPriceWeekSale;
    this.tvPriceYear = tvPriceYear;
    this.tvPriceYearPerWeek = tvPriceYearPerWeek;
    this.tvTitle = tvTitle;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not resolved against any parent and the
    // view is left detached, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent is still used to build layout params for the root,
    // while attaching happens separately, because inflate with attachToRoot true would return
    // parent instead of the layout root.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so an inflated layout that lacks a required
    // view fails here.
    return bind(root);
  }

  /**
   * bind accepts any view whose descendants carry the listed IDs. findChildViewById searches only
   * below rootView, and the cast at the end requires rootView itself to be a ConstraintLayout.
   */
  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its ID is reported below.
    int id;
    missingId: {
      // id is set before each lookup, so at a break it still holds the ID of the view that was not
      // found. If it were set after the lookup, the message would name the previous view.
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnMonthly;
      TextView btnMonthly = ViewBindings.findChildViewById(rootView, id);
      if (btnMonthly == null) {
        break missingId;
      }

      id = R.id.btnSubscribeNow;
      ShadowLayout btnSubscribeNow = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribeNow == null) {
        break missingId;
      }

      id = R.id.btnWeekly;
      TextView btnWeekly = ViewBindings.findChildViewById(rootView, id);
      if (btnWeekly == null) {
        break missingId;
      }

      id = R.id.btnYearly;
      TextView btnYearly = ViewBindings.findChildViewById(rootView, id);
      if (btnYearly == null) {
        break missingId;
      }

      id = R.id.layoutContentSubMonth;
      ConstraintLayout layoutContentSubMonth = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentSubMonth == null) {
        break missingId;
      }

      id = R.id.layoutContentSubWeek;
      RelativeLayout layoutContentSubWeek = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentSubWeek == null) {
        break missingId;
      }

      id = R.id.layoutContentSubYear;
      ConstraintLayout layoutContentSubYear = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentSubYear == null) {
        break missingId;
      }

      id = R.id.subMonth;
      RelativeLayout subMonth = ViewBindings.findChildViewById(rootView, id);
      if (subMonth == null) {
        break missingId;
      }

      id = R.id.subYear;
      RelativeLayout subYear = ViewBindings.findChildViewById(rootView, id);
      if (subYear == null) {
        break missingId;
      }

      id = R.id.tvPriceMonth;
      TextView tvPriceMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMonth == null) {
        break missingId;
      }

      id = R.id.tvPriceMonthPerWeek;
      TextView tvPriceMonthPerWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMonthPerWeek == null) {
        break missingId;
      }

      id = R.id.tvPriceWeek;
      TextView tvPriceWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWeek == null) {
        break missingId;
      }

      id = R.id.tvPriceWeekSale;
      TextView tvPriceWeekSale = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWeekSale == null) {
        break missingId;
      }

      id = R.id.tvPriceYear;
      TextView tvPriceYear = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceYear == null) {
        break missingId;
      }

      id = R.id.tvPriceYearPerWeek;
      TextView tvPriceYearPerWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceYearPerWeek == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      GradientTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // This line is reached only when all eighteen lookups succeeded. Most arguments share the
      // TextView type, so swapping two of them still compiles but wires the wrong views.
      return new ActivityPremiumBinding((ConstraintLayout) rootView, btnClose, btnMonthly,
          btnSubscribeNow, btnWeekly, btnYearly, layoutContentSubMonth, layoutContentSubWeek,
          layoutContentSubYear, subMonth, subYear, tvPriceMonth, tvPriceMonthPerWeek, tvPriceWeek,
          tvPriceWeekSale, tvPriceYear, tvPriceYearPerWeek, tvTitle, txtDescription);
    }
    // The local missingId does not clash with the block label, because Java keeps labels in a
    // separate namespace. For example, if tvPriceWeek is absent, id equals R.id.tvPriceWeek and
    // getResourceName yields a string of the form package:id/tvPriceWeek.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers are not forced to handle it. A missing view means the
    // layout and this binding disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
