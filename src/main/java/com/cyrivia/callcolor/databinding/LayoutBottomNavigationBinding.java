/*
 * Gives typed access to layout_bottom_navigation, a ConstraintLayout root holding eighteen
 * required children: four RelativeLayouts whose ids start with btnNav, ten AppCompatImageViews and
 * four TextViews. By name they group under DIY, Mine, Ringtone(s) and Theme(s), each with a
 * button, a Selected and an Unselect image and a label, and only DIY and Mine also have a dot
 * image. inflate builds the tree from the layout resource and hands the root to bind, which must
 * find all eighteen before it constructs the binding. The root is kept only in rootView and
 * reached through getRoot(); no public field refers to it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.callcolor.R;

public final class LayoutBottomNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of four RelativeLayout containers; bind looks these up first, so any of them missing is
   * reported ahead of every image and text view.
   */
  @NonNull
  public final RelativeLayout btnNavDIY;

  @NonNull
  public final RelativeLayout btnNavMine;

  @NonNull
  public final RelativeLayout btnNavRingtones;

  @NonNull
  public final RelativeLayout btnNavThemes;

  /**
   * The ten image fields start here; each is a separate required lookup, so a layout that drops
   * even one dot image makes bind throw for the whole binding.
   */
  @NonNull
  public final AppCompatImageView ivDIYUnselect;

  @NonNull
  public final AppCompatImageView ivDotDIY;

  @NonNull
  public final AppCompatImageView ivDotMine;

  @NonNull
  public final AppCompatImageView ivMineUnselect;

  @NonNull
  public final AppCompatImageView ivNavDIYSelected;

  @NonNull
  public final AppCompatImageView ivNavMineSelected;

  @NonNull
  public final AppCompatImageView ivNavRingtoneSelected;

  @NonNull
  public final AppCompatImageView ivNavThemeSelected;

  @NonNull
  public final AppCompatImageView ivRingtoneUnselect;

  @NonNull
  public final AppCompatImageView ivThemeUnselect;

  /**
   * The four labels are the last lookups in bind, so their absence is reported only when every
   * button and image is present.
   */
  @NonNull
  public final TextView tvDIY;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvRingtones;

  @NonNull
  public final TextView tvThemes;

  /**
   * Many parameters share a type, so swapping two arguments in bind's call would compile and
   * silently exchange views; keep the call's argument order aligned with this parameter list.
   */
  private LayoutBottomNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnNavDIY, @NonNull RelativeLayout btnNavMine,
      @NonNull RelativeLayout btnNavRingtones, @NonNull RelativeLayout btnNavThemes,
      @NonNull AppCompatImageView ivDIYUnselect, @NonNull AppCompatImageView ivDotDIY,
      @NonNull AppCompatImageView ivDotMine, @NonNull AppCompatImageView ivMineUnselect,
      @NonNull AppCompatImageView ivNavDIYSelected,
      @NonNull AppCompatImageView ivNavMineSelected,
      @NonNull AppCompatImageView ivNavRingtoneSelected,
      @NonNull AppCompatImageView ivNavThemeSelected,
      @NonNull AppCompatImageView ivRingtoneUnselect,
      @NonNull AppCompatImageView ivThemeUnselect, @NonNull TextView tvDIY,
      @NonNull TextView tvMine, @NonNull TextView tvRingtones, @NonNull TextView tvThemes) {
    this.rootView = rootView;
    this.btnNavDIY = btnNavDIY;
    this.btnNavMine = btnNavMine;
    this.btnNavRingtones = btnNavRingtones;
    this.btnNavThemes = btnNavThemes;
    this.ivDIYUnselect = ivDIYUnselect;
    this.ivDotDIY = ivDotDIY;
    this.ivDotMine = ivDotMine;
    this.ivMineUnselect = ivMineUnselect;
    this.ivNavDIYSelected = ivNavDIYSelected;
    this.ivNavMineSelected = ivNavMineSelected;
    this.ivNavRingtoneSelected = ivNavRingtoneSelected;
    this.ivNavThemeSelected = ivNavThemeSelected;
    this.ivRingtoneUnselect = ivRingtoneUnselect;
    this.ivThemeUnselect = ivThemeUnselect;
    this.tvDIY = tvDIY;
    this.tvMine = tvMine;
    this.tvRingtones = tvRingtones;
    this.tvThemes = tvThemes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params for the root from the layout file; addView then
    // attaches it only on request, and attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomNavigationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, buttons, then images, then texts, and stop at the first null;
    // for example, if ivDotMine and tvThemes are both absent, the search stops at ivDotMine and
    // that is the id reported.
    missingId: {
      id = R.id.btnNavDIY;
      RelativeLayout btnNavDIY = ViewBindings.findChildViewById(rootView, id);
      if (btnNavDIY == null) {
        break missingId;
      }

      id = R.id.btnNavMine;
      RelativeLayout btnNavMine = ViewBindings.findChildViewById(rootView, id);
      if (btnNavMine == null) {
        break missingId;
      }

      id = R.id.btnNavRingtones;
      RelativeLayout btnNavRingtones = ViewBindings.findChildViewById(rootView, id);
      if (btnNavRingtones == null) {
        break missingId;
      }

      id = R.id.btnNavThemes;
      RelativeLayout btnNavThemes = ViewBindings.findChildViewById(rootView, id);
      if (btnNavThemes == null) {
        break missingId;
      }

      // Reaching the first image lookup means all four RelativeLayout containers were found.
      id = R.id.ivDIYUnselect;
      AppCompatImageView ivDIYUnselect = ViewBindings.findChildViewById(rootView, id);
      if (ivDIYUnselect == null) {
        break missingId;
      }

      id = R.id.ivDotDIY;
      AppCompatImageView ivDotDIY = ViewBindings.findChildViewById(rootView, id);
      if (ivDotDIY == null) {
        break missingId;
      }

      id = R.id.ivDotMine;
      AppCompatImageView ivDotMine = ViewBindings.findChildViewById(rootView, id);
      if (ivDotMine == null) {
        break missingId;
      }

      id = R.id.ivMineUnselect;
      AppCompatImageView ivMineUnselect = ViewBindings.findChildViewById(rootView, id);
      if (ivMineUnselect == null) {
        break missingId;
      }

      id = R.id.ivNavDIYSelected;
      AppCompatImageView ivNavDIYSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivNavDIYSelected == null) {
        break missingId;
      }

      id = R.id.ivNavMineSelected;
      AppCompatImageView ivNavMineSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivNavMineSelected == null) {
        break missingId;
      }

      id = R.id.ivNavRingtoneSelected;
      AppCompatImageView ivNavRingtoneSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivNavRingtoneSelected == null) {
        break missingId;
      }

      id = R.id.ivNavThemeSelected;
      AppCompatImageView ivNavThemeSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivNavThemeSelected == null) {
        break missingId;
      }

      id = R.id.ivRingtoneUnselect;
      AppCompatImageView ivRingtoneUnselect = ViewBindings.findChildViewById(rootView, id);
      if (ivRingtoneUnselect == null) {
        break missingId;
      }

      id = R.id.ivThemeUnselect;
      AppCompatImageView ivThemeUnselect = ViewBindings.findChildViewById(rootView, id);
      if (ivThemeUnselect == null) {
        break missingId;
      }

      // From here only TextViews are expected; a view with one of these ids but another type fails
      // at the assignment with ClassCastException instead of reaching the null check.
      id = R.id.tvDIY;
      TextView tvDIY = ViewBindings.findChildViewById(rootView, id);
      if (tvDIY == null) {
        break missingId;
      }

      id = R.id.tvMine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tvRingtones;
      TextView tvRingtones = ViewBindings.findChildViewById(rootView, id);
      if (tvRingtones == null) {
        break missingId;
      }

      id = R.id.tvThemes;
      TextView tvThemes = ViewBindings.findChildViewById(rootView, id);
      if (tvThemes == null) {
        break missingId;
      }

      // The root cast runs only after all eighteen lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException only when every child was found.
      return new LayoutBottomNavigationBinding((ConstraintLayout) rootView, btnNavDIY, btnNavMine,
          btnNavRingtones, btnNavThemes, ivDIYUnselect, ivDotDIY, ivDotMine, ivMineUnselect,
          ivNavDIYSelected, ivNavMineSelected, ivNavRingtoneSelected, ivNavThemeSelected,
          ivRingtoneUnselect, ivThemeUnselect, tvDIY, tvMine, tvRingtones, tvThemes);
    }
    // The message carries the full resource name, for example com.cyrivia.callcolor:id/tvThemes.
    // That is enough to find the view in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
