/*
 * Binds the new-use benefits dialog layout, a CardView root with a close image, a LinearLayout
 * used as the watch-video button and a GradientTextView title. inflate builds
 * layout_dialog_new_use_benefits and passes the root to bind, which resolves the three views in
 * order and throws a NullPointerException naming the first id it cannot find.
 */
package com.cyrivia.callcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.callcolor.R;
import com.cyrivia.callcolor.custom_view.view.gradient.GradientTextView;

public final class LayoutDialogNewUseBenefitsBinding implements ViewBinding {
  /**
   * Same object as the inflated top view; getRoot returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Typed as a LinearLayout, so callers get container methods on it, not Button ones.
   */
  @NonNull
  public final LinearLayout btnWatchVideo;

  /**
   * Typed as the app's GradientTextView; a view of another type under this id makes the assignment
   * in bind throw ClassCastException.
   */
  @NonNull
  public final GradientTextView tvTitle;

  private LayoutDialogNewUseBenefitsBinding(@NonNull CardView rootView,
      @NonNull ImageView btnClose, @NonNull LinearLayout btnWatchVideo,
      @NonNull GradientTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnWatchVideo = btnWatchVideo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogNewUseBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogNewUseBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_new_use_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogNewUseBenefitsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookup order is btnClose, btnWatchVideo, tvTitle; if both btnWatchVideo and tvTitle were
    // missing, the message would name btnWatchVideo.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnWatchVideo;
      LinearLayout btnWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchVideo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      GradientTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView; reached only after all three
      // lookups succeed.
      return new LayoutDialogNewUseBenefitsBinding((CardView) rootView, btnClose, btnWatchVideo,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
