/*
 * Maps the activity_choose_background layout onto three typed public fields plus a private root,
 * all final. inflate creates the tree and hands it to bind. bind looks up the back button, the
 * list and the top bar in a fixed order and stops at the first one that is absent. It turns that
 * view's numeric id into a resource name for the thrown NullPointerException. Nothing here is
 * nested, so every field holds a plain view.
 */
package com.cyrivia.callcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.callcolor.R;

public final class ActivityChooseBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final RecyclerView rvOurBackground;

  @NonNull
  public final RelativeLayout top;

  private ActivityChooseBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull RecyclerView rvOurBackground,
      @NonNull RelativeLayout top) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.rvOurBackground = rvOurBackground;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view equal to the layout's root, which is
    // what bind must receive; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_choose_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseBackgroundBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from this labeled block jumps past the return straight to the error code below, with
    // id still holding the lookup that failed.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.rvOurBackground;
      RecyclerView rvOurBackground = ViewBindings.findChildViewById(rootView, id);
      if (rvOurBackground == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // This runs only after all three lookups found a view; the cast requires the layout's root
      // to be a ConstraintLayout.
      return new ActivityChooseBackgroundBinding((ConstraintLayout) rootView, btnBack,
          rvOurBackground, top);
    }
    // getResourceName turns the numeric id into its full package:type/entry form, so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
