/*
 * Wraps the item_my_design layout: a ConstraintLayout root with an apply button, its label, a
 * delete icon, an apply check icon and a nested layoutCallTheme section. bind looks up each child
 * in turn. For the nested section, it passes the found view to
 * LayoutItemThemeSlideListBinding.bind and keeps that binding instead of the raw view. A missing
 * child ends the lookup and is reported by resource name.
 */
package com.cyrivia.callcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.callcolor.R;

public final class ItemMyDesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnApply;

  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final AppCompatImageView ivCheckApply;

  /**
   * Holds the nested binding for the layoutCallTheme view, not the view itself.
   */
  @NonNull
  public final LayoutItemThemeSlideListBinding layoutCallTheme;

  @NonNull
  public final TextView tvApply;

  private ItemMyDesignBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnApply,
      @NonNull AppCompatImageView btnDelete, @NonNull AppCompatImageView ivCheckApply,
      @NonNull LayoutItemThemeSlideListBinding layoutCallTheme, @NonNull TextView tvApply) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnDelete = btnDelete;
    this.ivCheckApply = ivCheckApply;
    this.layoutCallTheme = layoutCallTheme;
    this.tvApply = tvApply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so the inflater returns this layout's root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDesignBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnApply;
      LinearLayout btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.ivCheckApply;
      AppCompatImageView ivCheckApply = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckApply == null) {
        break missingId;
      }

      id = R.id.layoutCallTheme;
      // Looked up as a plain View because only its nested binding is stored.
      View layoutCallTheme = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallTheme == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates straight out of this method, bypassing the
      // missing-id message below.
      LayoutItemThemeSlideListBinding binding_layoutCallTheme = LayoutItemThemeSlideListBinding.bind(layoutCallTheme);

      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      // Reached only when btnApply, btnDelete, ivCheckApply, layoutCallTheme and tvApply were all
      // found, in that order.
      return new ItemMyDesignBinding((ConstraintLayout) rootView, btnApply, btnDelete, ivCheckApply,
          binding_layoutCallTheme, tvApply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
