/*
 * Binds the main toolbar layout, rooted at a ConstraintLayout, to three image buttons for done,
 * premium and back plus a title text view. Both inflate overloads feed bind, which resolves the
 * four children in declaration order and fails fast on the first absent one, naming it by resource
 * name. Every field is final, so a binding stays tied to the view tree it was built from.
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

public final class ToolbarMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnDone;

  @NonNull
  public final AppCompatImageView btnPremium;

  @NonNull
  public final AppCompatImageView btnToolbarBack;

  @NonNull
  public final TextView tvToolbarName;

  private ToolbarMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnDone, @NonNull AppCompatImageView btnPremium,
      @NonNull AppCompatImageView btnToolbarBack, @NonNull TextView tvToolbarName) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnPremium = btnPremium;
    this.btnToolbarBack = btnToolbarBack;
    this.tvToolbarName = tvToolbarName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only borrows parent's layout parameters. The add that
    // follows throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.toolbar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the failing view. For
    // example, if btnPremium is absent, the message names btnPremium and btnToolbarBack is never
    // searched.
    missingId: {
      id = R.id.btnDone;
      AppCompatImageView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnPremium;
      AppCompatImageView btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.btnToolbarBack;
      AppCompatImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.tvToolbarName;
      TextView tvToolbarName = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarName == null) {
        break missingId;
      }

      return new ToolbarMainBinding((ConstraintLayout) rootView, btnDone, btnPremium, btnToolbarBack,
          tvToolbarName);
    }
    // getResourceName turns the numeric id back into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
