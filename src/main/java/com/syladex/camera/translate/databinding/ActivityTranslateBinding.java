/*
 * Binds the translate screen layout, R.layout.activity_translate, to a ConstraintLayout root and
 * ten typed child views. These come from several sources: LottieAnimationView, SlideToActView, and
 * the app's own CropImageView and SwitchLanguageView, among others. Every call path goes inflate,
 * optional attach, then bind. bind finds each child by id in a fixed order and builds the binding
 * only when none is missing. Otherwise it throws a NullPointerException that names the first
 * absent id.
 */
package com.syladex.camera.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syladex.camera.translate.R;
import com.syladex.camera.translate.widget.SwitchLanguageView;
import com.syladex.camera.translate.widget.cropper.CropImageView;
import com.google.android.gms.ads.ego.banner.BannerAd;
import com.ncorti.slidetoact.SlideToActView;

public final class ActivityTranslateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animScan;

  /**
   * Required like every other child. A layout variant without the bannerAd id makes bind throw, so
   * it cannot simply be dropped from the XML.
   */
  @NonNull
  public final BannerAd bannerAd;

  @NonNull
  public final CardView cardTop;

  @NonNull
  public final ConstraintLayout crtBottom;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCrop;

  /**
   * Declared as CropImageView while its id is iv_scan, so the view under that id must be a
   * CropImageView. Otherwise the checked cast in bind throws ClassCastException.
   */
  @NonNull
  public final CropImageView ivScan;

  @NonNull
  public final SlideToActView slideTranslate;

  @NonNull
  public final SwitchLanguageView switchLanguageView;

  /**
   * Typed as plain View, so the view_mask id may sit on any view class without breaking bind.
   */
  @NonNull
  public final View viewMask;

  /**
   * Private so that bind, after confirming all ten views, is the only way to get an instance.
   */
  private ActivityTranslateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animScan, @NonNull BannerAd bannerAd,
      @NonNull CardView cardTop, @NonNull ConstraintLayout crtBottom,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCrop,
      @NonNull CropImageView ivScan, @NonNull SlideToActView slideTranslate,
      @NonNull SwitchLanguageView switchLanguageView, @NonNull View viewMask) {
    this.rootView = rootView;
    this.animScan = animScan;
    this.bannerAd = bannerAd;
    this.cardTop = cardTop;
    this.crtBottom = crtBottom;
    this.ivBack = ivBack;
    this.ivCrop = ivCrop;
    this.ivScan = ivScan;
    this.slideTranslate = slideTranslate;
    this.switchLanguageView = switchLanguageView;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the parent's layout params yet returns the
    // layout root. The manual addView after it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranslateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.anim_scan;
      LottieAnimationView animScan = ViewBindings.findChildViewById(rootView, id);
      if (animScan == null) {
        break missingId;
      }

      // Unlike most ids here, bannerAd and switchLanguageView use camelCase names. The R.id names
      // must match the layout's android:id values exactly, so renaming either side alone breaks
      // the build.
      id = R.id.bannerAd;
      BannerAd bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.card_top;
      CardView cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

      id = R.id.crt_bottom;
      ConstraintLayout crtBottom = ViewBindings.findChildViewById(rootView, id);
      if (crtBottom == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_crop;
      AppCompatImageView ivCrop = ViewBindings.findChildViewById(rootView, id);
      if (ivCrop == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      CropImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.slide_translate;
      SlideToActView slideTranslate = ViewBindings.findChildViewById(rootView, id);
      if (slideTranslate == null) {
        break missingId;
      }

      id = R.id.switchLanguageView;
      SwitchLanguageView switchLanguageView = ViewBindings.findChildViewById(rootView, id);
      if (switchLanguageView == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root cast can still throw
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityTranslateBinding((ConstraintLayout) rootView, animScan, bannerAd, cardTop,
          crtBottom, ivBack, ivCrop, ivScan, slideTranslate, switchLanguageView, viewMask);
    }
    // id holds the lookup that failed. For example, if only slide_translate is missing, checks
    // stop there and the message ends with the resource name for id/slide_translate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
