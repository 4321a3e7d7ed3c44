/*
 * Binds the dialpad layout, R.layout.dialpad, whose ConstraintLayout root contains holder
 * RelativeLayouts for the digits 0 to 9 and for asterisk, hashtag and plus, plus MyTextView labels
 * for digits 0 and 2 to 9. inflate builds the tree and hands its root to bind, and bind may also
 * be called on a dialpad view already placed in a hierarchy. bind performs 22 lookups in a fixed
 * order and builds the object only when all of them succeed; otherwise it throws a
 * NullPointerException naming the first missing id. The private constructor is reached only from
 * bind, so every field of an instance is non-null.
 */
package com.cyrivia.callcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.callcolor.R;
import com.simplemobiletools.commons.views.MyTextView;

public final class DialpadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Labels and holders are looked up independently, so each needs its own id in the layout even
   * where one view sits inside the other.
   */
  @NonNull
  public final MyTextView dialpad0;

  @NonNull
  public final RelativeLayout dialpad0Holder;

  /**
   * Digit 1 is bound only through its holder; unlike 0 and 2 to 9, no label field exists for it
   * here.
   */
  @NonNull
  public final RelativeLayout dialpad1Holder;

  @NonNull
  public final MyTextView dialpad2;

  @NonNull
  public final RelativeLayout dialpad2Holder;

  @NonNull
  public final MyTextView dialpad3;

  @NonNull
  public final RelativeLayout dialpad3Holder;

  @NonNull
  public final MyTextView dialpad4;

  @NonNull
  public final RelativeLayout dialpad4Holder;

  @NonNull
  public final MyTextView dialpad5;

  @NonNull
  public final RelativeLayout dialpad5Holder;

  @NonNull
  public final MyTextView dialpad6;

  @NonNull
  public final RelativeLayout dialpad6Holder;

  @NonNull
  public final MyTextView dialpad7;

  @NonNull
  public final RelativeLayout dialpad7Holder;

  @NonNull
  public final MyTextView dialpad8;

  @NonNull
  public final RelativeLayout dialpad8Holder;

  @NonNull
  public final MyTextView dialpad9;

  @NonNull
  public final RelativeLayout dialpad9Holder;

  /**
   * The three symbol keys are likewise bound only through their holders, with no label fields.
   */
  @NonNull
  public final RelativeLayout dialpadAsteriskHolder;

  @NonNull
  public final RelativeLayout dialpadHashtagHolder;

  @NonNull
  public final RelativeLayout dialpadPlusHolder;

  /**
   * Parameter order mirrors the lookup order in bind. Since many parameters share a type, swapping
   * two MyTextView or two RelativeLayout arguments would still compile but wire the wrong views,
   * so this list and the call in bind must stay aligned.
   */
  private DialpadBinding(@NonNull ConstraintLayout rootView, @NonNull MyTextView dialpad0,
      @NonNull RelativeLayout dialpad0Holder, @NonNull RelativeLayout dialpad1Holder,
      @NonNull MyTextView dialpad2, @NonNull RelativeLayout dialpad2Holder,
      @NonNull MyTextView dialpad3, @NonNull RelativeLayout dialpad3Holder,
      @NonNull MyTextView dialpad4, @NonNull RelativeLayout dialpad4Holder,
      @NonNull MyTextView dialpad5, @NonNull RelativeLayout dialpad5Holder,
      @NonNull MyTextView dialpad6, @NonNull RelativeLayout dialpad6Holder,
      @NonNull MyTextView dialpad7, @NonNull RelativeLayout dialpad7Holder,
      @NonNull MyTextView dialpad8, @NonNull RelativeLayout dialpad8Holder,
      @NonNull MyTextView dialpad9, @NonNull RelativeLayout dialpad9Holder,
      @NonNull RelativeLayout dialpadAsteriskHolder, @NonNull RelativeLayout dialpadHashtagHolder,
      @NonNull RelativeLayout dialpadPlusHolder) {
    this.rootView = rootView;
    this.dialpad0 = dialpad0;
    this.dialpad0Holder = dialpad0Holder;
    this.dialpad1Holder = dialpad1Holder;
    this.dialpad2 = dialpad2;
    this.dialpad2Holder = dialpad2Holder;
    this.dialpad3 = dialpad3;
    this.dialpad3Holder = dialpad3Holder;
    this.dialpad4 = dialpad4;
    this.dialpad4Holder = dialpad4Holder;
    this.dialpad5 = dialpad5;
    this.dialpad5Holder = dialpad5Holder;
    this.dialpad6 = dialpad6;
    this.dialpad6Holder = dialpad6Holder;
    this.dialpad7 = dialpad7;
    this.dialpad7Holder = dialpad7Holder;
    this.dialpad8 = dialpad8;
    this.dialpad8Holder = dialpad8Holder;
    this.dialpad9 = dialpad9;
    this.dialpad9Holder = dialpad9Holder;
    this.dialpadAsteriskHolder = dialpadAsteriskHolder;
    this.dialpadHashtagHolder = dialpadHashtagHolder;
    this.dialpadPlusHolder = dialpadPlusHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialpadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without parent-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialpadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if given, only supplies layout params; the inflater is told not to attach, so
    // attaching happens in the step below.
    View root = inflater.inflate(R.layout.dialpad, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null because addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialpadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups start with dialpad_0 and its holder, then dialpad_1_holder, then alternate label
      // and holder for 2 to 9, ending with the three symbol holders; this order decides which id
      // is reported when several are missing.
      id = R.id.dialpad_0;
      // findChildViewById searches below rootView and returns the first match, so with duplicate
      // ids only one of the views is bound; each id here should appear once in the layout.
      MyTextView dialpad0 = ViewBindings.findChildViewById(rootView, id);
      if (dialpad0 == null) {
        break missingId;
      }

      // Layout ids use underscore names such as dialpad_0_holder while fields use camel case; a
      // rename of an id in the layout must be mirrored in its lookup here.
      id = R.id.dialpad_0_holder;
      RelativeLayout dialpad0Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialpad0Holder == null) {
        break missingId;
      }

      // The 1 key breaks the label-then-holder pattern: only this holder is checked, so the block
      // goes straight from the 0 holder to dialpad_2.
      id = R.id.dialpad_1_holder;
      RelativeLayout dialpad1Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialpad1Holder == null) {
        break missingId;
      }

      id = R.id.dialpad_2;
      // The typed result means a view with this id that is not a MyTextView fails here with
      // ClassCastException rather than with the missing-view message.
      MyTextView dialpad2 = ViewBindings.findChildViewById(rootView, id);
      if (dialpad2 == null) {
        break missingId;
      }

      id = R.id.dialpad_2_holder;
      RelativeLayout dialpad2Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialpad2Holder == null) {
        break missingId;
      }

      id = R.id.dialpad_3;
      MyTextView dialpad3 = ViewBindings.findChildViewById(rootView, id);
      if (dialpad3 == null) {
        break missingId;
      }

      id = R.id.dialpad_3_holder;
      RelativeLayout dialpad3Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialpad3Holder == null) {
        break missingId;
      }

      id = R.id.dialpad_4;
      MyTextView dialpad4 = ViewBindings.findChildViewById(rootView, id);
      if (dialpad4 == null) {
        break missingId;
      }

      id = R.id.dialpad_4_holder;
      RelativeLayout dialpad4Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialpad4Holder == null) {
        break missingId;
      }

      id = R.id.dialpad_5;
      MyTextView dialpad5 = ViewBindings.findChildViewById(rootView, id);
      if (dialpad5 == null) {
        break missingId;
      }

      id = R.id.dialpad_5_holder;
      RelativeLayout dialpad5Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialpad5Holder == null) {
        break missingId;
      }

      id = R.id.dialpad_6;
      MyTextView dialpad6 = ViewBindings.findChildViewById(rootView, id);
      if (dialpad6 == null) {
        break missingId;
      }

      id = R.id.dialpad_6_holder;
      RelativeLayout dialpad6Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialpad6Holder == null) {
        break missingId;
      }

      id = R.id.dialpad_7;
      MyTextView dialpad7 = ViewBindings.findChildViewById(rootView, id);
      if (dialpad7 == null) {
        break missingId;
      }

      id = R.id.dialpad_7_holder;
      RelativeLayout dialpad7Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialpad7Holder == null) {
        break missingId;
      }

      id = R.id.dialpad_8;
      MyTextView dialpad8 = ViewBindings.findChildViewById(rootView, id);
      if (dialpad8 == null) {
        break missingId;
      }

      id = R.id.dialpad_8_holder;
      RelativeLayout dialpad8Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialpad8Holder == null) {
        break missingId;
      }

      id = R.id.dialpad_9;
      MyTextView dialpad9 = ViewBindings.findChildViewById(rootView, id);
      if (dialpad9 == null) {
        break missingId;
      }

      id = R.id.dialpad_9_holder;
      RelativeLayout dialpad9Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialpad9Holder == null) {
        break missingId;
      }

      // The symbol holders come last, so a layout missing both dialpad_9 and dialpad_plus_holder
      // reports dialpad_9, and the symbol lookups are never reached.
      id = R.id.dialpad_asterisk_holder;
      RelativeLayout dialpadAsteriskHolder = ViewBindings.findChildViewById(rootView, id);
      if (dialpadAsteriskHolder == null) {
        break missingId;
      }

      id = R.id.dialpad_hashtag_holder;
      RelativeLayout dialpadHashtagHolder = ViewBindings.findChildViewById(rootView, id);
      if (dialpadHashtagHolder == null) {
        break missingId;
      }

      id = R.id.dialpad_plus_holder;
      RelativeLayout dialpadPlusHolder = ViewBindings.findChildViewById(rootView, id);
      if (dialpadPlusHolder == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root must be a ConstraintLayout
      // for this cast, or ClassCastException is raised instead of the missing-view error.
      return new DialpadBinding((ConstraintLayout) rootView, dialpad0, dialpad0Holder,
          dialpad1Holder, dialpad2, dialpad2Holder, dialpad3, dialpad3Holder, dialpad4,
          dialpad4Holder, dialpad5, dialpad5Holder, dialpad6, dialpad6Holder, dialpad7,
          dialpad7Holder, dialpad8, dialpad8Holder, dialpad9, dialpad9Holder, dialpadAsteriskHolder,
          dialpadHashtagHolder, dialpadPlusHolder);
    }
    // Only a break reaches here, so id is the first failed lookup; getResourceName turns it into a
    // package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
