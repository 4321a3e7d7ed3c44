/*
 * Wraps layout_item_full_native, whose root is itself a TemplateView, so the root and
 * myTemplateFull are one object and bind performs no child lookups.
 */
package com.cyrivia.callcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrivia.callcolor.R;
import com.cyrivia.callcolor.ads.TemplateView;

public final class LayoutItemFullNativeBinding implements ViewBinding {
  @NonNull
  private final TemplateView rootView;

  /**
   * Same reference as rootView; the constructor receives the root twice.
   */
  @NonNull
  public final TemplateView myTemplateFull;

  private LayoutItemFullNativeBinding(@NonNull TemplateView rootView,
      @NonNull TemplateView myTemplateFull) {
    this.rootView = rootView;
    this.myTemplateFull = myTemplateFull;
  }

  @Override
  @NonNull
  public TemplateView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemFullNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemFullNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the TemplateView root is returned. It is added to parent afterwards
    // only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_full_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemFullNativeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a TemplateView.
    TemplateView myTemplateFull = (TemplateView) rootView;

    return new LayoutItemFullNativeBinding(myTemplateFull, myTemplateFull);
  }
}
