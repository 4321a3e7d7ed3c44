/*
 * Gives typed access to the activity_custom_diy_set_call_theme layout through twenty-one public
 * final fields plus the private root. inflate builds the tree and calls bind. bind performs
 * twenty-one id lookups in the same order as the constructor parameters and turns the toolbar view
 * into a ToolbarMainBinding. It builds the holder once all of the lookups succeed. The first
 * lookup that returns null stops binding with a NullPointerException naming that id. A layout edit
 * that drops or renames any of these ids therefore fails at bind time, not later.
 */
package com.cyrivia.callcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.callcolor.R;

public final class ActivityCustomDiySetCallThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnGoToCustomRingtone;

  @NonNull
  public final LinearLayout btnGoToCustomWallpaper;

  /**
   * content is a ConstraintLayout found beneath the root, separate from rootView, which is the
   * view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout frameLayoutAvatar;

  /**
   * The three guidelines are bound like any other view, so removing one from the layout makes bind
   * throw whether or not any caller uses it.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final AppCompatImageView ivAccept;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivCamera;

  @NonNull
  public final AppCompatImageView ivDecline;

  @NonNull
  public final AppCompatImageView ivTheme;

  /**
   * Each call button is reachable both as this frame and as its image view (ivAccept for accept,
   * ivDecline for decline); they carry different ids, so they are distinct view objects.
   */
  @NonNull
  public final FrameLayout layoutAcceptButton;

  @NonNull
  public final FrameLayout layoutDeclineButton;

  @NonNull
  public final LinearLayout layoutSectionCustom;

  @NonNull
  public final CardView layoutThemeCustom;

  /**
   * layoutToolbar is a raw FrameLayout, while toolbar below is a nested binding; bind looks up
   * each one from the root on its own.
   */
  @NonNull
  public final FrameLayout layoutToolbar;

  @NonNull
  public final RecyclerView rvCallIcons;

  /**
   * This is a ToolbarMainBinding, not a view; its children are reached through this binding rather
   * than through the root.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactNumber;

  private ActivityCustomDiySetCallThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnGoToCustomRingtone, @NonNull LinearLayout btnGoToCustomWallpaper,
      @NonNull ConstraintLayout content, @NonNull ConstraintLayout frameLayoutAvatar,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull AppCompatImageView ivAccept, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivCamera, @NonNull AppCompatImageView ivDecline,
      @NonNull AppCompatImageView ivTheme, @NonNull FrameLayout layoutAcceptButton,
      @NonNull FrameLayout layoutDeclineButton, @NonNull LinearLayout layoutSectionCustom,
      @NonNull CardView layoutThemeCustom, @NonNull FrameLayout layoutToolbar,
      @NonNull RecyclerView rvCallIcons, @NonNull ToolbarMainBinding toolbar,
      @NonNull TextView tvContactName, @NonNull TextView tvContactNumber) {
    this.rootView = rootView;
    this.btnGoToCustomRingtone = btnGoToCustomRingtone;
    this.btnGoToCustomWallpaper = btnGoToCustomWallpaper;
    this.content = content;
    this.frameLayoutAvatar = frameLayoutAvatar;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.ivAccept = ivAccept;
    this.ivAvatar = ivAvatar;
    this.ivCamera = ivCamera;
    this.ivDecline = ivDecline;
    this.ivTheme = ivTheme;
    this.layoutAcceptButton = layoutAcceptButton;
    this.layoutDeclineButton = layoutDeclineButton;
    this.layoutSectionCustom = layoutSectionCustom;
    this.layoutThemeCustom = layoutThemeCustom;
    this.layoutToolbar = layoutToolbar;
    this.rvCallIcons = rvCallIcons;
    this.toolbar = toolbar;
    this.tvContactName = tvContactName;
    this.tvContactNumber = tvContactNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomDiySetCallThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent to generate layout params for the root, so the caller must attach the
    // returned view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomDiySetCallThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so the returned view stays the
    // layout's root; if the inflater returned parent instead, bind would search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_custom_diy_set_call_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomDiySetCallThemeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in constructor-parameter order, and the first null one breaks out with id naming
    // it. For example, a layout lacking both ivCamera and tvContactName reports ivCamera, because
    // that lookup comes earlier.
    missingId: {
      id = R.id.btnGoToCustomRingtone;
      LinearLayout btnGoToCustomRingtone = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToCustomRingtone == null) {
        break missingId;
      }

      id = R.id.btnGoToCustomWallpaper;
      LinearLayout btnGoToCustomWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToCustomWallpaper == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.frameLayoutAvatar;
      ConstraintLayout frameLayoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutAvatar == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.ivAccept;
      AppCompatImageView ivAccept = ViewBindings.findChildViewById(rootView, id);
      if (ivAccept == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      AppCompatImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivDecline;
      AppCompatImageView ivDecline = ViewBindings.findChildViewById(rootView, id);
      if (ivDecline == null) {
        break missingId;
      }

      id = R.id.ivTheme;
      AppCompatImageView ivTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivTheme == null) {
        break missingId;
      }

      id = R.id.layoutAcceptButton;
      FrameLayout layoutAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutAcceptButton == null) {
        break missingId;
      }

      id = R.id.layoutDeclineButton;
      FrameLayout layoutDeclineButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeclineButton == null) {
        break missingId;
      }

      id = R.id.layoutSectionCustom;
      LinearLayout layoutSectionCustom = ViewBindings.findChildViewById(rootView, id);
      if (layoutSectionCustom == null) {
        break missingId;
      }

      id = R.id.layoutThemeCustom;
      CardView layoutThemeCustom = ViewBindings.findChildViewById(rootView, id);
      if (layoutThemeCustom == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      FrameLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.rvCallIcons;
      RecyclerView rvCallIcons = ViewBindings.findChildViewById(rootView, id);
      if (rvCallIcons == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is fetched as a plain View, since only the wrapping binding gives typed access to its
      // contents.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The wrapper is created before the remaining lookups, so any exception from
      // ToolbarMainBinding.bind surfaces before tvContactName and tvContactNumber are checked.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.tvContactName;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tvContactNumber;
      TextView tvContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNumber == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many neighbours share a
      // type: five AppCompatImageViews, three Guidelines, three LinearLayouts, three FrameLayouts
      // and two TextViews. A swap among them would still compile and bind the wrong views.
      return new ActivityCustomDiySetCallThemeBinding((ConstraintLayout) rootView,
          btnGoToCustomRingtone, btnGoToCustomWallpaper, content, frameLayoutAvatar, guideline1,
          guideline2, guideline3, ivAccept, ivAvatar, ivCamera, ivDecline, ivTheme,
          layoutAcceptButton, layoutDeclineButton, layoutSectionCustom, layoutThemeCustom,
          layoutToolbar, rvCallIcons, binding_toolbar, tvContactName, tvContactNumber);
    }
    // For example, a missing ivCamera yields a message ending in id/ivCamera, because
    // getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
