/*
 * Connects the fragment_onboarding layout to typed fields, including three indicator image views,
 * a TemplateView and a nested LayoutChooseStyleBinding. inflate creates the tree unattached,
 * optionally adds it to parent, and passes the root to bind. bind looks up each child in a fixed
 * order and treats the root itself as the container. It constructs the binding only when nothing
 * is missing, and otherwise throws naming the first absent ID.
 */
package com.cyrivia.callcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.callcolor.R;
import com.cyrivia.callcolor.ads.TemplateView;

public final class FragmentOnboardingBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; container below refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  /**
   * Not looked up by ID: bind assigns the root itself, so container and getRoot() are always the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView dot1;

  @NonNull
  public final AppCompatImageView dot2;

  @NonNull
  public final AppCompatImageView dot3;

  @NonNull
  public final FrameLayout layoutAds;

  /**
   * Kept as a plain View, so any widget type with this ID binds without a cast.
   */
  @NonNull
  public final View layoutBlur;

  /**
   * Nested binding for an included layout, built from the included root view by its own bind.
   */
  @NonNull
  public final LayoutChooseStyleBinding layoutChooseStyle;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutDotsIndicator;

  @NonNull
  public final RelativeLayout layoutIndicator;

  /**
   * Typed as the app's TemplateView, so the XML element with this ID must be of that type.
   */
  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final TextView tvTitleIntro;

  /**
   * Private; bind is the sole caller and supplies only non-null references.
   */
  private FragmentOnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView dot1,
      @NonNull AppCompatImageView dot2, @NonNull AppCompatImageView dot3,
      @NonNull FrameLayout layoutAds, @NonNull View layoutBlur,
      @NonNull LayoutChooseStyleBinding layoutChooseStyle, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutDotsIndicator, @NonNull RelativeLayout layoutIndicator,
      @NonNull TemplateView myTemplate, @NonNull TextView tvTitleIntro) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.container = container;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.layoutAds = layoutAds;
    this.layoutBlur = layoutBlur;
    this.layoutChooseStyle = layoutChooseStyle;
    this.layoutContent = layoutContent;
    this.layoutDotsIndicator = layoutDotsIndicator;
    this.layoutIndicator = layoutIndicator;
    this.myTemplate = myTemplate;
    this.tvTitleIntro = tvTitleIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, leaving the caller to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the manual addView below attaches when requested, so bind still
    // receives the layout root.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, since addView is called on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it names the lookup that returned null.
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The root is cast here, before dot1 is checked. A root that is not a ConstraintLayout
      // throws ClassCastException at this point, ahead of any missing-view check that comes later
      // in the order.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.dot1;
      AppCompatImageView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      AppCompatImageView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      AppCompatImageView dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.layoutBlur;
      View layoutBlur = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlur == null) {
        break missingId;
      }

      id = R.id.layoutChooseStyle;
      View layoutChooseStyle = ViewBindings.findChildViewById(rootView, id);
      if (layoutChooseStyle == null) {
        break missingId;
      }
      // Runs only after the included root is confirmed non-null.
      LayoutChooseStyleBinding binding_layoutChooseStyle = LayoutChooseStyleBinding.bind(layoutChooseStyle);

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutDotsIndicator;
      LinearLayout layoutDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutDotsIndicator == null) {
        break missingId;
      }

      id = R.id.layoutIndicator;
      RelativeLayout layoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndicator == null) {
        break missingId;
      }

      id = R.id.myTemplate;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.tvTitleIntro;
      TextView tvTitleIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIntro == null) {
        break missingId;
      }

      // Casts the same root again; it cannot fail here because the cast above already succeeded.
      return new FragmentOnboardingBinding((ConstraintLayout) rootView, btnNext, container, dot1,
          dot2, dot3, layoutAds, layoutBlur, binding_layoutChooseStyle, layoutContent,
          layoutDotsIndicator, layoutIndicator, myTemplate, tvTitleIntro);
    }
    // Only reachable via break. The numeric id is converted to a package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
