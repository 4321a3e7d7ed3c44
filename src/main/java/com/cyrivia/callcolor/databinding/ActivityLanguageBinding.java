/*
 * Binds the language screen layout into final fields: plain views plus two nested bindings for
 * included sub-layouts. inflate builds the tree and passes its root to bind. bind looks up the
 * eight ids in declaration order, wrapping layoutAds and layoutLoadingLanguage in their own
 * binding classes as soon as each is found, and constructs this binding only after all succeed. A
 * missing view stops bind at that id with a NullPointerException naming it, so no partial binding
 * is returned.
 */
package com.cyrivia.callcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.callcolor.R;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnTickLanguage;

  /**
   * Nested binding for the included layout with id layoutAds. Its inner views are fields of that
   * binding, not of this class.
   */
  @NonNull
  public final LayoutAdsNativeMediumBinding layoutAds;

  /**
   * Nested binding for the included layout with id layoutLoadingLanguage. It is separate from
   * loadingLanguageContainer, a FrameLayout looked up under its own id.
   */
  @NonNull
  public final LayoutLoadingLanguageBinding layoutLoadingLanguage;

  @NonNull
  public final FrameLayout loadingLanguageContainer;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout relativeLayout8;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final TextView txtTitle;

  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnTickLanguage, @NonNull LayoutAdsNativeMediumBinding layoutAds,
      @NonNull LayoutLoadingLanguageBinding layoutLoadingLanguage,
      @NonNull FrameLayout loadingLanguageContainer, @NonNull ProgressBar pbLoading,
      @NonNull RelativeLayout relativeLayout8, @NonNull RecyclerView rvLanguage,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnTickLanguage = btnTickLanguage;
    this.layoutAds = layoutAds;
    this.layoutLoadingLanguage = layoutLoadingLanguage;
    this.loadingLanguageContainer = loadingLanguageContainer;
    this.pbLoading = pbLoading;
    this.relativeLayout8 = relativeLayout8;
    this.rvLanguage = rvLanguage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Attaching, when requested, happens in the next step, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id the exception reports. If both pbLoading and
      // txtTitle are absent, pbLoading is checked first, so the message names pbLoading.
      id = R.id.btnTickLanguage;
      AppCompatImageView btnTickLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnTickLanguage == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      View layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so an exception it raises surfaces
      // ahead of any missing view further down this list.
      LayoutAdsNativeMediumBinding binding_layoutAds = LayoutAdsNativeMediumBinding.bind(layoutAds);

      id = R.id.layoutLoadingLanguage;
      View layoutLoadingLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingLanguage == null) {
        break missingId;
      }
      LayoutLoadingLanguageBinding binding_layoutLoadingLanguage = LayoutLoadingLanguageBinding.bind(layoutLoadingLanguage);

      id = R.id.loadingLanguageContainer;
      FrameLayout loadingLanguageContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingLanguageContainer == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.relativeLayout8;
      RelativeLayout relativeLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout8 == null) {
        break missingId;
      }

      id = R.id.rvLanguage;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, btnTickLanguage,
          binding_layoutAds, binding_layoutLoadingLanguage, loadingLanguageContainer, pbLoading,
          relativeLayout8, rvLanguage, txtTitle);
    }
    // Converts the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
