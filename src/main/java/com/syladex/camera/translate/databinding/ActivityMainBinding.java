/*
 * Binds the activity_main layout, a ConstraintLayout root, to six typed child views. inflate
 * creates the tree and delegates to bind, which searches for each id in field order and builds the
 * binding only when all six are present. The first absent id is reported by name in a
 * NullPointerException.
 */
package com.syladex.camera.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syladex.camera.translate.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnCamera;

  /**
   * ctrTop is itself a ConstraintLayout nested under the root; bind finds it like any other child,
   * by id.
   */
  @NonNull
  public final ConstraintLayout ctrTop;

  @NonNull
  public final AppCompatImageView ivNoFile;

  @NonNull
  public final AppCompatImageView ivRemoveAds;

  @NonNull
  public final AppCompatImageView ivSearch;

  /**
   * Declared as RecyclerView, so the view under rcv_data must be that class or a subclass.
   */
  @NonNull
  public final RecyclerView rcvData;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnCamera, @NonNull ConstraintLayout ctrTop,
      @NonNull AppCompatImageView ivNoFile, @NonNull AppCompatImageView ivRemoveAds,
      @NonNull AppCompatImageView ivSearch, @NonNull RecyclerView rcvData) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.ctrTop = ctrTop;
    this.ivNoFile = ivNoFile;
    this.ivRemoveAds = ivRemoveAds;
    this.ivSearch = ivSearch;
    this.rcvData = rcvData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, not parent, so bind receives
    // the view it must cast.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // For example, if iv_search is missing, btn_camera, ctr_top, iv_no_file and iv_remove_ads are
    // found, id becomes R.id.iv_search, and rcv_data is never searched.
    missingId: {
      id = R.id.btn_camera;
      AppCompatImageView btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.ctr_top;
      ConstraintLayout ctrTop = ViewBindings.findChildViewById(rootView, id);
      if (ctrTop == null) {
        break missingId;
      }

      id = R.id.iv_no_file;
      AppCompatImageView ivNoFile = ViewBindings.findChildViewById(rootView, id);
      if (ivNoFile == null) {
        break missingId;
      }

      id = R.id.iv_remove_ads;
      AppCompatImageView ivRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveAds == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rcv_data;
      RecyclerView rcvData = ViewBindings.findChildViewById(rootView, id);
      if (rcvData == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, btnCamera, ctrTop, ivNoFile,
          ivRemoveAds, ivSearch, rcvData);
    }
    // Only a break from the block above reaches here, so id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
