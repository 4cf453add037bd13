/*
 * Binds the item_select_language layout: a ConstraintLayout root with a CheckBox, a
 * CircleImageView and an AppCompatTextView. Callers inflate the layout or bind an existing view.
 * bind resolves the three children by id before the private constructor stores them. A missing
 * child ends in a NullPointerException naming its resource.
 */
package com.syladex.camera.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syladex.camera.translate.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSelectLanguageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A CheckBox keeps its checked state in the view; the binding only holds the reference and
     * never reads or sets that state.
     */
    @NonNull
    public final CheckBox cbSelected;

    @NonNull
    public final CircleImageView ivFlag;

    @NonNull
    public final AppCompatTextView tvLanguage;

    private ItemSelectLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbSelected,
            @NonNull CircleImageView ivFlag, @NonNull AppCompatTextView tvLanguage) {
        this.rootView = rootView;
        this.cbSelected = cbSelected;
        this.ivFlag = ivFlag;
        this.tvLanguage = tvLanguage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters only. The view is attached in the branch below, which
        // needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_select_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectLanguageBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order is cb_selected, iv_flag, tv_language. For example, if iv_flag is
        // missing, id is R.id.iv_flag at the break and tv_language is never searched.
        missingId: {
            id = R.id.cb_selected;
            CheckBox cbSelected = ViewBindings.findChildViewById(rootView, id);
            if (cbSelected == null) {
                break missingId;
            }

            id = R.id.iv_flag;
            CircleImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivFlag == null) {
                break missingId;
            }

            id = R.id.tv_language;
            AppCompatTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
            if (tvLanguage == null) {
                break missingId;
            }

            return new ItemSelectLanguageBinding((ConstraintLayout) rootView, cbSelected, ivFlag,
                    tvLanguage);
        }
        // Runs only on the failure path; getResourceName maps id to a package:id/name string for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
