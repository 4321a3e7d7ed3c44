/*
 * Binds the permission screen layout: a back control, a continue control, three SwitchCompat
 * toggles, two text views, a toolbar and one nested ads binding. inflate creates the tree and
 * hands the root to bind. bind looks up ten ids in order, wraps the included layoutNativeAds view
 * in its own binding, and calls the private constructor only when every lookup succeeded. The
 * first missing id aborts bind with a NullPointerException that names it, so callers never hold a
 * binding with a null field.
 */
package com.cyrivia.callcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.callcolor.R;

public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * Typed as LinearLayoutCompat rather than a button class; the lookup in bind must use the same
   * type.
   */
  @NonNull
  public final LinearLayoutCompat btnContinue;

  /**
   * Nested binding for the included layout found under layoutNativeAds; the ad views are reached
   * through its fields.
   */
  @NonNull
  public final LayoutAdsNativeMediumBinding layoutNativeAds;

  @NonNull
  public final LinearLayoutCompat layoutPermission;

  @NonNull
  public final SwitchCompat swCallScreen;

  @NonNull
  public final SwitchCompat swChangeSystemSettings;

  @NonNull
  public final SwitchCompat swPhoneContactStorage;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvContentPermission;

  @NonNull
  public final TextView tvGrantLater;

  /**
   * Private, so instances come only from bind, after every argument was found non-null.
   */
  private ActivityPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull LinearLayoutCompat btnContinue,
      @NonNull LayoutAdsNativeMediumBinding layoutNativeAds,
      @NonNull LinearLayoutCompat layoutPermission, @NonNull SwitchCompat swCallScreen,
      @NonNull SwitchCompat swChangeSystemSettings, @NonNull SwitchCompat swPhoneContactStorage,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvContentPermission,
      @NonNull TextView tvGrantLater) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.layoutNativeAds = layoutNativeAds;
    this.layoutPermission = layoutPermission;
    this.swCallScreen = swCallScreen;
    this.swChangeSystemSettings = swChangeSystemSettings;
    this.swPhoneContactStorage = swPhoneContactStorage;
    this.toolbar = toolbar;
    this.tvContentPermission = tvContentPermission;
    this.tvGrantLater = tvGrantLater;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so bind receives the layout's own root. When attachToParent is
    // true the next step adds it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup, so after a break it holds the id that failed. For example,
    // if swCallScreen is missing, btnBack through layoutPermission were found, id equals
    // R.id.swCallScreen, and the later lookups never run.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      LinearLayoutCompat btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.layoutNativeAds;
      View layoutNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutNativeAds == null) {
        break missingId;
      }
      // The included view is bound right after its null check, before the remaining lookups, so an
      // exception from the nested bind comes first.
      LayoutAdsNativeMediumBinding binding_layoutNativeAds = LayoutAdsNativeMediumBinding.bind(layoutNativeAds);

      id = R.id.layoutPermission;
      LinearLayoutCompat layoutPermission = ViewBindings.findChildViewById(rootView, id);
      if (layoutPermission == null) {
        break missingId;
      }

      id = R.id.swCallScreen;
      SwitchCompat swCallScreen = ViewBindings.findChildViewById(rootView, id);
      if (swCallScreen == null) {
        break missingId;
      }

      id = R.id.swChangeSystemSettings;
      SwitchCompat swChangeSystemSettings = ViewBindings.findChildViewById(rootView, id);
      if (swChangeSystemSettings == null) {
        break missingId;
      }

      id = R.id.swPhoneContactStorage;
      SwitchCompat swPhoneContactStorage = ViewBindings.findChildViewById(rootView, id);
      if (swPhoneContactStorage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvContentPermission;
      TextView tvContentPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvContentPermission == null) {
        break missingId;
      }

      id = R.id.tvGrantLater;
      TextView tvGrantLater = ViewBindings.findChildViewById(rootView, id);
      if (tvGrantLater == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout; another root type throws ClassCastException.
      return new ActivityPermissionBinding((ConstraintLayout) rootView, btnBack, btnContinue,
          binding_layoutNativeAds, layoutPermission, swCallScreen, swChangeSystemSettings,
          swPhoneContactStorage, toolbar, tvContentPermission, tvGrantLater);
    }
    // getResourceName yields the full package, type and entry name of the failed id for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
