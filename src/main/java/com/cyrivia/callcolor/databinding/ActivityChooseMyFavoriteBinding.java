/*
 * Exposes the views of the activity_choose_my_favorite layout as typed final fields. Callers
 * either inflate the layout or bind a tree that already exists. bind resolves the shimmer-wrapped
 * next button, the category list and the top row. It returns a holder only if all three are
 * present; otherwise it throws with the missing id's resource name.
 */
package com.cyrivia.callcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.callcolor.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ActivityChooseMyFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnNext is typed as the library's ShimmerLayout, so the view carrying this id in the layout
   * must be that class or a subclass.
   */
  @NonNull
  public final ShimmerLayout btnNext;

  @NonNull
  public final RecyclerView rvWelcomeCategory;

  @NonNull
  public final LinearLayout top;

  private ActivityChooseMyFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerLayout btnNext, @NonNull RecyclerView rvWelcomeCategory,
      @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.rvWelcomeCategory = rvWelcomeCategory;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseMyFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back unattached and the caller places it, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseMyFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_my_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseMyFavoriteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnNext;
      // The generic lookup casts to the declared type without checking; a view of another class
      // with this id would throw ClassCastException here rather than return null.
      ShimmerLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.rvWelcomeCategory;
      RecyclerView rvWelcomeCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvWelcomeCategory == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      return new ActivityChooseMyFavoriteBinding((ConstraintLayout) rootView, btnNext,
          rvWelcomeCategory, top);
    }
    // Only the id that failed is named; later lookups never run, so if several views are missing
    // they surface one per run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
