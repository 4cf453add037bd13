/*
 * Holds typed references to the views of the fragment_intro layout, a ConstraintLayout root with
 * one image view and two text views. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or pass an already inflated view straight to bind. bind looks
 * up every child by id and hands the views to the private constructor. An instance therefore
 * exists only once all three views were found, and its final fields are set once.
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

public final class FragmentIntroBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imPicture;

    @NonNull
    public final AppCompatTextView tvSubTitle;

    @NonNull
    public final AppCompatTextView tvTitle;

    private FragmentIntroBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imPicture, @NonNull AppCompatTextView tvSubTitle,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.imPicture = imPicture;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false while still passing parent lets the parent supply
        // layout parameters. Attaching is done by hand below, so parent must be non-null when
        // attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.fragment_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIntroBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its id to id before searching, so a break leaves id naming the first
        // view that is missing. For example, if tv_sub_title is absent, id is R.id.tv_sub_title
        // and tv_title is never searched.
        missingId: {
            id = R.id.im_picture;
            AppCompatImageView imPicture = ViewBindings.findChildViewById(rootView, id);
            if (imPicture == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new FragmentIntroBinding((ConstraintLayout) rootView, imPicture, tvSubTitle,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
