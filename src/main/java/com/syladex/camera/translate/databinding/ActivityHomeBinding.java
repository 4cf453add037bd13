/*
 * Binds the activity_home layout, with a RelativeLayout root, to ten typed child views. inflate
 * creates the tree and calls bind, which looks up each id in turn and keeps id pointing at the
 * current lookup. bind either builds the binding from all ten views or throws a
 * NullPointerException naming the first one missing. The resulting fields are final and non-null,
 * and getRoot returns the root view for display.
 */
package com.syladex.camera.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syladex.camera.translate.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backPressedLayout;

  @NonNull
  public final RelativeLayout bottomContainer;

  @NonNull
  public final BottomNavigationView bottomNav;

  /**
   * bottomView and topView are declared as plain View, so any view class under bottom_view or
   * top_view is accepted by bind.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Declared as LinearLayout here, while the same R.id.layoutAds constant is typed as
   * RelativeLayout in ActivityIntroBinding. Each layout must use the class its own binding
   * expects.
   */
  @NonNull
  public final LinearLayout layoutAds;

  @NonNull
  public final FrameLayout nativeAdPlaceHolderBack;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView txtExit;

  @NonNull
  public final TextView txtExittwo;

  /**
   * Stores the views bind found; being private, it receives only the complete, non-null set that
   * bind assembles.
   */
  private ActivityHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backPressedLayout, @NonNull RelativeLayout bottomContainer,
      @NonNull BottomNavigationView bottomNav, @NonNull View bottomView,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout layoutAds,
      @NonNull FrameLayout nativeAdPlaceHolderBack, @NonNull View topView,
      @NonNull TextView txtExit, @NonNull TextView txtExittwo) {
    this.rootView = rootView;
    this.backPressedLayout = backPressedLayout;
    this.bottomContainer = bottomContainer;
    this.bottomNav = bottomNav;
    this.bottomView = bottomView;
    this.frameLayout = frameLayout;
    this.layoutAds = layoutAds;
    this.nativeAdPlaceHolderBack = nativeAdPlaceHolderBack;
    this.topView = topView;
    this.txtExit = txtExit;
    this.txtExittwo = txtExittwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and no container LayoutParams are
    // generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root. With attachToRoot
    // true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // With ten lookups, a layout missing only txt_exittwo runs nine successful searches before
    // breaking with id set to R.id.txt_exittwo.
    missingId: {
      id = R.id.backPressedLayout;
      RelativeLayout backPressedLayout = ViewBindings.findChildViewById(rootView, id);
      if (backPressedLayout == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      RelativeLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottomNav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      LinearLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.nativeAdPlaceHolderBack;
      FrameLayout nativeAdPlaceHolderBack = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdPlaceHolderBack == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.txt_exit;
      TextView txtExit = ViewBindings.findChildViewById(rootView, id);
      if (txtExit == null) {
        break missingId;
      }

      id = R.id.txt_exittwo;
      TextView txtExittwo = ViewBindings.findChildViewById(rootView, id);
      if (txtExittwo == null) {
        break missingId;
      }

      return new ActivityHomeBinding((RelativeLayout) rootView, backPressedLayout, bottomContainer,
          bottomNav, bottomView, frameLayout, layoutAds, nativeAdPlaceHolderBack, topView, txtExit,
          txtExittwo);
    }
    // Only reached through a break, so id always holds the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
