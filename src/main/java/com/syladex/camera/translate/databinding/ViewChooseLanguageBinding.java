/*
 * Binds the view_choose_language layout into typed fields: a source and a target circular flag,
 * name label and picker container, plus a convert-language image. The inflate overloads build the
 * tree and pass it to bind. bind finds seven children by ID, then throws naming the first ID it
 * could not find. The root RelativeLayout is exposed twice, as getRoot and as rllChooseLanguage.
 */
package com.syladex.camera.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syladex.camera.translate.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewChooseLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView flagSource;

  @NonNull
  public final ImageView ivConvertLanguage;

  /**
   * Always the same object as rootView, so changes made through either reference affect the same
   * layout.
   */
  @NonNull
  public final RelativeLayout rllChooseLanguage;

  @NonNull
  public final TextView sourceName;

  @NonNull
  public final LinearLayout sourcePicker;

  @NonNull
  public final CircleImageView targetFlag;

  @NonNull
  public final TextView targetName;

  @NonNull
  public final LinearLayout targetPicker;

  private ViewChooseLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView flagSource, @NonNull ImageView ivConvertLanguage,
      @NonNull RelativeLayout rllChooseLanguage, @NonNull TextView sourceName,
      @NonNull LinearLayout sourcePicker, @NonNull CircleImageView targetFlag,
      @NonNull TextView targetName, @NonNull LinearLayout targetPicker) {
    this.rootView = rootView;
    this.flagSource = flagSource;
    this.ivConvertLanguage = ivConvertLanguage;
    this.rllChooseLanguage = rllChooseLanguage;
    this.sourceName = sourceName;
    this.sourcePicker = sourcePicker;
    this.targetFlag = targetFlag;
    this.targetName = targetName;
    this.targetPicker = targetPicker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChooseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the tree detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root, which bind needs. A
    // non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.view_choose_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChooseLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in field order. Only the rllChooseLanguage assignment does no search, so
    // it can never cause a break.
    missingId: {
      id = R.id.flag_source;
      CircleImageView flagSource = ViewBindings.findChildViewById(rootView, id);
      if (flagSource == null) {
        break missingId;
      }

      id = R.id.iv_convert_language;
      ImageView ivConvertLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivConvertLanguage == null) {
        break missingId;
      }

      // The root layout itself is the choose-language container.
      RelativeLayout rllChooseLanguage = (RelativeLayout) rootView;

      id = R.id.source_name;
      TextView sourceName = ViewBindings.findChildViewById(rootView, id);
      if (sourceName == null) {
        break missingId;
      }

      id = R.id.source_picker;
      LinearLayout sourcePicker = ViewBindings.findChildViewById(rootView, id);
      if (sourcePicker == null) {
        break missingId;
      }

      id = R.id.target_flag;
      CircleImageView targetFlag = ViewBindings.findChildViewById(rootView, id);
      if (targetFlag == null) {
        break missingId;
      }

      id = R.id.target_name;
      TextView targetName = ViewBindings.findChildViewById(rootView, id);
      if (targetName == null) {
        break missingId;
      }

      id = R.id.target_picker;
      LinearLayout targetPicker = ViewBindings.findChildViewById(rootView, id);
      if (targetPicker == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout twice. A root of another type throws ClassCastException
      // at the earlier cast, after flag_source and iv_convert_language were already found, so this
      // line is reached only with a RelativeLayout root.
      return new ViewChooseLanguageBinding((RelativeLayout) rootView, flagSource, ivConvertLanguage,
          rllChooseLanguage, sourceName, sourcePicker, targetFlag, targetName, targetPicker);
    }
    // id still holds the ID of the failed lookup. Its resource name, such as one ending in
    // id/target_picker, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
