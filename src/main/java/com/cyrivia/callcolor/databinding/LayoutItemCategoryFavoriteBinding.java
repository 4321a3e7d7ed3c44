/*
 * Wraps layout_item_category_favorite, a ConstraintLayout with an image, a second
 * AppCompatImageView named rdCheckItemWelcome, a title and an outline view. bind looks each one up
 * by id in that order, stops at the first missing one and throws a NullPointerException with its
 * resource name. Otherwise all four are kept with the root.
 */
package com.cyrivia.callcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.callcolor.R;

public final class LayoutItemCategoryFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivWelcome;

  /**
   * Typed as AppCompatImageView, so it carries no checked state of its own.
   */
  @NonNull
  public final AppCompatImageView rdCheckItemWelcome;

  @NonNull
  public final TextView tvTitleWelcomeCollection;

  /**
   * A plain View, so bind only requires that some view with this id exists; its exact widget type
   * is not checked.
   */
  @NonNull
  public final View viewOutline;

  private LayoutItemCategoryFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivWelcome, @NonNull AppCompatImageView rdCheckItemWelcome,
      @NonNull TextView tvTitleWelcomeCollection, @NonNull View viewOutline) {
    this.rootView = rootView;
    this.ivWelcome = ivWelcome;
    this.rdCheckItemWelcome = rdCheckItemWelcome;
    this.tvTitleWelcomeCollection = tvTitleWelcomeCollection;
    this.viewOutline = viewOutline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCategoryFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCategoryFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root; manual attachment follows when
    // asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_category_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCategoryFavoriteBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.ivWelcome;
      AppCompatImageView ivWelcome = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcome == null) {
        break missingId;
      }

      id = R.id.rdCheckItemWelcome;
      AppCompatImageView rdCheckItemWelcome = ViewBindings.findChildViewById(rootView, id);
      if (rdCheckItemWelcome == null) {
        break missingId;
      }

      id = R.id.tvTitleWelcomeCollection;
      TextView tvTitleWelcomeCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWelcomeCollection == null) {
        break missingId;
      }

      id = R.id.viewOutline;
      // This is the last lookup: reaching the constructor means every earlier break was skipped
      // and all four views are non-null.
      View viewOutline = ViewBindings.findChildViewById(rootView, id);
      if (viewOutline == null) {
        break missingId;
      }

      // The cast throws if the root is not a ConstraintLayout.
      return new LayoutItemCategoryFavoriteBinding((ConstraintLayout) rootView, ivWelcome,
          rdCheckItemWelcome, tvTitleWelcomeCollection, viewOutline);
    }
    // For example, a missing viewOutline leaves id as R.id.viewOutline, and the message ends with
    // a name of the form package:id/viewOutline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
