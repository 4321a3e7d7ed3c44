/*
 * Binds the four child views of the activity_welcome_back layout and its ConstraintLayout root.
 * The work follows the same inflate-then-bind path, with one failure exit inside bind. bind checks
 * only ids, view classes and the root type, not which layout the root came from. The ids match the
 * first, second, fifth and sixth lookups in ActivitySplashBinding. So a root that
 * ActivitySplashBinding.bind accepts also passes here.
 */
package com.cyrivia.callcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.callcolor.R;
import com.cyrivia.callcolor.custom_view.view.gradient.GradientTextView;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ActivityWelcomeBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIconApp;

  @NonNull
  public final ConstraintLayout layoutLogoSplash;

  @NonNull
  public final ShimmerLayout shimmerLayoutAppName;

  @NonNull
  public final GradientTextView tvAppName;

  /**
   * Private; bind is the only caller, and it calls only after all four lookups are non-null.
   */
  private ActivityWelcomeBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIconApp, @NonNull ConstraintLayout layoutLogoSplash,
      @NonNull ShimmerLayout shimmerLayoutAppName, @NonNull GradientTextView tvAppName) {
    this.rootView = rootView;
    this.ivIconApp = ivIconApp;
    this.layoutLogoSplash = layoutLogoSplash;
    this.shimmerLayoutAppName = shimmerLayoutAppName;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then attaches by hand, so the value handed to bind is the
    // layout root and never parent.
    View root = inflater.inflate(R.layout.activity_welcome_back, parent, false);
    // When this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: with ivIconApp and layoutLogoSplash present but shimmerLayoutAppName absent, the
    // block is left with id set to shimmerLayoutAppName, and tvAppName is never looked up.
    missingId: {
      id = R.id.ivIconApp;
      AppCompatImageView ivIconApp = ViewBindings.findChildViewById(rootView, id);
      if (ivIconApp == null) {
        break missingId;
      }

      id = R.id.layoutLogoSplash;
      ConstraintLayout layoutLogoSplash = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogoSplash == null) {
        break missingId;
      }

      id = R.id.shimmerLayoutAppName;
      ShimmerLayout shimmerLayoutAppName = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutAppName == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      GradientTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout fails only after all
      // four children are found.
      return new ActivityWelcomeBackBinding((ConstraintLayout) rootView, ivIconApp,
          layoutLogoSplash, shimmerLayoutAppName, tvAppName);
    }
    // The name is resolved through the root view's own Resources, from the id that the failing
    // lookup left behind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
