/*
 * Wraps the rate dialog's view tree. inflate builds it from layout_dialog_rate and passes the root
 * to bind. bind finds the five required children by id and keeps them with the root in one
 * immutable holder. The first child that cannot be found ends the lookup and is named in a
 * NullPointerException, so a layout edit that drops an id fails when binding, not on later use.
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

public final class LayoutDialogRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnDislike;

  @NonNull
  public final AppCompatImageView btnLike;

  @NonNull
  public final LinearLayout ll2Buttons;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvQuestions;

  private LayoutDialogRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnDislike, @NonNull AppCompatImageView btnLike,
      @NonNull LinearLayout ll2Buttons, @NonNull TextView tvContent, @NonNull TextView tvQuestions) {
    this.rootView = rootView;
    this.btnDislike = btnDislike;
    this.btnLike = btnLike;
    this.ll2Buttons = ll2Buttons;
    this.tvContent = tvContent;
    this.tvQuestions = tvQuestions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout's own root rather than the parent;
    // passing parent still lets it build the root's layout params from that parent.
    View root = inflater.inflate(R.layout.layout_dialog_rate, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogRateBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first view not
    // found. For example, if btnLike is absent, btnDislike has already passed and id is
    // R.id.btnLike.
    missingId: {
      id = R.id.btnDislike;
      AppCompatImageView btnDislike = ViewBindings.findChildViewById(rootView, id);
      if (btnDislike == null) {
        break missingId;
      }

      id = R.id.btnLike;
      AppCompatImageView btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.ll2Buttons;
      LinearLayout ll2Buttons = ViewBindings.findChildViewById(rootView, id);
      if (ll2Buttons == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvQuestions;
      TextView tvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestions == null) {
        break missingId;
      }

      // This runs only once all five lookups succeed; the cast fails if the root is not a
      // ConstraintLayout.
      return new LayoutDialogRateBinding((ConstraintLayout) rootView, btnDislike, btnLike,
          ll2Buttons, tvContent, tvQuestions);
    }
    // Turns the int id into its package:type/entry name, so the message names the view instead of
    // a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
