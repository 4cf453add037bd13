/*
 * Binds the fragment_history layout. The root is a RelativeLayout holding a RecyclerView, a
 * floating action button, an empty-state text, a FrameLayout placeholder for a native ad, a
 * toolbar view and a title. inflate builds the view tree and passes it to bind. bind finds each of
 * the six children by id and returns a binding only if all exist, otherwise it throws naming the
 * first missing id.
 */
package com.syladex.camera.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syladex.camera.translate.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentHistoryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView datarev;

    @NonNull
    public final FloatingActionButton del;

    @NonNull
    public final TextView emptytext;

    @NonNull
    public final FrameLayout nativeAdPlaceHolder;

    /**
     * Typed as plain View, so any view class carrying this id satisfies bind.
     */
    @NonNull
    public final View theToolbarView;

    @NonNull
    public final TextView title;

    /**
     * Private, so every instance has passed bind's checks for all six children.
     */
    private FragmentHistoryBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView datarev, @NonNull FloatingActionButton del,
            @NonNull TextView emptytext, @NonNull FrameLayout nativeAdPlaceHolder,
            @NonNull View theToolbarView, @NonNull TextView title) {
        this.rootView = rootView;
        this.datarev = datarev;
        this.del = del;
        this.emptytext = emptytext;
        this.nativeAdPlaceHolder = nativeAdPlaceHolder;
        this.theToolbarView = theToolbarView;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root has no layout params from a container and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches because false is passed, and parent only provides layout
        // params. addView attaches when asked, and throws a NullPointerException if parent is
        // null.
        View root = inflater.inflate(R.layout.fragment_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHistoryBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Labeled block: any null lookup breaks to the throw below; success returns from inside.
        missingId: {
            id = R.id.datarev;
            // findChildViewById gives null when no view under rootView has this id. The assignment
            // casts the result, so a view of the wrong class throws ClassCastException.
            RecyclerView datarev = ViewBindings.findChildViewById(rootView, id);
            if (datarev == null) {
                break missingId;
            }

            id = R.id.del;
            FloatingActionButton del = ViewBindings.findChildViewById(rootView, id);
            if (del == null) {
                break missingId;
            }

            id = R.id.emptytext;
            TextView emptytext = ViewBindings.findChildViewById(rootView, id);
            if (emptytext == null) {
                break missingId;
            }

            id = R.id.nativeAdPlaceHolder;
            FrameLayout nativeAdPlaceHolder = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdPlaceHolder == null) {
                break missingId;
            }

            id = R.id.theToolbarView;
            // Unlike the other lookups, this one cannot fail on view class, only on absence.
            View theToolbarView = ViewBindings.findChildViewById(rootView, id);
            if (theToolbarView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast only after all lookups succeed, so a non-RelativeLayout root throws
            // ClassCastException here.
            return new FragmentHistoryBinding((RelativeLayout) rootView, datarev, del, emptytext,
                    nativeAdPlaceHolder, theToolbarView, title);
        }
        // id holds the failed lookup. For example, if datarev is found but del is not, the break
        // follows id being set to R.id.del, and that name is reported. Later views are not
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
