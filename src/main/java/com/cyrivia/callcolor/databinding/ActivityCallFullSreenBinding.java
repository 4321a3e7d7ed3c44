/*
 * Holds typed references to the call screen's views after checking that each required id is
 * present. inflate creates the layout from R.layout.activity_call_full_sreen and passes its root
 * to bind, which looks up every id below the root in a fixed sequence, hands the included
 * dialpad's root to DialpadBinding.bind, and builds an instance only when every lookup succeeds. A
 * missing view ends the sequence with a NullPointerException naming the first absent id, and views
 * found before it are discarded. Because the constructor is private, every instance has passed
 * through bind.
 */
package com.cyrivia.callcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.callcolor.R;

/**
 * Typed handles for R.layout.activity_call_full_sreen, the call screen; dialpadInclude binds the
 * included R.layout.dialpad.
 */
public final class ActivityCallFullSreenBinding implements ViewBinding {
  /**
   * Same object as callHolder; bind passes the cast root into both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout callHolder;

  @NonNull
  public final ImageView ivBackgroundThemess;

  @NonNull
  public final VideoView videoBackgroundTheme;

  @NonNull
  public final LinearLayout layoutContact;

  @NonNull
  public final CardView cardViewAvatar;

  @NonNull
  public final ImageView callerAvatar;

  @NonNull
  public final TextView callerNameLabel;

  @NonNull
  public final TextView callerNumber;

  @NonNull
  public final TextView callStatusLabel;

  @NonNull
  public final TextView tvPhoneCallingTime;

  @NonNull
  public final ImageView callSimImage;

  @NonNull
  public final TextView callSimId;

  @NonNull
  public final RelativeLayout incomingCallHolder;

  @NonNull
  public final ImageView callDecline;

  @NonNull
  public final ImageView callAccept;

  @NonNull
  public final ImageView callDraggable;

  @NonNull
  public final ImageView callLeftArrow;

  @NonNull
  public final ImageView callRightArrow;

  @NonNull
  public final LinearLayout ongoingCallHolder;

  @NonNull
  public final LinearLayout controlsSingleCall;

  @NonNull
  public final TextView callToggleMicrophone;

  @NonNull
  public final TextView callToggleSpeaker;

  @NonNull
  public final TextView callDialpad;

  @NonNull
  public final TextView callToggleHold;

  @NonNull
  public final ImageView callEnd;

  @NonNull
  public final LinearLayout dialpadWrapper;

  @NonNull
  public final TextView dialpadInput;

  @NonNull
  public final ImageView dialpadClose;

  /**
   * A nested binding rather than a raw View, so the dialpad's own views are reached through it.
   */
  @NonNull
  public final DialpadBinding dialpadInclude;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private ActivityCallFullSreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout callHolder,
      @NonNull ImageView ivBackgroundThemess,
      @NonNull VideoView videoBackgroundTheme,
      @NonNull LinearLayout layoutContact,
      @NonNull CardView cardViewAvatar,
      @NonNull ImageView callerAvatar,
      @NonNull TextView callerNameLabel,
      @NonNull TextView callerNumber,
      @NonNull TextView callStatusLabel,
      @NonNull TextView tvPhoneCallingTime,
      @NonNull ImageView callSimImage,
      @NonNull TextView callSimId,
      @NonNull RelativeLayout incomingCallHolder,
      @NonNull ImageView callDecline,
      @NonNull ImageView callAccept,
      @NonNull ImageView callDraggable,
      @NonNull ImageView callLeftArrow,
      @NonNull ImageView callRightArrow,
      @NonNull LinearLayout ongoingCallHolder,
      @NonNull LinearLayout controlsSingleCall,
      @NonNull TextView callToggleMicrophone,
      @NonNull TextView callToggleSpeaker,
      @NonNull TextView callDialpad,
      @NonNull TextView callToggleHold,
      @NonNull ImageView callEnd,
      @NonNull LinearLayout dialpadWrapper,
      @NonNull TextView dialpadInput,
      @NonNull ImageView dialpadClose,
      @NonNull DialpadBinding dialpadInclude) {
    this.rootView = rootView;
    this.callHolder = callHolder;
    this.ivBackgroundThemess = ivBackgroundThemess;
    this.videoBackgroundTheme = videoBackgroundTheme;
    this.layoutContact = layoutContact;
    this.cardViewAvatar = cardViewAvatar;
    this.callerAvatar = callerAvatar;
    this.callerNameLabel = callerNameLabel;
    this.callerNumber = callerNumber;
    this.callStatusLabel = callStatusLabel;
    this.tvPhoneCallingTime = tvPhoneCallingTime;
    this.callSimImage = callSimImage;
    this.callSimId = callSimId;
    this.incomingCallHolder = incomingCallHolder;
    this.callDecline = callDecline;
    this.callAccept = callAccept;
    this.callDraggable = callDraggable;
    this.callLeftArrow = callLeftArrow;
    this.callRightArrow = callRightArrow;
    this.ongoingCallHolder = ongoingCallHolder;
    this.controlsSingleCall = controlsSingleCall;
    this.callToggleMicrophone = callToggleMicrophone;
    this.callToggleSpeaker = callToggleSpeaker;
    this.callDialpad = callDialpad;
    this.callToggleHold = callToggleHold;
    this.callEnd = callEnd;
    this.dialpadWrapper = dialpadWrapper;
    this.dialpadInput = dialpadInput;
    this.dialpadClose = dialpadClose;
    this.dialpadInclude = dialpadInclude;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the layout root, the same RelativeLayout exposed as callHolder.
    return rootView;
  }

  @NonNull
  public static ActivityCallFullSreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallFullSreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater uses parent only to build LayoutParams;
    // attaching is left to the addView below. When attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_call_full_sreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallFullSreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block lets any failed lookup jump straight to the throw; id is set before each
    // search, so on leaving it holds the view that was not found.
    missingId: {
      // The root itself is the callHolder view, so it is cast rather than searched for; a root
      // that is not a RelativeLayout throws ClassCastException before any id is checked.
      RelativeLayout callHolder = (RelativeLayout) rootView;

      id = R.id.ivBackgroundThemess;
      // findChildViewById searches only below the root, so each id must sit on a descendant, not
      // on the root itself.
      ImageView ivBackgroundThemess = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundThemess == null) {
        break missingId;
      }

      id = R.id.videoBackgroundTheme;
      VideoView videoBackgroundTheme = ViewBindings.findChildViewById(rootView, id);
      if (videoBackgroundTheme == null) {
        break missingId;
      }

      id = R.id.layoutContact;
      LinearLayout layoutContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutContact == null) {
        break missingId;
      }

      id = R.id.cardViewAvatar;
      CardView cardViewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAvatar == null) {
        break missingId;
      }

      // From here on the layout ids are snake_case, such as caller_avatar for callerAvatar; the
      // four ids before this keep the same spelling as their fields.
      id = R.id.caller_avatar;
      ImageView callerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (callerAvatar == null) {
        break missingId;
      }

      id = R.id.caller_name_label;
      TextView callerNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (callerNameLabel == null) {
        break missingId;
      }

      id = R.id.caller_number;
      TextView callerNumber = ViewBindings.findChildViewById(rootView, id);
      if (callerNumber == null) {
        break missingId;
      }

      id = R.id.call_status_label;
      TextView callStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (callStatusLabel == null) {
        break missingId;
      }

      id = R.id.tv_phone_calling_time;
      TextView tvPhoneCallingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCallingTime == null) {
        break missingId;
      }

      id = R.id.call_sim_image;
      ImageView callSimImage = ViewBindings.findChildViewById(rootView, id);
      if (callSimImage == null) {
        break missingId;
      }

      id = R.id.call_sim_id;
      TextView callSimId = ViewBindings.findChildViewById(rootView, id);
      if (callSimId == null) {
        break missingId;
      }

      // Container views are checked the same way as buttons and labels, so a layout without this
      // holder fails the bind even if its children are present elsewhere.
      id = R.id.incoming_call_holder;
      RelativeLayout incomingCallHolder = ViewBindings.findChildViewById(rootView, id);
      if (incomingCallHolder == null) {
        break missingId;
      }

      id = R.id.call_decline;
      ImageView callDecline = ViewBindings.findChildViewById(rootView, id);
      if (callDecline == null) {
        break missingId;
      }

      // Worked example: in a layout that lacks call_accept, the thirteen lookups before this one
      // pass, id stays R.id.call_accept, the break skips every later lookup, and the message ends
      // with "com.cyrivia.callcolor:id/call_accept".
      id = R.id.call_accept;
      ImageView callAccept = ViewBindings.findChildViewById(rootView, id);
      if (callAccept == null) {
        break missingId;
      }

      id = R.id.call_draggable;
      ImageView callDraggable = ViewBindings.findChildViewById(rootView, id);
      if (callDraggable == null) {
        break missingId;
      }

      id = R.id.call_left_arrow;
      ImageView callLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (callLeftArrow == null) {
        break missingId;
      }

      id = R.id.call_right_arrow;
      ImageView callRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (callRightArrow == null) {
        break missingId;
      }

      // Like the incoming holder above, this container is required, so both call states must exist
      // in the layout for any binding to be made.
      id = R.id.ongoing_call_holder;
      LinearLayout ongoingCallHolder = ViewBindings.findChildViewById(rootView, id);
      if (ongoingCallHolder == null) {
        break missingId;
      }

      id = R.id.controls_single_call;
      LinearLayout controlsSingleCall = ViewBindings.findChildViewById(rootView, id);
      if (controlsSingleCall == null) {
        break missingId;
      }

      id = R.id.call_toggle_microphone;
      TextView callToggleMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (callToggleMicrophone == null) {
        break missingId;
      }

      id = R.id.call_toggle_speaker;
      TextView callToggleSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (callToggleSpeaker == null) {
        break missingId;
      }

      id = R.id.call_dialpad;
      TextView callDialpad = ViewBindings.findChildViewById(rootView, id);
      if (callDialpad == null) {
        break missingId;
      }

      id = R.id.call_toggle_hold;
      TextView callToggleHold = ViewBindings.findChildViewById(rootView, id);
      if (callToggleHold == null) {
        break missingId;
      }

      id = R.id.call_end;
      ImageView callEnd = ViewBindings.findChildViewById(rootView, id);
      if (callEnd == null) {
        break missingId;
      }

      // The dialpad wrapper and its input and close views are required like the call controls, so
      // a layout without them cannot be bound.
      id = R.id.dialpad_wrapper;
      LinearLayout dialpadWrapper = ViewBindings.findChildViewById(rootView, id);
      if (dialpadWrapper == null) {
        break missingId;
      }

      id = R.id.dialpad_input;
      TextView dialpadInput = ViewBindings.findChildViewById(rootView, id);
      if (dialpadInput == null) {
        break missingId;
      }

      id = R.id.dialpad_close;
      ImageView dialpadClose = ViewBindings.findChildViewById(rootView, id);
      if (dialpadClose == null) {
        break missingId;
      }

      id = R.id.dialpad_include;
      // Typed as plain View because only the include's root is needed here; its concrete type is
      // handled inside DialpadBinding.
      View dialpadInclude = ViewBindings.findChildViewById(rootView, id);
      if (dialpadInclude == null) {
        break missingId;
      }
      // The dialpad's own views are looked up by DialpadBinding.bind on the include's root, not by
      // this method.
      DialpadBinding binding_dialpadInclude = DialpadBinding.bind(dialpadInclude);

      // Reached only when every lookup returned non-null; the root is passed twice, once as
      // rootView and once as callHolder.
      return new ActivityCallFullSreenBinding((RelativeLayout) rootView,
          callHolder,
          ivBackgroundThemess,
          videoBackgroundTheme,
          layoutContact,
          cardViewAvatar,
          callerAvatar,
          callerNameLabel,
          callerNumber,
          callStatusLabel,
          tvPhoneCallingTime,
          callSimImage,
          callSimId,
          incomingCallHolder,
          callDecline,
          callAccept,
          callDraggable,
          callLeftArrow,
          callRightArrow,
          ongoingCallHolder,
          controlsSingleCall,
          callToggleMicrophone,
          callToggleSpeaker,
          callDialpad,
          callToggleHold,
          callEnd,
          dialpadWrapper,
          dialpadInput,
          dialpadClose,
          binding_dialpadInclude);
    }
    // getResourceName turns the numeric id into the "package:id/name" form, so the message names
    // the view the way the layout does.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with absent
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
