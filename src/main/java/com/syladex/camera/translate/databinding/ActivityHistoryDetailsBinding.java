/*
 * Binds the activity_history_details layout, whose root is a RelativeLayout, to thirteen typed
 * view fields. inflate builds the view tree and delegates to bind, which finds each child by id in
 * field order and passes all of them to a private constructor. A binding is never created with
 * only some views present. The first id that cannot be found stops the search and is reported by
 * resource name in a NullPointerException. A layout edit that drops or renames one of these ids
 * therefore surfaces as soon as the screen binds.
 */
package com.syladex.camera.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syladex.camera.translate.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityHistoryDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot as the view to display; bind requires the top element to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer1;

  @NonNull
  public final RelativeLayout btnContainer;

  /**
   * copy, del and share are FloatingActionButtons found in that order in bind. A view under any of
   * these ids with a different class fails the cast there.
   */
  @NonNull
  public final FloatingActionButton copy;

  @NonNull
  public final FloatingActionButton del;

  @NonNull
  public final ImageView goback;

  @NonNull
  public final FloatingActionButton share;

  @NonNull
  public final TextView sourceDetaileText;

  @NonNull
  public final TextView sourceDetaleLabel;

  @NonNull
  public final TextView targetDetaleLabel;

  @NonNull
  public final TextView targetDtaileText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout txtSource;

  @NonNull
  public final RelativeLayout txtTarget;

  /**
   * Reachable only from bind, after every lookup has returned a view.
   */
  private ActivityHistoryDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainer1, @NonNull RelativeLayout btnContainer,
      @NonNull FloatingActionButton copy, @NonNull FloatingActionButton del,
      @NonNull ImageView goback, @NonNull FloatingActionButton share,
      @NonNull TextView sourceDetaileText, @NonNull TextView sourceDetaleLabel,
      @NonNull TextView targetDetaleLabel, @NonNull TextView targetDtaileText,
      @NonNull Toolbar toolbar, @NonNull RelativeLayout txtSource,
      @NonNull RelativeLayout txtTarget) {
    this.rootView = rootView;
    this.adContainer1 = adContainer1;
    this.btnContainer = btnContainer;
    this.copy = copy;
    this.del = del;
    this.goback = goback;
    this.share = share;
    this.sourceDetaileText = sourceDetaileText;
    this.sourceDetaleLabel = sourceDetaleLabel;
    this.targetDetaleLabel = targetDetaleLabel;
    this.targetDtaileText = targetDtaileText;
    this.toolbar = toolbar;
    this.txtSource = txtSource;
    this.txtTarget = txtTarget;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the result is the layout's own root while
    // its LayoutParams still come from the parent. Attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_history_details, parent, false);
    // Needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Order decides which id is reported. If both goback and share are missing, the block exits at
    // goback, since copy and del were found first and share is never looked up.
    missingId: {
      id = R.id.adContainer1;
      FrameLayout adContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (adContainer1 == null) {
        break missingId;
      }

      id = R.id.btnContainer;
      RelativeLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.copy;
      FloatingActionButton copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.del;
      FloatingActionButton del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.goback;
      ImageView goback = ViewBindings.findChildViewById(rootView, id);
      if (goback == null) {
        break missingId;
      }

      id = R.id.share;
      FloatingActionButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.source_detaile_text;
      TextView sourceDetaileText = ViewBindings.findChildViewById(rootView, id);
      if (sourceDetaileText == null) {
        break missingId;
      }

      id = R.id.source_detale_label;
      TextView sourceDetaleLabel = ViewBindings.findChildViewById(rootView, id);
      if (sourceDetaleLabel == null) {
        break missingId;
      }

      id = R.id.target_detale_label;
      TextView targetDetaleLabel = ViewBindings.findChildViewById(rootView, id);
      if (targetDetaleLabel == null) {
        break missingId;
      }

      id = R.id.target_dtaile_text;
      TextView targetDtaileText = ViewBindings.findChildViewById(rootView, id);
      if (targetDtaileText == null) {
        break missingId;
      }

      // The Toolbar here is the androidx.appcompat class, so a platform Toolbar under this id does
      // not match the declared type and the cast fails.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtSource;
      RelativeLayout txtSource = ViewBindings.findChildViewById(rootView, id);
      if (txtSource == null) {
        break missingId;
      }

      id = R.id.txtTarget;
      RelativeLayout txtTarget = ViewBindings.findChildViewById(rootView, id);
      if (txtTarget == null) {
        break missingId;
      }

      return new ActivityHistoryDetailsBinding((RelativeLayout) rootView, adContainer1,
          btnContainer, copy, del, goback, share, sourceDetaileText, sourceDetaleLabel,
          targetDetaleLabel, targetDtaileText, toolbar, txtSource, txtTarget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names only the id, not the expected class; a type mismatch shows up instead as
    // a ClassCastException during the lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
