/*
 * Binds the four TextViews of the dialog_delete_theme layout and its ConstraintLayout root.
 * inflate produces the root and passes it to bind. bind finds each view in a set order and builds
 * the binding only when all of them are found; otherwise it throws, naming the first id that is
 * missing.
 */
package com.cyrivia.callcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.callcolor.R;

public final class DialogDeleteThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDeleteTheme;

  @NonNull
  public final TextView tvAreYouSure;

  @NonNull
  public final TextView tvDelete;

  /**
   * Private; bind calls it only with non-null views and a root already cast to ConstraintLayout.
   */
  private DialogDeleteThemeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnDeleteTheme, @NonNull TextView tvAreYouSure, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDeleteTheme = btnDeleteTheme;
    this.tvAreYouSure = tvAreYouSure;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root returned is the dialog layout itself; a given parent
    // only supplies layout params unless attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_delete_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteThemeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if btnCancel is found but btnDeleteTheme is not, id is left at btnDeleteTheme, and
    // tvAreYouSure and tvDelete are never searched.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDeleteTheme;
      TextView btnDeleteTheme = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteTheme == null) {
        break missingId;
      }

      id = R.id.tvAreYouSure;
      TextView tvAreYouSure = ViewBindings.findChildViewById(rootView, id);
      if (tvAreYouSure == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // All four views are TextViews, so any view under these ids that is not a TextView would
      // already have failed its assignment above; the root cast is the last check.
      return new DialogDeleteThemeBinding((ConstraintLayout) rootView, btnCancel, btnDeleteTheme,
          tvAreYouSure, tvDelete);
    }
    // id still holds the id of the failed lookup, so the name describes exactly the first absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
