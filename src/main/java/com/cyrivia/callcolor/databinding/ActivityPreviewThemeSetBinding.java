/*
 * Wraps the inflated activity_preview_theme_set layout so callers reach its back button, nested
 * call-theme layout and background video through typed fields instead of repeated lookups. Both
 * inflate overloads lead into bind. bind resolves each required child by id in a fixed order and
 * builds the holder only when all of them are present. Otherwise it throws, naming the first id
 * that was not found. The root view also serves as the main field.
 */
package com.cyrivia.callcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.callcolor.R;

public final class ActivityPreviewThemeSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final LayoutCallThemeBinding layoutCallTheme;

  /**
   * Same object as the root returned by getRoot; bind takes it from the cast root rather than from
   * an id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final VideoView videoBackgroundTheme;

  private ActivityPreviewThemeSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull LayoutCallThemeBinding layoutCallTheme,
      @NonNull ConstraintLayout main, @NonNull VideoView videoBackgroundTheme) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layoutCallTheme = layoutCallTheme;
    this.main = main;
    this.videoBackgroundTheme = videoBackgroundTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewThemeSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewThemeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the parent only supplies layout params; passing true for
    // attachToParent with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_preview_theme_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewThemeSetBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.layoutCallTheme;
      View layoutCallTheme = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallTheme == null) {
        break missingId;
      }
      // The included layout gets its own binding. Its bind can throw for a view missing inside it
      // before the later videoBackgroundTheme check runs.
      LayoutCallThemeBinding binding_layoutCallTheme = LayoutCallThemeBinding.bind(layoutCallTheme);

      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.videoBackgroundTheme;
      VideoView videoBackgroundTheme = ViewBindings.findChildViewById(rootView, id);
      if (videoBackgroundTheme == null) {
        break missingId;
      }

      return new ActivityPreviewThemeSetBinding((ConstraintLayout) rootView, btnBack,
          binding_layoutCallTheme, main, videoBackgroundTheme);
    }
    // getResourceName gives the full name, for example com.cyrivia.callcolor:id/btnBack, so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
