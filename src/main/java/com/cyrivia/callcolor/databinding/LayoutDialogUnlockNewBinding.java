/*
 * Wraps the unlock dialog layout. bind finds the close image, two LinearLayout buttons and an
 * included theme item under the inflated root, wrapping the last through
 * LayoutItemThemeSlideListBinding. Lookups go in a fixed order, and the first missing id is
 * reported in a NullPointerException; on success all four are stored with the root.
 */
package com.cyrivia.callcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.callcolor.R;

public final class LayoutDialogUnlockNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout btnUnlockPremium;

  @NonNull
  public final LinearLayout btnWatchVideo;

  /**
   * Holds the nested wrapper of the included theme item, so its inner views are reached as
   * layoutCallTheme's fields rather than by searching this root.
   */
  @NonNull
  public final LayoutItemThemeSlideListBinding layoutCallTheme;

  private LayoutDialogUnlockNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull LinearLayout btnUnlockPremium, @NonNull LinearLayout btnWatchVideo,
      @NonNull LayoutItemThemeSlideListBinding layoutCallTheme) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnUnlockPremium = btnUnlockPremium;
    this.btnWatchVideo = btnWatchVideo;
    this.layoutCallTheme = layoutCallTheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogUnlockNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogUnlockNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root is returned for bind; the optional addView afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_unlock_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogUnlockNewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnUnlockPremium;
      LinearLayout btnUnlockPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlockPremium == null) {
        break missingId;
      }

      id = R.id.btnWatchVideo;
      LinearLayout btnWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchVideo == null) {
        break missingId;
      }

      id = R.id.layoutCallTheme;
      // Found as a plain View because only the included layout's root is needed here; the nested
      // bind then resolves that layout's own children.
      View layoutCallTheme = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallTheme == null) {
        break missingId;
      }
      // Called only after the view was found, so the nested bind never receives null from this
      // lookup.
      LayoutItemThemeSlideListBinding binding_layoutCallTheme = LayoutItemThemeSlideListBinding.bind(layoutCallTheme);

      // The cast assumes the root is a LinearLayout.
      return new LayoutDialogUnlockNewBinding((LinearLayout) rootView, btnClose, btnUnlockPremium,
          btnWatchVideo, binding_layoutCallTheme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
