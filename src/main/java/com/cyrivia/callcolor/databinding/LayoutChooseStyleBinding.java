/*
 * Binds the choose-style layout. inflate builds it from layout_choose_style, and bind resolves the
 * RecyclerView rvWelcomeCategory and the title TextView by id, returning an instance whose public
 * fields give direct access to both. If either view is missing, bind throws a NullPointerException
 * naming the first missing id; the list is checked before the title.
 */
package com.cyrivia.callcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.callcolor.R;

public final class LayoutChooseStyleBinding implements ViewBinding {
  /**
   * Same object as the inflated layout's top view, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvWelcomeCategory;

  @NonNull
  public final TextView tvTitle;

  private LayoutChooseStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvWelcomeCategory, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvWelcomeCategory = rvWelcomeCategory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_choose_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseStyleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Breaking out leaves id on the lookup that failed. For example, if rvWelcomeCategory exists
    // but tvTitle does not, id is R.id.tvTitle at the throw.
    missingId: {
      id = R.id.rvWelcomeCategory;
      RecyclerView rvWelcomeCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvWelcomeCategory == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout; it runs only
      // after both lookups succeed.
      return new LayoutChooseStyleBinding((ConstraintLayout) rootView, rvWelcomeCategory, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
