/*
 * Binds the item_image layout, a ConstraintLayout root with two AppCompatImageView children,
 * image_view and iv_selected. Both inflate overloads go through bind. bind looks the two views up
 * by id and throws a NullPointerException naming the first one that is missing.
 */
package com.syladex.camera.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syladex.camera.translate.R;

public final class ItemImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatImageView ivSelected;

    private ItemImageBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageView,
            @NonNull AppCompatImageView ivSelected) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.ivSelected = ivSelected;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while not attaching lets the parent provide layout parameters.
        // attachToParent then adds the view by hand and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageBinding bind(@NonNull View rootView) {
        int id;
        // image_view is searched first, so if both views are missing the message names image_view.
        // If only iv_selected is missing, id has moved on to R.id.iv_selected before the break.
        missingId: {
            id = R.id.image_view;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.iv_selected;
            AppCompatImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
            if (ivSelected == null) {
                break missingId;
            }

            // Reached only after both lookups succeeded; the cast requires the inflated root to be
            // a ConstraintLayout.
            return new ItemImageBinding((ConstraintLayout) rootView, imageView, ivSelected);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
