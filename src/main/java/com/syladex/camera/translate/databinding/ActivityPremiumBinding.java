/*
 * Turns the premium screen layout, R.layout.activity_premium, into an object holding its
 * ConstraintLayout root and ten typed child views. Callers either inflate the layout through one
 * of the two inflate overloads or call bind with a root they already have. Both paths end in bind,
 * which checks every id before building the binding. The binding never holds a partial set of
 * views. Either all ten lookups succeed, or construction stops with a NullPointerException naming
 * the first absent id.
 */
package com.syladex.camera.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syladex.camera.translate.R;

public final class ActivityPremiumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardTop;

  /**
   * Typed as ConstraintLayout, so the view under ctr_premium_1 must be that class or a subclass.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout ctrPremium1;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout lnContent;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvOneTime;

  /**
   * tv_premium_1, tv_premium_2 and tv_premium_3 are three separate ids, each looked up and
   * required on its own, so removing any one of them from the layout makes bind fail.
   */
  @NonNull
  public final AppCompatTextView tvPremium1;

  @NonNull
  public final AppCompatTextView tvPremium2;

  @NonNull
  public final AppCompatTextView tvPremium3;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityPremiumBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardTop,
      @NonNull ConstraintLayout ctrPremium1, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout lnContent, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvOneTime, @NonNull AppCompatTextView tvPremium1,
      @NonNull AppCompatTextView tvPremium2, @NonNull AppCompatTextView tvPremium3,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cardTop = cardTop;
    this.ctrPremium1 = ctrPremium1;
    this.ivBack = ivBack;
    this.lnContent = lnContent;
    this.tvDescription = tvDescription;
    this.tvOneTime = tvOneTime;
    this.tvPremium1 = tvPremium1;
    this.tvPremium2 = tvPremium2;
    this.tvPremium3 = tvPremium3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root, which bind needs.
    // When attachToParent is true the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // The order of checks decides which id is reported when more than one is missing. If
    // ln_content and tv_title are both absent, the error names ln_content because it is checked
    // first.
    missingId: {
      id = R.id.card_top;
      CardView cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

      id = R.id.ctr_premium_1;
      ConstraintLayout ctrPremium1 = ViewBindings.findChildViewById(rootView, id);
      if (ctrPremium1 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ln_content;
      LinearLayout lnContent = ViewBindings.findChildViewById(rootView, id);
      if (lnContent == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_one_time;
      AppCompatTextView tvOneTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOneTime == null) {
        break missingId;
      }

      id = R.id.tv_premium_1;
      AppCompatTextView tvPremium1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium1 == null) {
        break missingId;
      }

      id = R.id.tv_premium_2;
      AppCompatTextView tvPremium2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium2 == null) {
        break missingId;
      }

      id = R.id.tv_premium_3;
      AppCompatTextView tvPremium3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root only after the ten child lookups, so a non-ConstraintLayout root surfaces
      // as a ClassCastException rather than the missing-view message.
      return new ActivityPremiumBinding((ConstraintLayout) rootView, cardTop, ctrPremium1, ivBack,
          lnContent, tvDescription, tvOneTime, tvPremium1, tvPremium2, tvPremium3, tvTitle);
    }
    // Only a break reaches here, and id holds the id whose lookup returned null. Its resource
    // name, for example one ending in id/tv_one_time, completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
