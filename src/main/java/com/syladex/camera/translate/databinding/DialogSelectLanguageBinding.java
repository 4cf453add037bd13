/*
 * Binds the dialog_select_language layout: a root ConstraintLayout holding a search field, search
 * and clear-search icons, and a RecyclerView of languages. inflate builds the view tree and passes
 * it to bind. bind finds each child by id and either returns a binding holding all of them or
 * throws, naming the first one missing.
 */
package com.syladex.camera.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syladex.camera.translate.R;

public final class DialogSelectLanguageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The root view itself rather than a looked-up child; it is the same object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatEditText edtSearch;

    @NonNull
    public final AppCompatImageView ivClearSearch;

    @NonNull
    public final AppCompatImageView ivSearch;

    @NonNull
    public final RecyclerView rcvLanguage;

    /**
     * Private, so every instance comes from bind after all four lookups have returned a view.
     */
    private DialogSelectLanguageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull AppCompatEditText edtSearch,
            @NonNull AppCompatImageView ivClearSearch, @NonNull AppCompatImageView ivSearch,
            @NonNull RecyclerView rcvLanguage) {
        this.rootView = rootView;
        this.container = container;
        this.edtSearch = edtSearch;
        this.ivClearSearch = ivClearSearch;
        this.ivSearch = ivSearch;
        this.rcvLanguage = rcvLanguage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params because false is passed. Attaching happens through
        // addView when attachToParent is true, and that throws a NullPointerException if parent is
        // null.
        View root = inflater.inflate(R.layout.dialog_select_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectLanguageBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Every failed lookup breaks to the throw after this block; success returns from inside
        // it.
        missingId: {
            // This cast runs before id is first set, and a root of another type throws
            // ClassCastException here. Every break follows an assignment to id, so the exception
            // code below always has the id of the failed lookup.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.edt_search;
            AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
            if (edtSearch == null) {
                break missingId;
            }

            id = R.id.iv_clear_search;
            AppCompatImageView ivClearSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivClearSearch == null) {
                break missingId;
            }

            id = R.id.iv_search;
            AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.rcv_language;
            RecyclerView rcvLanguage = ViewBindings.findChildViewById(rootView, id);
            if (rcvLanguage == null) {
                break missingId;
            }

            return new DialogSelectLanguageBinding((ConstraintLayout) rootView, container, edtSearch,
                    ivClearSearch, ivSearch, rcvLanguage);
        }
        // For example, if edt_search and iv_clear_search are found but iv_search is not, id is
        // R.id.iv_search at the break, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
