/*
 * Wraps a FrameLayout-rooted slide-list item whose only exposed content is an included call-theme
 * layout, bound through LayoutCallThemeBinding. The inflate overloads end in bind. bind finds the
 * included view, binds it and wraps both, or throws with the missing id's resource name.
 */
package com.cyrivia.callcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.callcolor.R;

public final class LayoutItemThemeSlideListNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutCallThemeBinding layoutCallTheme;

  private LayoutItemThemeSlideListNewBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutCallThemeBinding layoutCallTheme) {
    this.rootView = rootView;
    this.layoutCallTheme = layoutCallTheme;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemThemeSlideListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemThemeSlideListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only lends layout parameters. With
    // attachToParent true the add happens next, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_theme_slide_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemThemeSlideListNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layoutCallTheme;
      View layoutCallTheme = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallTheme == null) {
        break missingId;
      }
      // Only the included view found above is passed on; how its children are resolved is left to
      // LayoutCallThemeBinding.bind.
      LayoutCallThemeBinding binding_layoutCallTheme = LayoutCallThemeBinding.bind(layoutCallTheme);

      // Casting the root throws ClassCastException if bind is given a view that is not a
      // FrameLayout.
      return new LayoutItemThemeSlideListNewBinding((FrameLayout) rootView,
          binding_layoutCallTheme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
