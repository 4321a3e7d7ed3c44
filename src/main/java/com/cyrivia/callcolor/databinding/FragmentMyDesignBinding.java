/*
 * Binds the fragment_my_design layout, whose root is a ConstraintLayout, to one typed field per
 * required view. inflate creates the tree without attaching it to the inflater, adds it to the
 * parent when asked, and then defers to bind. bind checks each child in turn and wraps the
 * included call-theme layout in LayoutCallThemeBinding. It builds the object only when every
 * lookup succeeds; otherwise it throws with the name of the first absent ID.
 */
package com.cyrivia.callcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.callcolor.R;
import com.cyrivia.callcolor.custom_view.view.ShadowLayout;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class FragmentMyDesignBinding implements ViewBinding {
  /**
   * Private root, the same object bind received, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnApplySample;

  @NonNull
  public final ShimmerLayout btnGoCustom;

  @NonNull
  public final AppCompatImageView ivCheckApply;

  @NonNull
  public final AppCompatImageView ivDraw;

  @NonNull
  public final AppCompatImageView ivNext;

  /**
   * Typed as the custom ShadowLayout, so the XML element with this ID must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final ShadowLayout layoutBtnGoCustom;

  /**
   * Nested binding for an included layout; its views are reached as layoutCallThemeSample's own
   * fields.
   */
  @NonNull
  public final LayoutCallThemeBinding layoutCallThemeSample;

  @NonNull
  public final CardView layoutSample;

  @NonNull
  public final RecyclerView rvMyDesign;

  @NonNull
  public final TextView tvApply;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private FragmentMyDesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnApplySample, @NonNull ShimmerLayout btnGoCustom,
      @NonNull AppCompatImageView ivCheckApply, @NonNull AppCompatImageView ivDraw,
      @NonNull AppCompatImageView ivNext, @NonNull ShadowLayout layoutBtnGoCustom,
      @NonNull LayoutCallThemeBinding layoutCallThemeSample, @NonNull CardView layoutSample,
      @NonNull RecyclerView rvMyDesign, @NonNull TextView tvApply) {
    this.rootView = rootView;
    this.btnApplySample = btnApplySample;
    this.btnGoCustom = btnGoCustom;
    this.ivCheckApply = ivCheckApply;
    this.ivDraw = ivDraw;
    this.ivNext = ivNext;
    this.layoutBtnGoCustom = layoutBtnGoCustom;
    this.layoutCallThemeSample = layoutCallThemeSample;
    this.layoutSample = layoutSample;
    this.rvMyDesign = rvMyDesign;
    this.tvApply = tvApply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent is used for layout parameters and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the call returns this layout's root rather than the parent. That
    // root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_my_design, parent, false);
    // parent is annotated @Nullable, but this branch requires it to be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDesignBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Each step first records the ID in id, so the error message after the block names the
      // lookup that failed.
      id = R.id.btnApplySample;
      LinearLayout btnApplySample = ViewBindings.findChildViewById(rootView, id);
      if (btnApplySample == null) {
        break missingId;
      }

      id = R.id.btnGoCustom;
      ShimmerLayout btnGoCustom = ViewBindings.findChildViewById(rootView, id);
      if (btnGoCustom == null) {
        break missingId;
      }

      id = R.id.ivCheckApply;
      AppCompatImageView ivCheckApply = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckApply == null) {
        break missingId;
      }

      id = R.id.ivDraw;
      AppCompatImageView ivDraw = ViewBindings.findChildViewById(rootView, id);
      if (ivDraw == null) {
        break missingId;
      }

      id = R.id.ivNext;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.layoutBtnGoCustom;
      ShadowLayout layoutBtnGoCustom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnGoCustom == null) {
        break missingId;
      }

      id = R.id.layoutCallThemeSample;
      View layoutCallThemeSample = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallThemeSample == null) {
        break missingId;
      }
      // The included root passed the null check above, so LayoutCallThemeBinding.bind is handed an
      // existing view.
      LayoutCallThemeBinding binding_layoutCallThemeSample = LayoutCallThemeBinding.bind(layoutCallThemeSample);

      id = R.id.layoutSample;
      CardView layoutSample = ViewBindings.findChildViewById(rootView, id);
      if (layoutSample == null) {
        break missingId;
      }

      id = R.id.rvMyDesign;
      RecyclerView rvMyDesign = ViewBindings.findChildViewById(rootView, id);
      if (rvMyDesign == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found; a root that is not a
      // ConstraintLayout fails with ClassCastException.
      return new FragmentMyDesignBinding((ConstraintLayout) rootView, btnApplySample, btnGoCustom,
          ivCheckApply, ivDraw, ivNext, layoutBtnGoCustom, binding_layoutCallThemeSample,
          layoutSample, rvMyDesign, tvApply);
    }
    // Runs only after a break. getResourceName resolves the integer in id to its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
