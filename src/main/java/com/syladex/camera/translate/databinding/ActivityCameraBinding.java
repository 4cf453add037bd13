/*
 * Ties the eight views of the camera layout to typed fields so callers reach them without their
 * own lookups. inflate builds the layout and hands it to bind. bind finds each child by id in a
 * fixed order and constructs the binding only when all of them are found. The first absent id
 * stops the search and is reported by its resource name in a NullPointerException.
 */
package com.syladex.camera.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syladex.camera.translate.R;
import com.google.android.gms.ads.ego.banner.BannerAd;

public final class ActivityCameraBinding implements ViewBinding {
  /**
   * The layout root, reached only through getRoot; bind casts the passed view to ConstraintLayout,
   * so the root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerAd bannerAd;

  @NonNull
  public final ImageButton btnTakePhoto;

  @NonNull
  public final ConstraintLayout ctrBottom;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivFlash;

  @NonNull
  public final AppCompatImageView ivPicture;

  @NonNull
  public final RelativeLayout rnCameraContainer;

  @NonNull
  public final PreviewView viewFinder;

  /**
   * Private, so instances come only from bind, which passes every argument non-null.
   */
  private ActivityCameraBinding(@NonNull ConstraintLayout rootView, @NonNull BannerAd bannerAd,
      @NonNull ImageButton btnTakePhoto, @NonNull ConstraintLayout ctrBottom,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivFlash,
      @NonNull AppCompatImageView ivPicture, @NonNull RelativeLayout rnCameraContainer,
      @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.btnTakePhoto = btnTakePhoto;
    this.ctrBottom = ctrBottom;
    this.ivClose = ivClose;
    this.ivFlash = ivFlash;
    this.ivPicture = ivPicture;
    this.rnCameraContainer = rnCameraContainer;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand afterwards, so the view is added to
    // parent at most once; attachToParent true needs a non-null parent because addView is called
    // on it.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // not found, so the code after the block knows which view was missing.
    missingId: {
      id = R.id.bannerAd;
      BannerAd bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.btn_take_photo;
      ImageButton btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R.id.ctr_bottom;
      ConstraintLayout ctrBottom = ViewBindings.findChildViewById(rootView, id);
      if (ctrBottom == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_flash;
      AppCompatImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      AppCompatImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.rn_camera_container;
      RelativeLayout rnCameraContainer = ViewBindings.findChildViewById(rootView, id);
      if (rnCameraContainer == null) {
        break missingId;
      }

      id = R.id.view_finder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed.
      return new ActivityCameraBinding((ConstraintLayout) rootView, bannerAd, btnTakePhoto,
          ctrBottom, ivClose, ivFlash, ivPicture, rnCameraContainer, viewFinder);
    }
    // getResourceName gives the full name of the missing id, for example one ending in view_finder
    // when the preview view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
