/*
 * Binds a theme slide-list item with a ConstraintLayout root to four children: a CardView, a
 * nested call-theme binding, a plain outline view and a ShadowLayout. Every inflation path ends in
 * bind, which looks the children up in a fixed order and stops at the first one absent. So the
 * exception names only that id, even if several are missing. The included call-theme views are
 * reached through LayoutCallThemeBinding rather than exposed as separate fields.
 */
package com.cyrivia.callcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.callcolor.R;
import com.cyrivia.callcolor.custom_view.view.ShadowLayout;

public final class LayoutItemThemeSlideListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView innerContainer;

  @NonNull
  public final LayoutCallThemeBinding layoutCallTheme;

  @NonNull
  public final View outlineStroke;

  @NonNull
  public final ShadowLayout shadowContainer;

  private LayoutItemThemeSlideListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView innerContainer, @NonNull LayoutCallThemeBinding layoutCallTheme,
      @NonNull View outlineStroke, @NonNull ShadowLayout shadowContainer) {
    this.rootView = rootView;
    this.innerContainer = innerContainer;
    this.layoutCallTheme = layoutCallTheme;
    this.outlineStroke = outlineStroke;
    this.shadowContainer = shadowContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemThemeSlideListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemThemeSlideListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters while the add itself happens below.
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_item_theme_slide_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemThemeSlideListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that failed,
    // which the code below turns into a resource name for the message.
    missingId: {
      id = R.id.inner_container;
      CardView innerContainer = ViewBindings.findChildViewById(rootView, id);
      if (innerContainer == null) {
        break missingId;
      }

      id = R.id.layoutCallTheme;
      View layoutCallTheme = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallTheme == null) {
        break missingId;
      }
      // Binding of the included view's own children is handed to LayoutCallThemeBinding.bind. It
      // runs before the outline and shadow lookups, so anything it throws surfaces first.
      LayoutCallThemeBinding binding_layoutCallTheme = LayoutCallThemeBinding.bind(layoutCallTheme);

      id = R.id.outlineStroke;
      View outlineStroke = ViewBindings.findChildViewById(rootView, id);
      if (outlineStroke == null) {
        break missingId;
      }

      id = R.id.shadow_container;
      ShadowLayout shadowContainer = ViewBindings.findChildViewById(rootView, id);
      if (shadowContainer == null) {
        break missingId;
      }

      return new LayoutItemThemeSlideListBinding((ConstraintLayout) rootView, innerContainer,
          binding_layoutCallTheme, outlineStroke, shadowContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
