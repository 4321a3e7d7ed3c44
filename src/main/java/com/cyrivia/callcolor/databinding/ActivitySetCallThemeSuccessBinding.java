/*
 * Collects the views of the activity_set_call_theme_success screen into one object. These include
 * the toolbar and navigation buttons, ringtone and theme-preview entries, feature rows, a Lottie
 * success animation, a shimmer-wrapped button and a theme RecyclerView. Two nested bindings cover
 * an ad slot and a theme slide item. Callers inflate or bind once, then read the final public
 * fields, with no further lookups. bind walks the twenty-three child ids in a fixed order and
 * builds the nested bindings as it reaches them. It returns only when every lookup has succeeded,
 * so the constructor never receives a null argument.
 */
package com.cyrivia.callcolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrivia.callcolor.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ActivitySetCallThemeSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottom;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnChooseRingtone1;

  @NonNull
  public final LinearLayout btnChooseRingtone2;

  /**
   * The id must belong to a ShimmerLayout from the io.supercharge library; any other view class
   * makes bind fail with ClassCastException.
   */
  @NonNull
  public final ShimmerLayout btnGoCustom;

  @NonNull
  public final AppCompatImageView btnGoToHome;

  @NonNull
  public final AppCompatImageView btnGoToPremium;

  @NonNull
  public final LinearLayout btnPreviewTheme1;

  @NonNull
  public final LinearLayout btnPreviewTheme2;

  @NonNull
  public final AppCompatImageView ivDraw;

  @NonNull
  public final AppCompatImageView ivNext;

  /**
   * Nested binding for the included ad layout; its views are reached through this object, and its
   * root through layoutAds.getRoot().
   */
  @NonNull
  public final LayoutAdsNativeMediumBinding layoutAds;

  /**
   * Holds a LayoutItemThemeSlideListBinding, which is a different type from the
   * LayoutCallThemeBinding that the preview and sample screens store under the same field name.
   */
  @NonNull
  public final LayoutItemThemeSlideListBinding layoutCallTheme;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final LinearLayout layoutFeatureSuccessDIY;

  @NonNull
  public final LinearLayout layoutFeatureSuccessInstall;

  @NonNull
  public final LinearLayout layoutThemeAlsoLike;

  @NonNull
  public final LottieAnimationView ltAnimSuccess;

  /**
   * Refers to the same object as rootView; main is set from the cast root, not found by id.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvTheme;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Seven parameters are LinearLayout and four are AppCompatImageView, so swapping two arguments
   * in bind still compiles but points fields at the wrong views.
   */
  private ActivitySetCallThemeSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottom, @NonNull ImageView btnBack,
      @NonNull LinearLayout btnChooseRingtone1, @NonNull LinearLayout btnChooseRingtone2,
      @NonNull ShimmerLayout btnGoCustom, @NonNull AppCompatImageView btnGoToHome,
      @NonNull AppCompatImageView btnGoToPremium, @NonNull LinearLayout btnPreviewTheme1,
      @NonNull LinearLayout btnPreviewTheme2, @NonNull AppCompatImageView ivDraw,
      @NonNull AppCompatImageView ivNext, @NonNull LayoutAdsNativeMediumBinding layoutAds,
      @NonNull LayoutItemThemeSlideListBinding layoutCallTheme,
      @NonNull FrameLayout layoutContent, @NonNull LinearLayout layoutFeatureSuccessDIY,
      @NonNull LinearLayout layoutFeatureSuccessInstall,
      @NonNull LinearLayout layoutThemeAlsoLike, @NonNull LottieAnimationView ltAnimSuccess,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rvTheme,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvMore, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnBack = btnBack;
    this.btnChooseRingtone1 = btnChooseRingtone1;
    this.btnChooseRingtone2 = btnChooseRingtone2;
    this.btnGoCustom = btnGoCustom;
    this.btnGoToHome = btnGoToHome;
    this.btnGoToPremium = btnGoToPremium;
    this.btnPreviewTheme1 = btnPreviewTheme1;
    this.btnPreviewTheme2 = btnPreviewTheme2;
    this.ivDraw = ivDraw;
    this.ivNext = ivNext;
    this.layoutAds = layoutAds;
    this.layoutCallTheme = layoutCallTheme;
    this.layoutContent = layoutContent;
    this.layoutFeatureSuccessDIY = layoutFeatureSuccessDIY;
    this.layoutFeatureSuccessInstall = layoutFeatureSuccessInstall;
    this.layoutThemeAlsoLike = layoutThemeAlsoLike;
    this.ltAnimSuccess = ltAnimSuccess;
    this.main = main;
    this.rvTheme = rvTheme;
    this.toolbar = toolbar;
    this.tvMore = tvMore;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetCallThemeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetCallThemeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as this layout's root; with true, inflate would return
    // the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_set_call_theme_success, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetCallThemeSuccessBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // The order of these checks decides which id is reported: if bottom and tvTitle2 are both
      // absent, the error names bottom, because the block exits at the first failure.
      id = R.id.bottom;
      FrameLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnChooseRingtone1;
      LinearLayout btnChooseRingtone1 = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseRingtone1 == null) {
        break missingId;
      }

      id = R.id.btnChooseRingtone2;
      LinearLayout btnChooseRingtone2 = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseRingtone2 == null) {
        break missingId;
      }

      id = R.id.btnGoCustom;
      ShimmerLayout btnGoCustom = ViewBindings.findChildViewById(rootView, id);
      if (btnGoCustom == null) {
        break missingId;
      }

      id = R.id.btnGoToHome;
      AppCompatImageView btnGoToHome = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToHome == null) {
        break missingId;
      }

      id = R.id.btnGoToPremium;
      AppCompatImageView btnGoToPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToPremium == null) {
        break missingId;
      }

      id = R.id.btnPreviewTheme1;
      LinearLayout btnPreviewTheme1 = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviewTheme1 == null) {
        break missingId;
      }

      id = R.id.btnPreviewTheme2;
      LinearLayout btnPreviewTheme2 = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviewTheme2 == null) {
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

      id = R.id.layoutAds;
      View layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }
      // The nested ad binding is bound immediately, so a view missing inside it throws from there,
      // naming that layout's id, before layoutCallTheme is checked.
      LayoutAdsNativeMediumBinding binding_layoutAds = LayoutAdsNativeMediumBinding.bind(layoutAds);

      id = R.id.layoutCallTheme;
      View layoutCallTheme = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallTheme == null) {
        break missingId;
      }
      // The same applies to the slide-item layout; its failure comes before the remaining checks
      // from layoutContent onward.
      LayoutItemThemeSlideListBinding binding_layoutCallTheme = LayoutItemThemeSlideListBinding.bind(layoutCallTheme);

      id = R.id.layoutContent;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutFeatureSuccessDIY;
      LinearLayout layoutFeatureSuccessDIY = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeatureSuccessDIY == null) {
        break missingId;
      }

      id = R.id.layoutFeatureSuccessInstall;
      LinearLayout layoutFeatureSuccessInstall = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeatureSuccessInstall == null) {
        break missingId;
      }

      id = R.id.layoutThemeAlsoLike;
      LinearLayout layoutThemeAlsoLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutThemeAlsoLike == null) {
        break missingId;
      }

      id = R.id.ltAnimSuccess;
      // The result type comes from the assignment, so this id must belong to a
      // LottieAnimationView, or the assignment throws ClassCastException.
      LottieAnimationView ltAnimSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ltAnimSuccess == null) {
        break missingId;
      }

      // Cast without a lookup: a root that is not a ConstraintLayout throws ClassCastException
      // here, after eighteen lookups have succeeded but before rvTheme is checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rvTheme;
      RecyclerView rvTheme = ViewBindings.findChildViewById(rootView, id);
      if (rvTheme == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups have passed; rootView and main are passed in as
      // the same object.
      return new ActivitySetCallThemeSuccessBinding((ConstraintLayout) rootView, bottom, btnBack,
          btnChooseRingtone1, btnChooseRingtone2, btnGoCustom, btnGoToHome, btnGoToPremium,
          btnPreviewTheme1, btnPreviewTheme2, ivDraw, ivNext, binding_layoutAds,
          binding_layoutCallTheme, layoutContent, layoutFeatureSuccessDIY,
          layoutFeatureSuccessInstall, layoutThemeAlsoLike, ltAnimSuccess, main, rvTheme, toolbar,
          tvMore, tvTitle1, tvTitle2);
    }
    // id still holds the value of the failed lookup; getResourceName turns it into a name such as
    // com.cyrivia.callcolor:id/rvTheme for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The constructor was never reached, so a failed bind leaves no partly initialised instance
    // behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
