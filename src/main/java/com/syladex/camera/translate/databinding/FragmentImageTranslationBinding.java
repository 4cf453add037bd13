/*
 * Binds the fragment_image_translation layout. The root is a RelativeLayout holding a floating
 * action button, a SurfaceView, a text view, a toolbar view and a title. inflate builds the view
 * tree and hands it to bind. bind finds each of the five children by id and either returns a
 * binding or throws naming the first one missing.
 */
package com.syladex.camera.translate.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syladex.camera.translate.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentImageTranslationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FloatingActionButton fabCamera;

    @NonNull
    public final SurfaceView surfaceV;

    @NonNull
    public final TextView textV;

    /**
     * Typed as plain View, so any view class with this id passes bind.
     */
    @NonNull
    public final View theToolbarView;

    @NonNull
    public final TextView title;

    /**
     * Private, so instances come only from bind after all five lookups have found a view.
     */
    private FragmentImageTranslationBinding(@NonNull RelativeLayout rootView,
            @NonNull FloatingActionButton fabCamera, @NonNull SurfaceView surfaceV,
            @NonNull TextView textV, @NonNull View theToolbarView, @NonNull TextView title) {
        this.rootView = rootView;
        this.fabCamera = fabCamera;
        this.surfaceV = surfaceV;
        this.textV = textV;
        this.theToolbarView = theToolbarView;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentImageTranslationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root has no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentImageTranslationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, and parent only shapes layout params. When
        // attachToParent is true, addView attaches the root, and a null parent throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_image_translation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentImageTranslationBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Labeled block: a failed lookup breaks to the throw below, and success returns from
        // inside.
        missingId: {
            id = R.id.fabCamera;
            // findChildViewById returns null when no view under rootView has this id. A view of
            // another class with this id throws ClassCastException on assignment.
            FloatingActionButton fabCamera = ViewBindings.findChildViewById(rootView, id);
            if (fabCamera == null) {
                break missingId;
            }

            id = R.id.surfaceV;
            SurfaceView surfaceV = ViewBindings.findChildViewById(rootView, id);
            if (surfaceV == null) {
                break missingId;
            }

            id = R.id.textV;
            TextView textV = ViewBindings.findChildViewById(rootView, id);
            if (textV == null) {
                break missingId;
            }

            id = R.id.theToolbarView;
            View theToolbarView = ViewBindings.findChildViewById(rootView, id);
            if (theToolbarView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast only here, after every lookup succeeded; a root of another type
            // fails with ClassCastException.
            return new FragmentImageTranslationBinding((RelativeLayout) rootView, fabCamera,
                    surfaceV, textV, theToolbarView, title);
        }
        // id names the failed lookup. For example, if fabCamera is found but surfaceV is not, id
        // is R.id.surfaceV at the break, and its resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
