/*
 * Wraps the item_native_theme layout: a ConstraintLayout root holding a TemplateView and a
 * ShimmerLayout, both required. inflate builds the views and calls bind, which finds myTemplate
 * first and shimmerLayout second. The binding is built only when both are there; if either is
 * missing, bind throws a NullPointerException naming the first absent id.
 */
package com.cyrivia.callcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.callcolor.R;
import com.cyrivia.callcolor.ads.TemplateView;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ItemNativeThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  private ItemNativeThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TemplateView myTemplate, @NonNull ShimmerLayout shimmerLayout) {
    this.rootView = rootView;
    this.myTemplate = myTemplate;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout's own root comes back for bind. Attaching is done
    // afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_native_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeThemeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // If myTemplate is missing, the break happens with id still R.id.myTemplate and shimmerLayout
    // is never searched. If only shimmerLayout is missing, id has moved on to R.id.shimmerLayout.
    missingId: {
      id = R.id.myTemplate;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      return new ItemNativeThemeBinding((ConstraintLayout) rootView, myTemplate, shimmerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
