/*
 * Gives typed access to the views of the item_ringtone_install layout: a ConstraintLayout root
 * holding an image control, an unlock-status text, an inner ConstraintLayout fr, a radio button
 * and a name text. Both inflate overloads build the view tree from the layout resource and pass
 * its root to bind. bind looks up each required child by id and constructs the binding only when
 * all five are found, otherwise it throws NullPointerException. After bind returns, callers read
 * the public fields directly with no further lookups.
 */
package com.cyrivia.callcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.callcolor.R;

public final class ItemRingtoneInstallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnControlRingTone;

  @NonNull
  public final TextView btnUnlockStatus;

  /**
   * Not a child lookup: bind assigns the root view itself here, so this is the same
   * ConstraintLayout that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout fr;

  @NonNull
  public final RadioButton rbCheck;

  @NonNull
  public final TextView tvNameRingTone;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned a non-null view.
   */
  private ItemRingtoneInstallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnControlRingTone, @NonNull TextView btnUnlockStatus,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout fr,
      @NonNull RadioButton rbCheck, @NonNull TextView tvNameRingTone) {
    this.rootView = rootView;
    this.btnControlRingTone = btnControlRingTone;
    this.btnUnlockStatus = btnUnlockStatus;
    this.container = container;
    this.fr = fr;
    this.rbCheck = rbCheck;
    this.tvNameRingTone = tvNameRingTone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRingtoneInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRingtoneInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params for the root from the
    // layout file, while this method controls attachment; attachToParent true with a null parent
    // fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_ringtone_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRingtoneInstallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnControlRingTone;
      AppCompatImageView btnControlRingTone = ViewBindings.findChildViewById(rootView, id);
      if (btnControlRingTone == null) {
        break missingId;
      }

      id = R.id.btnUnlockStatus;
      TextView btnUnlockStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlockStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout; it runs
      // after the first two lookups, so a missing btnControlRingTone or btnUnlockStatus is
      // reported before a wrong root type.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.fr;
      ConstraintLayout fr = ViewBindings.findChildViewById(rootView, id);
      if (fr == null) {
        break missingId;
      }

      id = R.id.rbCheck;
      RadioButton rbCheck = ViewBindings.findChildViewById(rootView, id);
      if (rbCheck == null) {
        break missingId;
      }

      id = R.id.tvNameRingTone;
      TextView tvNameRingTone = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRingTone == null) {
        break missingId;
      }

      return new ItemRingtoneInstallBinding((ConstraintLayout) rootView, btnControlRingTone,
          btnUnlockStatus, container, fr, rbCheck, tvNameRingTone);
    }
    // Only the first missing id in lookup order is reported, in the form package:id/name, for
    // example com.cyrivia.callcolor:id/fr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
