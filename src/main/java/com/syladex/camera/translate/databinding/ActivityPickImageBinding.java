/*
 * Wraps the image picker layout, R.layout.activity_pick_image, in an object with one typed field
 * for each of ten child views. Control runs from inflate, through an optional attach to the
 * parent, into bind. bind looks the children up in a fixed order and builds the binding only when
 * all ten are found. Otherwise it reports the first missing id through a NullPointerException.
 * getRoot exposes the LinearLayout root that holds these views.
 */
package com.syladex.camera.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syladex.camera.translate.R;

public final class ActivityPickImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnDone;

  /**
   * Typed as plain View, so any view class carrying dropdown_view is accepted. The narrower fields
   * take a checked cast when assigned in bind, so a view of another class under their id throws
   * ClassCastException.
   */
  @NonNull
  public final View dropdownView;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDropdown;

  @NonNull
  public final RecyclerView rcvImage;

  @NonNull
  public final RecyclerView rcvSelected;

  @NonNull
  public final LinearLayout selectedLayout;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final AppCompatTextView tvDirectory;

  /**
   * Private, so bind is the one place instances are made, and all ten views plus the root arrive
   * already checked as non-null.
   */
  private ActivityPickImageBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnDone,
      @NonNull View dropdownView, @NonNull ConstraintLayout headerView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivDropdown,
      @NonNull RecyclerView rcvImage, @NonNull RecyclerView rcvSelected,
      @NonNull LinearLayout selectedLayout, @NonNull ConstraintLayout toolBar,
      @NonNull AppCompatTextView tvDirectory) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.dropdownView = dropdownView;
    this.headerView = headerView;
    this.ivBack = ivBack;
    this.ivDropdown = ivDropdown;
    this.rcvImage = rcvImage;
    this.rcvSelected = rcvSelected;
    this.selectedLayout = selectedLayout;
    this.toolBar = toolBar;
    this.tvDirectory = tvDirectory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for a detached root that has no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the parent shape the root's layout
    // params but still returns the layout root itself. The manual addView that follows then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_pick_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickImageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Lookups run in field order, so when several views are missing only the first in this
    // sequence is reported. For example, missing both rcv_image and tv_directory yields the
    // rcv_image name.
    missingId: {
      id = R.id.btn_done;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.dropdown_view;
      View dropdownView = ViewBindings.findChildViewById(rootView, id);
      if (dropdownView == null) {
        break missingId;
      }

      id = R.id.header_view;
      ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_dropdown;
      AppCompatImageView ivDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropdown == null) {
        break missingId;
      }

      id = R.id.rcv_image;
      RecyclerView rcvImage = ViewBindings.findChildViewById(rootView, id);
      if (rcvImage == null) {
        break missingId;
      }

      id = R.id.rcv_selected;
      RecyclerView rcvSelected = ViewBindings.findChildViewById(rootView, id);
      if (rcvSelected == null) {
        break missingId;
      }

      id = R.id.selected_layout;
      LinearLayout selectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_directory;
      AppCompatTextView tvDirectory = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectory == null) {
        break missingId;
      }

      // Casting the root is deferred until every child is found, so a root of the wrong class
      // shows up as a ClassCastException only when no child is missing.
      return new ActivityPickImageBinding((LinearLayout) rootView, btnDone, dropdownView,
          headerView, ivBack, ivDropdown, rcvImage, rcvSelected, selectedLayout, toolBar,
          tvDirectory);
    }
    // id still holds the lookup that broke out. getResourceName turns it into the full
    // package:type/entry name so the message shows which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
