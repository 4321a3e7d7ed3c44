/*
 * Binds a suggested-theme item with a ConstraintLayout root and one image child, ivTheme. The root
 * is exposed twice, as getRoot and as layoutItemTheme, so both refer to the same object. Inflation
 * goes through bind, which throws a NullPointerException naming the id if ivTheme is absent.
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

public final class LayoutItemThemeSuggestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTheme;

  @NonNull
  public final ConstraintLayout layoutItemTheme;

  private LayoutItemThemeSuggestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTheme, @NonNull ConstraintLayout layoutItemTheme) {
    this.rootView = rootView;
    this.ivTheme = ivTheme;
    this.layoutItemTheme = layoutItemTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemThemeSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemThemeSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so parent only provides layout parameters. The add
    // below throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_item_theme_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemThemeSuggestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivTheme;
      AppCompatImageView ivTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivTheme == null) {
        break missingId;
      }

      // No lookup is needed here: layoutItemTheme is the root itself, so it cannot be missing and
      // does not touch id. A root that is not a ConstraintLayout throws ClassCastException at this
      // cast.
      ConstraintLayout layoutItemTheme = (ConstraintLayout) rootView;

      return new LayoutItemThemeSuggestBinding((ConstraintLayout) rootView, ivTheme,
          layoutItemTheme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
