/*
 * Binds the feedback dialog layout, R.layout.dialog_feed_back, to typed fields under a
 * ConstraintLayout root: cancel and send text views, an editable text field, an image view and
 * tvPlease. Both inflate overloads inflate the layout and pass its root to bind, and bind can also
 * be called alone on a view inflated elsewhere. bind looks the five views up in a fixed order and
 * either builds the object with all of them or throws, naming the first one not found.
 */
package com.cyrivia.callcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.callcolor.R;

public final class DialogFeedBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSend;

  /**
   * An AppCompatEditText rather than a plain TextView, so the lookup below must find a view
   * assignable to that type; the binding keeps only the view reference, and any entered text lives
   * in the view.
   */
  @NonNull
  public final AppCompatEditText edWriteSomeFeedback;

  @NonNull
  public final AppCompatImageView ivFeedback;

  @NonNull
  public final TextView tvPlease;

  private DialogFeedBackBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSend, @NonNull AppCompatEditText edWriteSomeFeedback,
      @NonNull AppCompatImageView ivFeedback, @NonNull TextView tvPlease) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.edWriteSomeFeedback = edWriteSomeFeedback;
    this.ivFeedback = ivFeedback;
    this.tvPlease = tvPlease;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no parent-built layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params at this point; adding the root to it happens
    // below, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedBackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById returns a typed result, so a view with this id but an incompatible class
      // fails with ClassCastException at this assignment, not with the missing-view error.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSend;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edWriteSomeFeedback;
      AppCompatEditText edWriteSomeFeedback = ViewBindings.findChildViewById(rootView, id);
      if (edWriteSomeFeedback == null) {
        break missingId;
      }

      id = R.id.ivFeedback;
      AppCompatImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.tvPlease;
      TextView tvPlease = ViewBindings.findChildViewById(rootView, id);
      if (tvPlease == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, which is what lets every public field be
      // non-null; the root must also be a ConstraintLayout for this cast to hold.
      return new DialogFeedBackBinding((ConstraintLayout) rootView, btnCancel, btnSend,
          edWriteSomeFeedback, ivFeedback, tvPlease);
    }
    // The label is left only by break, so id is whichever lookup failed first; if btnSend and
    // tvPlease are both absent, only btnSend is reported because lookups stop at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
