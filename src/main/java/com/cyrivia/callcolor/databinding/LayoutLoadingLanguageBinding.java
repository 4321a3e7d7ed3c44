/*
 * Wraps a layout whose root is a BlurLayout and which exposes no child views, only getRoot. Both
 * inflate overloads end in bind, which needs no lookups and just checks and casts the root.
 */
package com.cyrivia.callcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dreamgyf.android.ui.widget.blur.BlurLayout;
import com.cyrivia.callcolor.R;

public final class LayoutLoadingLanguageBinding implements ViewBinding {
  @NonNull
  private final BlurLayout rootView;

  private LayoutLoadingLanguageBinding(@NonNull BlurLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BlurLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingLanguageBinding bind(@NonNull View rootView) {
    // With no children to resolve, this explicit check is the only guard against null. A root that
    // is not a BlurLayout then fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutLoadingLanguageBinding((BlurLayout) rootView);
  }
}
