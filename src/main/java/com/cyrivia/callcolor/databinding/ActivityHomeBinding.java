/*
 * Holds typed handles to the activity_home layout. These cover a view pager, a toolbar title, two
 * buttons, a top bar, and two nested bindings for the bottom navigation and the banner-ad layout.
 * inflate builds the tree and calls bind. bind checks the seven ids in field-declaration order and
 * wraps each nested layout in its own binding as soon as it is found. It throws a
 * NullPointerException naming the first id it cannot find.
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
import androidx.viewpager2.widget.ViewPager2;

import com.cyrivia.callcolor.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bottomNav and layoutBannerAds are binding objects, not views; reach the view underneath each
   * through its getRoot or its fields.
   */
  @NonNull
  public final LayoutBottomNavigationBinding bottomNav;

  @NonNull
  public final AppCompatImageView btnGoSettings;

  @NonNull
  public final AppCompatImageView btnGoToPremium;

  @NonNull
  public final LayoutBannerBinding layoutBannerAds;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvToolbarName;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomNavigationBinding bottomNav,
      @NonNull AppCompatImageView btnGoSettings, @NonNull AppCompatImageView btnGoToPremium,
      @NonNull LayoutBannerBinding layoutBannerAds, @NonNull RelativeLayout top,
      @NonNull TextView tvToolbarName, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.btnGoSettings = btnGoSettings;
    this.btnGoToPremium = btnGoToPremium;
    this.layoutBannerAds = layoutBannerAds;
    this.top = top;
    this.tvToolbarName = tvToolbarName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does that, so root is the inflated layout's
    // own root, as bind expects.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomNav;
      // Fetched as a plain View; LayoutBottomNavigationBinding.bind gives the typed wrapper and is
      // called only after the null check.
      View bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }
      LayoutBottomNavigationBinding binding_bottomNav = LayoutBottomNavigationBinding.bind(bottomNav);

      id = R.id.btnGoSettings;
      AppCompatImageView btnGoSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnGoSettings == null) {
        break missingId;
      }

      id = R.id.btnGoToPremium;
      AppCompatImageView btnGoToPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToPremium == null) {
        break missingId;
      }

      id = R.id.layoutBannerAds;
      View layoutBannerAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutBannerAds == null) {
        break missingId;
      }
      // This follows the same pattern as bottomNav: the nested binding is created at once, before
      // top, tvToolbarName and viewPager are checked.
      LayoutBannerBinding binding_layoutBannerAds = LayoutBannerBinding.bind(layoutBannerAds);

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvToolbarName;
      TextView tvToolbarName = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // If the view with this id is not a ViewPager2, the unchecked generic cast throws
      // ClassCastException here instead of yielding null.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // For bottomNav and layoutBannerAds the holder keeps the nested bindings, not the raw views
      // found above.
      return new ActivityHomeBinding((ConstraintLayout) rootView, binding_bottomNav, btnGoSettings,
          btnGoToPremium, binding_layoutBannerAds, top, tvToolbarName, viewPager);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
