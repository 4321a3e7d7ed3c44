/*
 * Holds typed references to the views of the activity_setting layout, made either by inflating
 * that layout or by binding a root that already exists. Both inflate overloads end in bind, which
 * looks up each child by id in a fixed order. It then either hands every view to the private
 * constructor or throws, naming the first id it could not find. The constructor only stores the
 * references, so each field points at the live view inside the hierarchy. getRoot returns the root
 * that bind received, cast to ConstraintLayout.
 */
package com.cyrivia.callcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.callcolor.R;
import com.cyrivia.callcolor.custom_view.view.ShadowLayout;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. Once an instance
 * exists, every public field is non-null, because bind never calls the constructor while a lookup
 * has returned null.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, whose return type is narrowed to ConstraintLayout; the
   * narrowing holds because bind casts its argument before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout btnCallerFlash;

  @NonNull
  public final ConstraintLayout btnFeedback;

  @NonNull
  public final ConstraintLayout btnLanguage;

  @NonNull
  public final ConstraintLayout btnMoreApp;

  /**
   * Typed as the app's own ShadowLayout rather than a platform view, so the view under btnPremium
   * must be that class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ShadowLayout btnPremium;

  @NonNull
  public final ConstraintLayout btnPrivacyPolicy;

  @NonNull
  public final ConstraintLayout btnRate;

  @NonNull
  public final ConstraintLayout btnShare;

  @NonNull
  public final AppCompatImageView ivArrowLanguage;

  @NonNull
  public final AppCompatImageView ivCallerFlash;

  @NonNull
  public final AppCompatImageView ivFeedbacks;

  @NonNull
  public final AppCompatImageView ivLanguage;

  @NonNull
  public final AppCompatImageView ivMoreApp;

  @NonNull
  public final AppCompatImageView ivPrivacy;

  @NonNull
  public final AppCompatImageView ivRate;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivVibrate;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final SwitchCompat switchCallerFlash;

  @NonNull
  public final SwitchCompat switchVibrate;

  @NonNull
  public final TextView tvCallerFlash;

  /**
   * Private, so instances come only from bind; it assigns the references without checking them and
   * relies on bind to have rejected nulls already.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ConstraintLayout btnCallerFlash, @NonNull ConstraintLayout btnFeedback,
      @NonNull ConstraintLayout btnLanguage, @NonNull ConstraintLayout btnMoreApp,
      @NonNull ShadowLayout btnPremium, @NonNull ConstraintLayout btnPrivacyPolicy,
      @NonNull ConstraintLayout btnRate, @NonNull ConstraintLayout btnShare,
      @NonNull AppCompatImageView ivArrowLanguage, @NonNull AppCompatImageView ivCallerFlash,
      @NonNull AppCompatImageView ivFeedbacks, @NonNull AppCompatImageView ivLanguage,
      @NonNull AppCompatImageView ivMoreApp, @NonNull AppCompatImageView ivPrivacy,
      @NonNull AppCompatImageView ivRate, @NonNull AppCompatImageView ivShare,
      @NonNull AppCompatImageView ivVibrate, @NonNull ConstraintLayout layoutToolbar,
      @NonNull SwitchCompat switchCallerFlash, @NonNull SwitchCompat switchVibrate,
      @NonNull TextView tvCallerFlash) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCallerFlash = btnCallerFlash;
    this.btnFeedback = btnFeedback;
    this.btnLanguage = btnLanguage;
    this.btnMoreApp = btnMoreApp;
    this.btnPremium = btnPremium;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnRate = btnRate;
    this.btnShare = btnShare;
    this.ivArrowLanguage = ivArrowLanguage;
    this.ivCallerFlash = ivCallerFlash;
    this.ivFeedbacks = ivFeedbacks;
    this.ivLanguage = ivLanguage;
    this.ivMoreApp = ivMoreApp;
    this.ivPrivacy = ivPrivacy;
    this.ivRate = ivRate;
    this.ivShare = ivShare;
    this.ivVibrate = ivVibrate;
    this.layoutToolbar = layoutToolbar;
    this.switchCallerFlash = switchCallerFlash;
    this.switchVibrate = switchVibrate;
    this.tvCallerFlash = tvCallerFlash;
  }

  /**
   * Returns the same object bind received, not a wrapper, so changes made through getRoot() act on
   * the live hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so LayoutInflater has no parent to build
    // layout params from, and the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root afterwards, so the returned View is the
    // layout's own root and never the parent; a non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // A true attachToParent with a null parent reaches parent.addView and throws
    // NullPointerException, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the exception is thrown while the inflated
    // root is already inside parent.
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere; the root must hold every listed id among its
   * descendants and must itself be a ConstraintLayout, or the call throws NullPointerException for
   * a missing id or ClassCastException at the final cast.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block gives every failure one exit point. Each lookup sets id before searching,
    // so after a break id still holds the view that was absent. The typed locals go out of scope
    // unused.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Example: if btnBack is found but btnCallerFlash is not, id stays at btnCallerFlash when
      // the block is left. The exception names that id, and the 20 lookups after it never run.
      id = R.id.btnCallerFlash;
      ConstraintLayout btnCallerFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnCallerFlash == null) {
        break missingId;
      }

      id = R.id.btnFeedback;
      ConstraintLayout btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btnLanguage;
      ConstraintLayout btnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.btnMoreApp;
      ConstraintLayout btnMoreApp = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreApp == null) {
        break missingId;
      }

      id = R.id.btnPremium;
      ShadowLayout btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.btnPrivacyPolicy;
      ConstraintLayout btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btnRate;
      ConstraintLayout btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ConstraintLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.ivArrowLanguage;
      AppCompatImageView ivArrowLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLanguage == null) {
        break missingId;
      }

      id = R.id.ivCallerFlash;
      AppCompatImageView ivCallerFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivCallerFlash == null) {
        break missingId;
      }

      id = R.id.ivFeedbacks;
      AppCompatImageView ivFeedbacks = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbacks == null) {
        break missingId;
      }

      id = R.id.ivLanguage;
      AppCompatImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.ivMoreApp;
      AppCompatImageView ivMoreApp = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreApp == null) {
        break missingId;
      }

      id = R.id.ivPrivacy;
      AppCompatImageView ivPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacy == null) {
        break missingId;
      }

      id = R.id.ivRate;
      AppCompatImageView ivRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivVibrate;
      AppCompatImageView ivVibrate = ViewBindings.findChildViewById(rootView, id);
      if (ivVibrate == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      ConstraintLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.switchCallerFlash;
      // Both switches are assigned to SwitchCompat, so a plain platform Switch under
      // switchCallerFlash or switchVibrate would fail here with a ClassCastException rather than a
      // missing-view error.
      SwitchCompat switchCallerFlash = ViewBindings.findChildViewById(rootView, id);
      if (switchCallerFlash == null) {
        break missingId;
      }

      id = R.id.switchVibrate;
      SwitchCompat switchVibrate = ViewBindings.findChildViewById(rootView, id);
      if (switchVibrate == null) {
        break missingId;
      }

      id = R.id.tvCallerFlash;
      TextView tvCallerFlash = ViewBindings.findChildViewById(rootView, id);
      if (tvCallerFlash == null) {
        break missingId;
      }

      // Reached only after all 22 lookups returned non-null. The root cast runs last, so a root of
      // the wrong type shows up only after every child has been found.
      return new ActivitySettingBinding((ConstraintLayout) rootView, btnBack, btnCallerFlash,
          btnFeedback, btnLanguage, btnMoreApp, btnPremium, btnPrivacyPolicy, btnRate, btnShare,
          ivArrowLanguage, ivCallerFlash, ivFeedbacks, ivLanguage, ivMoreApp, ivPrivacy, ivRate,
          ivShare, ivVibrate, layoutToolbar, switchCallerFlash, switchVibrate, tvCallerFlash);
    }
    // Converts the numeric id into a readable package:type/entry name, e.g.
    // com.cyrivia.callcolor:id/btnBack.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract: callers get either a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
