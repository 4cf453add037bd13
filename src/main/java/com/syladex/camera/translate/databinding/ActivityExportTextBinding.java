/*
 * Binds the activity_export_text layout to typed view fields. inflate creates the view tree. bind
 * then looks up twelve child views by id and hands them, with the ConstraintLayout root, to a
 * private constructor, so every public field is non-null once an instance exists. bind stops at
 * the first id it cannot find and throws a NullPointerException naming that resource. A layout
 * lacking any of these views therefore fails when the binding is created, not when a field is
 * first used.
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

import com.syladex.camera.translate.R;

import de.hdodenhof.circleimageview.CircleImageView;

import kr.co.prnd.readmore.ReadMoreTextView;

public final class ActivityExportTextBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the passed view to ConstraintLayout, so a layout
   * whose top element is another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardTop;

  @NonNull
  public final CircleImageView imLanguageIn;

  @NonNull
  public final CircleImageView imLanguageOut;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCopyIn;

  @NonNull
  public final AppCompatImageView ivCopyOut;

  @NonNull
  public final AppCompatImageView ivShareIn;

  @NonNull
  public final AppCompatImageView ivShareOut;

  @NonNull
  public final AppCompatTextView tvLanguageIn;

  @NonNull
  public final AppCompatTextView tvLanguageOut;

  /**
   * Each In view has an Out counterpart of the same type, and bind looks both up in the same
   * order.
   */
  @NonNull
  public final ReadMoreTextView viewMoreTextViewIn;

  @NonNull
  public final ReadMoreTextView viewMoreTextViewOut;

  /**
   * Private, so instances come only from bind after all lookups have succeeded; it just stores the
   * references.
   */
  private ActivityExportTextBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardTop,
      @NonNull CircleImageView imLanguageIn, @NonNull CircleImageView imLanguageOut,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCopyIn,
      @NonNull AppCompatImageView ivCopyOut, @NonNull AppCompatImageView ivShareIn,
      @NonNull AppCompatImageView ivShareOut, @NonNull AppCompatTextView tvLanguageIn,
      @NonNull AppCompatTextView tvLanguageOut, @NonNull ReadMoreTextView viewMoreTextViewIn,
      @NonNull ReadMoreTextView viewMoreTextViewOut) {
    this.rootView = rootView;
    this.cardTop = cardTop;
    this.imLanguageIn = imLanguageIn;
    this.imLanguageOut = imLanguageOut;
    this.ivBack = ivBack;
    this.ivCopyIn = ivCopyIn;
    this.ivCopyOut = ivCopyOut;
    this.ivShareIn = ivShareIn;
    this.ivShareOut = ivShareOut;
    this.tvLanguageIn = tvLanguageIn;
    this.tvLanguageOut = tvLanguageOut;
    this.viewMoreTextViewIn = viewMoreTextViewIn;
    this.viewMoreTextViewOut = viewMoreTextViewOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout attributes are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityExportTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExportTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root itself, which bind needs. A
    // non-null parent still supplies the LayoutParams type for that root.
    View root = inflater.inflate(R.layout.activity_export_text, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExportTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The first lookup that returns null breaks out with id still set to that resource and skips
    // the rest. For example, if iv_copy_out is absent, the five lookups before it succeed, id is
    // R.id.iv_copy_out, and that name goes into the message.
    missingId: {
      id = R.id.card_top;
      // findChildViewById searches the views under rootView, and its result is cast to the
      // declared type. A view with the right id but another class throws ClassCastException here.
      CardView cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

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

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_copy_in;
      AppCompatImageView ivCopyIn = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyIn == null) {
        break missingId;
      }

      id = R.id.iv_copy_out;
      AppCompatImageView ivCopyOut = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyOut == null) {
        break missingId;
      }

      id = R.id.iv_share_in;
      AppCompatImageView ivShareIn = ViewBindings.findChildViewById(rootView, id);
      if (ivShareIn == null) {
        break missingId;
      }

      id = R.id.iv_share_out;
      AppCompatImageView ivShareOut = ViewBindings.findChildViewById(rootView, id);
      if (ivShareOut == null) {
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

      id = R.id.viewMoreTextViewIn;
      ReadMoreTextView viewMoreTextViewIn = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreTextViewIn == null) {
        break missingId;
      }

      id = R.id.viewMoreTextViewOut;
      ReadMoreTextView viewMoreTextViewOut = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreTextViewOut == null) {
        break missingId;
      }

      return new ActivityExportTextBinding((ConstraintLayout) rootView, cardTop, imLanguageIn,
          imLanguageOut, ivBack, ivCopyIn, ivCopyOut, ivShareIn, ivShareOut, tvLanguageIn,
          tvLanguageOut, viewMoreTextViewIn, viewMoreTextViewOut);
    }
    // Reached only by a break. getResourceName turns the id into its full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
