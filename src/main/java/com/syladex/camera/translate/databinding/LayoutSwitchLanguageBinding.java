/*
 * Holds typed references to two circular image views, a change icon and two language labels from
 * the layout_switch_language resource. The inflate overloads create the view tree from that layout
 * and pass it to bind. bind looks up the five children by ID and stops at the first one absent.
 * Otherwise it wraps them, together with the ConstraintLayout root, in a holder whose fields never
 * change.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutSwitchLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imLanguageIn;

  @NonNull
  public final CircleImageView imLanguageOut;

  @NonNull
  public final AppCompatImageView ivChange;

  @NonNull
  public final AppCompatTextView tvLanguageIn;

  @NonNull
  public final AppCompatTextView tvLanguageOut;

  private LayoutSwitchLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imLanguageIn, @NonNull CircleImageView imLanguageOut,
      @NonNull AppCompatImageView ivChange, @NonNull AppCompatTextView tvLanguageIn,
      @NonNull AppCompatTextView tvLanguageOut) {
    this.rootView = rootView;
    this.imLanguageIn = imLanguageIn;
    this.imLanguageOut = imLanguageOut;
    this.ivChange = ivChange;
    this.tvLanguageIn = tvLanguageIn;
    this.tvLanguageOut = tvLanguageOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwitchLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwitchLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means the inflater returns
    // the layout root itself, never the parent, so bind always receives the right tree. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_switch_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwitchLanguageBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in field order. A null result breaks out with id still holding that
    // lookup's ID, so if both circular images were missing, only im_language_in would be reported.
    missingId: {
      id = R.id.im_language_in;
      CircleImageView imLanguageIn = ViewBindings.findChildViewById(rootView, id);
      if (imLanguageIn == null) {
        break missingId;
      }

      id = R.id.im_language_out;
      CircleImageView imLanguageOut = ViewBindings.findChildViewById(rootView, id);
      if (imLanguageOut == null) {
        break missingId;
      }

      id = R.id.iv_change;
      AppCompatImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.tv_language_in;
      AppCompatTextView tvLanguageIn = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageIn == null) {
        break missingId;
      }

      id = R.id.tv_language_out;
      AppCompatTextView tvLanguageOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageOut == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new LayoutSwitchLanguageBinding((ConstraintLayout) rootView, imLanguageIn,
          imLanguageOut, ivChange, tvLanguageIn, tvLanguageOut);
    }
    // Converts the ID left by the failed lookup into its resource name and reports it in a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
