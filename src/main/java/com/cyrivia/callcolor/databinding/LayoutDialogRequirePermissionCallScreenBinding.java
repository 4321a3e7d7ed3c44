/*
 * Wraps layout_dialog_require_permission_call_screen, a RelativeLayout holding a close image and
 * one switch. inflate builds the tree and always routes through bind. bind checks btnClose first,
 * then swCallScreen, and throws a NullPointerException naming the first id it cannot find.
 */
package com.cyrivia.callcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.callcolor.R;

public final class LayoutDialogRequirePermissionCallScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final SwitchCompat swCallScreen;

  private LayoutDialogRequirePermissionCallScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose, @NonNull SwitchCompat swCallScreen) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.swCallScreen = swCallScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogRequirePermissionCallScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogRequirePermissionCallScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root itself. When attachToParent is
    // true the root is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_dialog_require_permission_call_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogRequirePermissionCallScreenBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // Breaking out of this block skips the constructor and leaves id set to the lookup that
    // failed; the lines after the block turn it into a readable resource name.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.swCallScreen;
      SwitchCompat swCallScreen = ViewBindings.findChildViewById(rootView, id);
      if (swCallScreen == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other type makes this cast throw.
      return new LayoutDialogRequirePermissionCallScreenBinding((RelativeLayout) rootView, btnClose,
          swCallScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
