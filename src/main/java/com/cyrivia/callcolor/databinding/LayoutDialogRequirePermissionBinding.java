/*
 * Wraps the permission dialog's layout. inflate builds layout_dialog_require_permission, and bind
 * finds the included ad block and two switches under the root. The ad block is itself wrapped by
 * LayoutAdsNativeMediumBinding.bind, so callers reach its views through layoutNativeAds. A missing
 * id stops binding with a NullPointerException naming that id.
 */
package com.cyrivia.callcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.callcolor.R;

public final class LayoutDialogRequirePermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the wrapper for the included ad layout, not the raw view; its root is the child found
   * under R.id.layoutNativeAds.
   */
  @NonNull
  public final LayoutAdsNativeMediumBinding layoutNativeAds;

  @NonNull
  public final SwitchCompat swCallScreen;

  @NonNull
  public final SwitchCompat swPhoneContactStorage;

  private LayoutDialogRequirePermissionBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAdsNativeMediumBinding layoutNativeAds,
      @NonNull SwitchCompat swCallScreen, @NonNull SwitchCompat swPhoneContactStorage) {
    this.rootView = rootView;
    this.layoutNativeAds = layoutNativeAds;
    this.swCallScreen = swCallScreen;
    this.swPhoneContactStorage = swPhoneContactStorage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogRequirePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogRequirePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root that bind expects.
    // Attaching, if asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_require_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogRequirePermissionBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.layoutNativeAds;
      View layoutNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutNativeAds == null) {
        break missingId;
      }
      // The nested bind runs before the switches are looked up. Any exception from that call
      // therefore surfaces before the switch checks run, even if a switch is also missing.
      LayoutAdsNativeMediumBinding binding_layoutNativeAds = LayoutAdsNativeMediumBinding.bind(layoutNativeAds);

      id = R.id.swCallScreen;
      SwitchCompat swCallScreen = ViewBindings.findChildViewById(rootView, id);
      if (swCallScreen == null) {
        break missingId;
      }

      id = R.id.swPhoneContactStorage;
      SwitchCompat swPhoneContactStorage = ViewBindings.findChildViewById(rootView, id);
      if (swPhoneContactStorage == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded; the root must be a LinearLayout for this
      // cast.
      return new LayoutDialogRequirePermissionBinding((LinearLayout) rootView,
          binding_layoutNativeAds, swCallScreen, swPhoneContactStorage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
