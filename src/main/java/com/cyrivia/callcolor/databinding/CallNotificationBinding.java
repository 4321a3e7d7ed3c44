/*
 * Binds the views of the call_notification layout, whose root is a RelativeLayout, unlike the
 * ConstraintLayout roots bound elsewhere. Each snake_case id such as notification_accept_call is
 * stored in the camelCase field of matching words. inflate builds the hierarchy and passes it to
 * bind, which fetches the five views in order and either constructs the binding or throws. The
 * message names the first missing id.
 */
package com.cyrivia.callcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.callcolor.R;

public final class CallNotificationBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class; getRoot returns it with the
   * same type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView notificationAcceptCall;

  @NonNull
  public final TextView notificationCallStatus;

  @NonNull
  public final TextView notificationCallerName;

  @NonNull
  public final ImageView notificationDeclineCall;

  @NonNull
  public final ImageView notificationThumbnail;

  /**
   * Private, so a binding exists only after bind has found all five views.
   */
  private CallNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView notificationAcceptCall, @NonNull TextView notificationCallStatus,
      @NonNull TextView notificationCallerName, @NonNull ImageView notificationDeclineCall,
      @NonNull ImageView notificationThumbnail) {
    this.rootView = rootView;
    this.notificationAcceptCall = notificationAcceptCall;
    this.notificationCallStatus = notificationCallStatus;
    this.notificationCallerName = notificationCallerName;
    this.notificationDeclineCall = notificationDeclineCall;
    this.notificationThumbnail = notificationThumbnail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a non-null parent is still used for the root's layout params.
    View root = inflater.inflate(R.layout.call_notification, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if notification_caller_name is absent, the accept-call and call-status lookups have
    // already succeeded, id is left at notification_caller_name, and the decline and thumbnail
    // lookups are skipped.
    missingId: {
      id = R.id.notification_accept_call;
      ImageView notificationAcceptCall = ViewBindings.findChildViewById(rootView, id);
      if (notificationAcceptCall == null) {
        break missingId;
      }

      id = R.id.notification_call_status;
      TextView notificationCallStatus = ViewBindings.findChildViewById(rootView, id);
      if (notificationCallStatus == null) {
        break missingId;
      }

      id = R.id.notification_caller_name;
      TextView notificationCallerName = ViewBindings.findChildViewById(rootView, id);
      if (notificationCallerName == null) {
        break missingId;
      }

      id = R.id.notification_decline_call;
      ImageView notificationDeclineCall = ViewBindings.findChildViewById(rootView, id);
      if (notificationDeclineCall == null) {
        break missingId;
      }

      id = R.id.notification_thumbnail;
      ImageView notificationThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (notificationThumbnail == null) {
        break missingId;
      }

      // Reached only after five non-null lookups; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new CallNotificationBinding((RelativeLayout) rootView, notificationAcceptCall,
          notificationCallStatus, notificationCallerName, notificationDeclineCall,
          notificationThumbnail);
    }
    // The message shows the snake_case resource name, e.g.
    // com.cyrivia.callcolor:id/notification_thumbnail.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null result, so every caller gets either all five views or an
    // error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
