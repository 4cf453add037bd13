/*
 * Binds the thirteen views of the details layout to public fields. These include two zooming image
 * views, a scan animation, a banner ad, and the text and icon controls. Instances come only from
 * bind, which inflate calls after inflating the layout. bind checks each id in turn and constructs
 * the binding only when all thirteen resolve. A missing view ends the lookups at that id and
 * raises a NullPointerException naming it.
 */
package com.syladex.camera.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syladex.camera.translate.R;
import com.syladex.camera.translate.widget.zoomview.ZoomImageView;
import com.google.android.gms.ads.ego.banner.BannerAd;

/**
 * Each field refers into the one view tree passed to bind; a new inflation needs a new binding.
 */
public final class ActivityDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot and set from the view passed to bind after a cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animScan;

  @NonNull
  public final BannerAd bannerAd;

  @NonNull
  public final CardView cardTop;

  @NonNull
  public final ConstraintLayout crtBottom;

  @NonNull
  public final ConstraintLayout ctrFunction;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivHome;

  /**
   * ivScan and ivTranslate share the ZoomImageView type, so only their ids tell them apart in
   * bind.
   */
  @NonNull
  public final ZoomImageView ivScan;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final ZoomImageView ivTranslate;

  @NonNull
  public final AppCompatTextView tvExportText;

  @NonNull
  public final AppCompatTextView tvOriginal;

  @NonNull
  public final AppCompatTextView tvSave;

  private ActivityDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animScan, @NonNull BannerAd bannerAd,
      @NonNull CardView cardTop, @NonNull ConstraintLayout crtBottom,
      @NonNull ConstraintLayout ctrFunction, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivHome, @NonNull ZoomImageView ivScan,
      @NonNull AppCompatImageView ivShare, @NonNull ZoomImageView ivTranslate,
      @NonNull AppCompatTextView tvExportText, @NonNull AppCompatTextView tvOriginal,
      @NonNull AppCompatTextView tvSave) {
    this.rootView = rootView;
    this.animScan = animScan;
    this.bannerAd = bannerAd;
    this.cardTop = cardTop;
    this.crtBottom = crtBottom;
    this.ctrFunction = ctrFunction;
    this.ivBack = ivBack;
    this.ivHome = ivHome;
    this.ivScan = ivScan;
    this.ivShare = ivShare;
    this.ivTranslate = ivTranslate;
    this.tvExportText = tvExportText;
    this.tvOriginal = tvOriginal;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the returned root is not in any view
    // hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by inflate itself; when attachToParent is true it is added with
    // addView afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each null result jump straight to the error path with id set to the
    // lookup that failed; the order of lookups decides which view is named when several are
    // absent, here anim_scan first.
    missingId: {
      id = R.id.anim_scan;
      LottieAnimationView animScan = ViewBindings.findChildViewById(rootView, id);
      if (animScan == null) {
        break missingId;
      }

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

      id = R.id.ctr_function;
      ConstraintLayout ctrFunction = ViewBindings.findChildViewById(rootView, id);
      if (ctrFunction == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_home;
      AppCompatImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      // The target variable's type sets the generic result of findChildViewById, so a view with
      // this id but another type fails at this assignment with a ClassCastException rather than at
      // the null check.
      id = R.id.iv_scan;
      ZoomImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_translate;
      ZoomImageView ivTranslate = ViewBindings.findChildViewById(rootView, id);
      if (ivTranslate == null) {
        break missingId;
      }

      id = R.id.tv_export_text;
      AppCompatTextView tvExportText = ViewBindings.findChildViewById(rootView, id);
      if (tvExportText == null) {
        break missingId;
      }

      id = R.id.tv_original;
      AppCompatTextView tvOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginal == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups return views; the cast of rootView holds only when
      // the layout's root is a ConstraintLayout.
      return new ActivityDetailsBinding((ConstraintLayout) rootView, animScan, bannerAd, cardTop,
          crtBottom, ctrFunction, ivBack, ivHome, ivScan, ivShare, ivTranslate, tvExportText,
          tvOriginal, tvSave);
    }
    // Resolves the failing id to its resource name, for example one ending in tv_save when that
    // text view is absent, and throws with that name appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
