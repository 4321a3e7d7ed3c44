/*
 * Wraps the inflated call-theme layout and holds typed references to its image views, button
 * frames, ad frame, video player view and four nested progress-load bindings. Either inflate
 * overload inflates layout_call_theme and passes the result to bind. bind looks up each child by
 * id once and builds the instance through the private constructor, so callers read the public
 * final fields instead of searching the view tree again. bind fails fast with a
 * NullPointerException naming the first id it cannot find, so a layout edit that drops or renames
 * a view shows up at binding time rather than at a later use.
 */
package com.cyrivia.callcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.callcolor.R;

public final class LayoutCallThemeBinding implements ViewBinding {
  /**
   * Top view of the layout; getRoot returns it, and container refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind fills it from rootView itself, so this field and getRoot always give
   * one object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final AppCompatImageView ivAccept;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBackgroundTheme;

  @NonNull
  public final AppCompatImageView ivDecline;

  @NonNull
  public final FrameLayout layoutAcceptButton;

  @NonNull
  public final CardView layoutAvatar;

  @NonNull
  public final FrameLayout layoutCallThemeAds;

  @NonNull
  public final FrameLayout layoutDeclineButton;

  /**
   * This and the next three fields hold nested bindings for included views rather than raw views,
   * so their children are reached through each binding's own fields.
   */
  @NonNull
  public final LayoutProgressLoadBinding progressLoadAcceptButton;

  @NonNull
  public final LayoutProgressLoadBinding progressLoadAvatar;

  @NonNull
  public final LayoutProgressLoadBinding progressLoadDeclineButton;

  @NonNull
  public final LayoutProgressLoadBinding progressLoadTheme;

  @NonNull
  public final PlayerView videoTheme;

  /**
   * Private, so every instance comes from bind, which has already checked each reference for null.
   */
  private LayoutCallThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Guideline guideline3,
      @NonNull AppCompatImageView ivAccept, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivBackgroundTheme, @NonNull AppCompatImageView ivDecline,
      @NonNull FrameLayout layoutAcceptButton, @NonNull CardView layoutAvatar,
      @NonNull FrameLayout layoutCallThemeAds, @NonNull FrameLayout layoutDeclineButton,
      @NonNull LayoutProgressLoadBinding progressLoadAcceptButton,
      @NonNull LayoutProgressLoadBinding progressLoadAvatar,
      @NonNull LayoutProgressLoadBinding progressLoadDeclineButton,
      @NonNull LayoutProgressLoadBinding progressLoadTheme, @NonNull PlayerView videoTheme) {
    this.rootView = rootView;
    this.container = container;
    this.guideline3 = guideline3;
    this.ivAccept = ivAccept;
    this.ivAvatar = ivAvatar;
    this.ivBackgroundTheme = ivBackgroundTheme;
    this.ivDecline = ivDecline;
    this.layoutAcceptButton = layoutAcceptButton;
    this.layoutAvatar = layoutAvatar;
    this.layoutCallThemeAds = layoutCallThemeAds;
    this.layoutDeclineButton = layoutDeclineButton;
    this.progressLoadAcceptButton = progressLoadAcceptButton;
    this.progressLoadAvatar = progressLoadAvatar;
    this.progressLoadDeclineButton = progressLoadDeclineButton;
    this.progressLoadTheme = progressLoadTheme;
    this.videoTheme = videoTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root is detached and gets no layout params from a
    // parent; the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can build layout params from it;
    // attaching is left to the explicit addView so it happens only once. attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_call_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallThemeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below with id still holding that
    // lookup's id, and only a run in which every view is present reaches the return.
    missingId: {
      // The root is cast directly, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before any lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups run in a fixed order, so if ivAvatar and videoTheme were both absent the error
      // would name ivAvatar, the earlier one. findChildViewById searches rootView's children and
      // their descendants, not rootView itself.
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

      id = R.id.ivBackgroundTheme;
      AppCompatImageView ivBackgroundTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundTheme == null) {
        break missingId;
      }

      id = R.id.ivDecline;
      AppCompatImageView ivDecline = ViewBindings.findChildViewById(rootView, id);
      if (ivDecline == null) {
        break missingId;
      }

      id = R.id.layoutAcceptButton;
      FrameLayout layoutAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutAcceptButton == null) {
        break missingId;
      }

      id = R.id.layoutAvatar;
      CardView layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.layoutCallThemeAds;
      FrameLayout layoutCallThemeAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallThemeAds == null) {
        break missingId;
      }

      id = R.id.layoutDeclineButton;
      FrameLayout layoutDeclineButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeclineButton == null) {
        break missingId;
      }

      id = R.id.progressLoadAcceptButton;
      // The included layout is found as a plain View and only then wrapped; the null check first
      // keeps LayoutProgressLoadBinding.bind from ever receiving null.
      View progressLoadAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadAcceptButton == null) {
        break missingId;
      }
      // Any exception thrown while binding the included layout propagates out of this bind
      // unchanged.
      LayoutProgressLoadBinding binding_progressLoadAcceptButton = LayoutProgressLoadBinding.bind(progressLoadAcceptButton);

      id = R.id.progressLoadAvatar;
      View progressLoadAvatar = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadAvatar == null) {
        break missingId;
      }
      LayoutProgressLoadBinding binding_progressLoadAvatar = LayoutProgressLoadBinding.bind(progressLoadAvatar);

      id = R.id.progressLoadDeclineButton;
      View progressLoadDeclineButton = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadDeclineButton == null) {
        break missingId;
      }
      LayoutProgressLoadBinding binding_progressLoadDeclineButton = LayoutProgressLoadBinding.bind(progressLoadDeclineButton);

      id = R.id.progressLoadTheme;
      View progressLoadTheme = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadTheme == null) {
        break missingId;
      }
      LayoutProgressLoadBinding binding_progressLoadTheme = LayoutProgressLoadBinding.bind(progressLoadTheme);

      id = R.id.videoTheme;
      PlayerView videoTheme = ViewBindings.findChildViewById(rootView, id);
      if (videoTheme == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; the earlier cast has already proved it
      // is a ConstraintLayout.
      return new LayoutCallThemeBinding((ConstraintLayout) rootView, container, guideline3,
          ivAccept, ivAvatar, ivBackgroundTheme, ivDecline, layoutAcceptButton, layoutAvatar,
          layoutCallThemeAds, layoutDeclineButton, binding_progressLoadAcceptButton,
          binding_progressLoadAvatar, binding_progressLoadDeclineButton, binding_progressLoadTheme,
          videoTheme);
    }
    // getResourceName turns the recorded id into a name of the form package:type/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without ivDecline yields this prefix followed by a name ending in
    // id/ivDecline.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
