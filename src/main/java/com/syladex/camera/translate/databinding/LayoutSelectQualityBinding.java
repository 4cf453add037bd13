/*
 * Binds the views of the layout_select_quality resource to typed fields, so callers can reach four
 * text labels and five image views without looking each one up themselves. Both inflate overloads
 * build the view tree and hand it to bind. bind can also be called directly on a tree inflated
 * elsewhere. It resolves each required child by ID in a fixed order and either builds the holder
 * or throws for the first child it cannot find. Every field is final and set once, so a binding
 * keeps pointing at the same views for as long as it lives.
 */
package com.syladex.camera.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syladex.camera.translate.R;

public final class LayoutSelectQualityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvHigh;

  @NonNull
  public final AppCompatTextView tvLow;

  @NonNull
  public final AppCompatTextView tvMax;

  @NonNull
  public final AppCompatTextView tvMedium;

  @NonNull
  public final AppCompatImageView viewHigh;

  @NonNull
  public final AppCompatImageView viewLow;

  @NonNull
  public final AppCompatImageView viewMax;

  @NonNull
  public final AppCompatImageView viewMedium;

  /**
   * viewPremium is the only image view without a matching tv text field; the other four image
   * views pair with tvHigh, tvLow, tvMax and tvMedium by name.
   */
  @NonNull
  public final AppCompatImageView viewPremium;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null
   * before construction.
   */
  private LayoutSelectQualityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvHigh, @NonNull AppCompatTextView tvLow,
      @NonNull AppCompatTextView tvMax, @NonNull AppCompatTextView tvMedium,
      @NonNull AppCompatImageView viewHigh, @NonNull AppCompatImageView viewLow,
      @NonNull AppCompatImageView viewMax, @NonNull AppCompatImageView viewMedium,
      @NonNull AppCompatImageView viewPremium) {
    this.rootView = rootView;
    this.tvHigh = tvHigh;
    this.tvLow = tvLow;
    this.tvMax = tvMax;
    this.tvMedium = tvMedium;
    this.viewHigh = viewHigh;
    this.viewLow = viewLow;
    this.viewMax = viewMax;
    this.viewMedium = viewMedium;
    this.viewPremium = viewPremium;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params resolved against a container and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the XML root's layout params can be resolved against it.
    // Attaching is left to addView below because the inflater is told not to attach, which keeps
    // the returned view the layout root rather than the parent. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_select_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectQualityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching. A break therefore leaves id naming the
    // first required view that was not found, checked in the order below.
    missingId: {
      id = R.id.tv_high;
      AppCompatTextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tv_low;
      AppCompatTextView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tv_max;
      AppCompatTextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_medium;
      AppCompatTextView tvMedium = ViewBindings.findChildViewById(rootView, id);
      if (tvMedium == null) {
        break missingId;
      }

      id = R.id.view_high;
      AppCompatImageView viewHigh = ViewBindings.findChildViewById(rootView, id);
      if (viewHigh == null) {
        break missingId;
      }

      id = R.id.view_low;
      AppCompatImageView viewLow = ViewBindings.findChildViewById(rootView, id);
      if (viewLow == null) {
        break missingId;
      }

      id = R.id.view_max;
      AppCompatImageView viewMax = ViewBindings.findChildViewById(rootView, id);
      if (viewMax == null) {
        break missingId;
      }

      id = R.id.view_medium;
      AppCompatImageView viewMedium = ViewBindings.findChildViewById(rootView, id);
      if (viewMedium == null) {
        break missingId;
      }

      id = R.id.view_premium;
      AppCompatImageView viewPremium = ViewBindings.findChildViewById(rootView, id);
      if (viewPremium == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. The cast throws ClassCastException if
      // the root handed to bind is not a ConstraintLayout.
      return new LayoutSelectQualityBinding((ConstraintLayout) rootView, tvHigh, tvLow, tvMax,
          tvMedium, viewHigh, viewLow, viewMax, viewMedium, viewPremium);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form, so a missing tv_low yields a message ending in id/tv_low.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
