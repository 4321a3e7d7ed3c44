/*
 * Wraps the premium-theme unlock dialog. inflate builds layout_dialog_unlock_theme_premium, and
 * bind finds six required children beneath the RelativeLayout root in the order the fields are
 * declared. Each lookup records its id first, so the first absent view is named in a
 * NullPointerException. Otherwise one immutable holder keeps the root and all six views.
 */
package com.cyrivia.callcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.callcolor.R;

public final class LayoutDialogUnlockThemePremiumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * This is a TextView, while btnWatchVideo is a LinearLayout, so code using these fields must
   * handle them by those types, not as Button.
   */
  @NonNull
  public final TextView btnUnlockPremium;

  @NonNull
  public final LinearLayout btnWatchVideo;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView txtUnlockTemplate;

  private LayoutDialogUnlockThemePremiumBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnUnlockPremium,
      @NonNull LinearLayout btnWatchVideo, @NonNull ImageView ivCrown, @NonNull TextView tvContent,
      @NonNull TextView txtUnlockTemplate) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnUnlockPremium = btnUnlockPremium;
    this.btnWatchVideo = btnWatchVideo;
    this.ivCrown = ivCrown;
    this.tvContent = tvContent;
    this.txtUnlockTemplate = txtUnlockTemplate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogUnlockThemePremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogUnlockThemePremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent while still
    // returning the root itself, which bind needs.
    View root = inflater.inflate(R.layout.layout_dialog_unlock_theme_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogUnlockThemePremiumBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // With six lookups, the order decides what gets reported. If ivCrown and tvContent are both
    // missing, the break at ivCrown leaves id as R.id.ivCrown, and tvContent is never checked.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnUnlockPremium;
      TextView btnUnlockPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlockPremium == null) {
        break missingId;
      }

      id = R.id.btnWatchVideo;
      LinearLayout btnWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchVideo == null) {
        break missingId;
      }

      id = R.id.ivCrown;
      ImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.txtUnlockTemplate;
      TextView txtUnlockTemplate = ViewBindings.findChildViewById(rootView, id);
      if (txtUnlockTemplate == null) {
        break missingId;
      }

      // Reached only after all six checks passed; the root must be a RelativeLayout.
      return new LayoutDialogUnlockThemePremiumBinding((RelativeLayout) rootView, btnClose,
          btnUnlockPremium, btnWatchVideo, ivCrown, tvContent, txtUnlockTemplate);
    }
    // Converts the int id to its package:id/name form, so the message names the view rather than a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
