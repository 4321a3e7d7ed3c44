/*
 * Wraps layout_downloading, which exposes only its RelativeLayout root and no child fields, so
 * bind does no lookups.
 */
package com.cyrivia.callcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrivia.callcolor.R;

public final class LayoutDownloadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutDownloadingBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_downloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // With attach false the inflater returns the root, not parent; attachToParent true needs a
    // non-null parent.
    return bind(root);
  }

  @NonNull
  public static LayoutDownloadingBinding bind(@NonNull View rootView) {
    // This is the only check bind makes: a null root fails here with the message rootView, and a
    // root of another type fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutDownloadingBinding((RelativeLayout) rootView);
  }
}
