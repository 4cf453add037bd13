/*
 * Binds the permission screen layout, R.layout.activity_permission, to typed fields. inflate
 * builds the view tree, attaches it to a parent if asked, and passes the root to bind. bind looks
 * up six child views by id and gives them, with the root, to the private constructor. bind is the
 * only caller of that constructor and calls it only after every lookup succeeds, so each field of
 * a returned binding holds a view. The first failed lookup ends in a NullPointerException that
 * names the missing id.
 */
package com.syladex.camera.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syladex.camera.translate.R;
import com.google.android.gms.ads.ego.nativead.AdmobNativeNew;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardNotification;

  @NonNull
  public final AdmobNativeNew layoutBanner;

  @NonNull
  public final SwitchMaterial swCamera;

  @NonNull
  public final SwitchMaterial swNotification;

  @NonNull
  public final SwitchMaterial swStorage;

  @NonNull
  public final AppCompatButton tvContinue;

  private ActivityPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardNotification, @NonNull AdmobNativeNew layoutBanner,
      @NonNull SwitchMaterial swCamera, @NonNull SwitchMaterial swNotification,
      @NonNull SwitchMaterial swStorage, @NonNull AppCompatButton tvContinue) {
    this.rootView = rootView;
    this.cardNotification = cardNotification;
    this.layoutBanner = layoutBanner;
    this.swCamera = swCamera;
    this.swNotification = swNotification;
    this.swStorage = swStorage;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false even when attaching, so inflate returns the
    // layout's own root rather than the parent, and bind needs that root. Attachment is then done
    // by hand, so a true attachToParent expects a non-null parent.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.card_notification;
      CardView cardNotification = ViewBindings.findChildViewById(rootView, id);
      if (cardNotification == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      AdmobNativeNew layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.sw_camera;
      SwitchMaterial swCamera = ViewBindings.findChildViewById(rootView, id);
      if (swCamera == null) {
        break missingId;
      }

      id = R.id.sw_notification;
      SwitchMaterial swNotification = ViewBindings.findChildViewById(rootView, id);
      if (swNotification == null) {
        break missingId;
      }

      id = R.id.sw_storage;
      SwitchMaterial swStorage = ViewBindings.findChildViewById(rootView, id);
      if (swStorage == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      AppCompatButton tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed. A layout whose root is not a
      // LinearLayout fails here with a ClassCastException instead of the missing-view error.
      return new ActivityPermissionBinding((LinearLayout) rootView, cardNotification, layoutBanner,
          swCamera, swNotification, swStorage, tvContinue);
    }
    // Reached only through a break, with id still set to the failed lookup. If card_notification
    // and layout_banner are found but sw_camera is not, the message ends with the full resource
    // name, of the form package:id/sw_camera.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
