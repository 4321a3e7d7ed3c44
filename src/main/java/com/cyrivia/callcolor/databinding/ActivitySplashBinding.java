/*
 * Gives typed access to the seven child views of the activity_splash layout and to its
 * ConstraintLayout root. The inflate overloads inflate that layout, add it to a parent when asked,
 * and hand the root to bind. bind looks up each id in order and stops at the first one that is
 * absent. The message of the exception it throws names that id.
 */
package com.cyrivia.callcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.callcolor.R;
import com.cyrivia.callcolor.custom_view.view.gradient.GradientTextView;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIconApp;

  @NonNull
  public final ConstraintLayout layoutLogoSplash;

  @NonNull
  public final AppCompatImageView logo20M;

  @NonNull
  public final ProgressBar progressSplash;

  /**
   * The class comes from the external shimmerlayout library, so the view under
   * shimmerLayoutAppName must be that library's ShimmerLayout for the assignment in bind to
   * succeed.
   */
  @NonNull
  public final ShimmerLayout shimmerLayoutAppName;

  @NonNull
  public final GradientTextView tvAppName;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private and reached only through bind, so no instance can hold a null view.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIconApp, @NonNull ConstraintLayout layoutLogoSplash,
      @NonNull AppCompatImageView logo20M, @NonNull ProgressBar progressSplash,
      @NonNull ShimmerLayout shimmerLayoutAppName, @NonNull GradientTextView tvAppName,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.ivIconApp = ivIconApp;
    this.layoutLogoSplash = layoutLogoSplash;
    this.logo20M = logo20M;
    this.progressSplash = progressSplash;
    this.shimmerLayoutAppName = shimmerLayoutAppName;
    this.tvAppName = tvAppName;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when parent is non-null, it still supplies the layout params for
    // the root.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if only progressSplash is absent, the first three lookups succeed, id is left at
    // progressSplash, and the three lookups after it are skipped.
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

      id = R.id.logo20M;
      AppCompatImageView logo20M = ViewBindings.findChildViewById(rootView, id);
      if (logo20M == null) {
        break missingId;
      }

      id = R.id.progressSplash;
      ProgressBar progressSplash = ViewBindings.findChildViewById(rootView, id);
      if (progressSplash == null) {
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

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Runs only once all seven lookups have succeeded; the cast throws ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new ActivitySplashBinding((ConstraintLayout) rootView, ivIconApp, layoutLogoSplash,
          logo20M, progressSplash, shimmerLayoutAppName, tvAppName, txtTitle);
    }
    // The message carries the name in package:type/entry form, e.g.
    // com.cyrivia.callcolor:id/logo20M.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never receive a partial binding; a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
