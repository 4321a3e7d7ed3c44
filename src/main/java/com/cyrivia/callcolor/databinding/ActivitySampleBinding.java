/*
 * Binds the activity_sample layout, whose root is a FrameLayout, exposing an exit button, an inner
 * ConstraintLayout content area and the nested call-theme layout. Inflation always goes through
 * bind, which finds the three required children in order and fails with the first missing id.
 */
package com.cyrivia.callcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.callcolor.R;

public final class ActivitySampleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnExits;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LayoutCallThemeBinding layoutCallTheme;

  private ActivitySampleBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnExits, @NonNull ConstraintLayout content,
      @NonNull LayoutCallThemeBinding layoutCallTheme) {
    this.rootView = rootView;
    this.btnExits = btnExits;
    this.content = content;
    this.layoutCallTheme = layoutCallTheme;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sample, parent, false);
    // Attaching is done by hand so that bind still receives the inflated root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySampleBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btnExits;
      AppCompatImageView btnExits = ViewBindings.findChildViewById(rootView, id);
      if (btnExits == null) {
        break missingId;
      }

      id = R.id.content;
      // Unlike the main field of the other screens, content is a separate child found by id, not
      // the root itself.
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.layoutCallTheme;
      View layoutCallTheme = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallTheme == null) {
        break missingId;
      }
      // The nested binding is created before the constructor call and can throw for its own
      // missing views.
      LayoutCallThemeBinding binding_layoutCallTheme = LayoutCallThemeBinding.bind(layoutCallTheme);

      // The root must be a FrameLayout; any other root class fails this cast with
      // ClassCastException.
      return new ActivitySampleBinding((FrameLayout) rootView, btnExits, content,
          binding_layoutCallTheme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
