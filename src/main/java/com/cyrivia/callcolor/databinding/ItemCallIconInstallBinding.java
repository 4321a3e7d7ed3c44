/*
 * Wraps the item_call_icon_install layout, whose FrameLayout root holds the same six named
 * children as the item_call_icon layout: three image views, an unlock TextView, a LinearLayout and
 * a ShimmerLayout. The inflate overloads produce the root and pass it to bind, which finds the
 * children one by one in declaration order. The binding is built only when all six are present;
 * otherwise bind throws a NullPointerException naming the first absent id.
 */
package com.cyrivia.callcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.callcolor.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ItemCallIconInstallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivAccept;

  @NonNull
  public final AppCompatImageView ivDecline;

  @NonNull
  public final AppCompatImageView ivUnlock;

  @NonNull
  public final LinearLayout lnIconCall;

  /**
   * Found through the id shimmer_view_container rather than an id spelled like this field.
   */
  @NonNull
  public final ShimmerLayout shimmerViewContainer;

  @NonNull
  public final TextView tvUnlock;

  private ItemCallIconInstallBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivAccept, @NonNull AppCompatImageView ivDecline,
      @NonNull AppCompatImageView ivUnlock, @NonNull LinearLayout lnIconCall,
      @NonNull ShimmerLayout shimmerViewContainer, @NonNull TextView tvUnlock) {
    this.rootView = rootView;
    this.ivAccept = ivAccept;
    this.ivDecline = ivDecline;
    this.ivUnlock = ivUnlock;
    this.lnIconCall = lnIconCall;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvUnlock = tvUnlock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallIconInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallIconInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the FrameLayout itself. Attaching to the parent
    // is a separate step below that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_call_icon_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallIconInstallBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Leaving this labeled block by break skips the constructor call and falls through to the
    // error path, with id still set to the lookup that returned null.
    missingId: {
      id = R.id.ivAccept;
      AppCompatImageView ivAccept = ViewBindings.findChildViewById(rootView, id);
      if (ivAccept == null) {
        break missingId;
      }

      id = R.id.ivDecline;
      AppCompatImageView ivDecline = ViewBindings.findChildViewById(rootView, id);
      if (ivDecline == null) {
        break missingId;
      }

      id = R.id.ivUnlock;
      AppCompatImageView ivUnlock = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlock == null) {
        break missingId;
      }

      id = R.id.lnIconCall;
      LinearLayout lnIconCall = ViewBindings.findChildViewById(rootView, id);
      if (lnIconCall == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tvUnlock;
      TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      // Reached only when all six children were found, in the order ivAccept, ivDecline, ivUnlock,
      // lnIconCall, shimmerViewContainer, tvUnlock. A root that is not a FrameLayout throws
      // ClassCastException in the cast.
      return new ItemCallIconInstallBinding((FrameLayout) rootView, ivAccept, ivDecline, ivUnlock,
          lnIconCall, shimmerViewContainer, tvUnlock);
    }
    // If tvUnlock is missing, for instance, getResourceName yields a name ending in id/tvUnlock,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
