/*
 * Wraps the item_ringtone layout: a ConstraintLayout root holding a control image, a FrameLayout
 * named fr, a RadioButton and a name TextView. inflate creates the views and calls bind, which
 * finds the four children in field order and builds the binding only when all are present. The
 * first child that cannot be found is named by resource name in the thrown NullPointerException.
 */
package com.cyrivia.callcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.callcolor.R;

public final class ItemRingtoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnControlRingTone;

  @NonNull
  public final FrameLayout fr;

  @NonNull
  public final RadioButton rbCheck;

  @NonNull
  public final TextView tvNameRingTone;

  private ItemRingtoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnControlRingTone, @NonNull FrameLayout fr,
      @NonNull RadioButton rbCheck, @NonNull TextView tvNameRingTone) {
    this.rootView = rootView;
    this.btnControlRingTone = btnControlRingTone;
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
  public static ItemRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. Attaching is done afterwards and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_ringtone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRingtoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each lookup sets id first. If, say, btnControlRingTone and fr are found but rbCheck is not,
    // the break leaves id as R.id.rbCheck and tvNameRingTone is skipped.
    missingId: {
      id = R.id.btnControlRingTone;
      AppCompatImageView btnControlRingTone = ViewBindings.findChildViewById(rootView, id);
      if (btnControlRingTone == null) {
        break missingId;
      }

      id = R.id.fr;
      FrameLayout fr = ViewBindings.findChildViewById(rootView, id);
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

      // Getting here means all four lookups succeeded. The cast throws ClassCastException for a
      // root that is not a ConstraintLayout.
      return new ItemRingtoneBinding((ConstraintLayout) rootView, btnControlRingTone, fr, rbCheck,
          tvNameRingTone);
    }
    // The message ends with the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
