/*
 * Maps the fragment_screen_theme layout onto typed fields: a drop-down ImageView, a retry
 * TextView, a LinearLayout, a RecyclerView, a ViewPager2 and a nested
 * LayoutButtonNavPremiumBinding. inflate creates the tree detached, attaches it to parent if
 * asked, and hands the root to bind. bind constructs the object only when all six lookups succeed.
 * Otherwise it throws a NullPointerException naming the first missing ID in lookup order.
 */
package com.cyrivia.callcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrivia.callcolor.R;

public final class FragmentScreenThemeBinding implements ViewBinding {
  /**
   * Private root, returned as ConstraintLayout by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDropDown;

  @NonNull
  public final TextView btnRetry;

  /**
   * The included layout is exposed through its own binding, so its children are reached as this
   * field's members.
   */
  @NonNull
  public final LayoutButtonNavPremiumBinding layoutButtonNavPremium;

  @NonNull
  public final LinearLayout layoutDataError;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final ViewPager2 viewPagerTheme;

  /**
   * Called only from bind, once every reference has been confirmed non-null.
   */
  private FragmentScreenThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDropDown, @NonNull TextView btnRetry,
      @NonNull LayoutButtonNavPremiumBinding layoutButtonNavPremium,
      @NonNull LinearLayout layoutDataError, @NonNull RecyclerView rvCategories,
      @NonNull ViewPager2 viewPagerTheme) {
    this.rootView = rootView;
    this.btnDropDown = btnDropDown;
    this.btnRetry = btnRetry;
    this.layoutButtonNavPremium = layoutButtonNavPremium;
    this.layoutDataError = layoutDataError;
    this.rvCategories = rvCategories;
    this.viewPagerTheme = viewPagerTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScreenThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreenThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns this layout's root, which bind needs, while parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_screen_theme, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreenThemeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in this order; the first null stops the block with id still set to that view's
      // ID.
      id = R.id.btnDropDown;
      ImageView btnDropDown = ViewBindings.findChildViewById(rootView, id);
      if (btnDropDown == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      TextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.layoutButtonNavPremium;
      View layoutButtonNavPremium = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonNavPremium == null) {
        break missingId;
      }
      // Wrapped only after the null check above, so the nested bind gets an existing view.
      LayoutButtonNavPremiumBinding binding_layoutButtonNavPremium = LayoutButtonNavPremiumBinding.bind(layoutButtonNavPremium);

      id = R.id.layoutDataError;
      LinearLayout layoutDataError = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataError == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.viewPagerTheme;
      ViewPager2 viewPagerTheme = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTheme == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast after all lookups succeed.
      return new FragmentScreenThemeBinding((ConstraintLayout) rootView, btnDropDown, btnRetry,
          binding_layoutButtonNavPremium, layoutDataError, rvCategories, viewPagerTheme);
    }
    // Converts the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
