/*
 * Binds the fragment_main layout, whose LinearLayout root holds a content view and a
 * ChooseLanguageView. Both inflate overloads end in bind, which finds the two children by id. bind
 * wraps the content view in its own ContentMainBinding and stores that nested binding rather than
 * the raw view. The private constructor sets the final fields once.
 */
package com.syladex.camera.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.camera.translate.chooselanguage.ChooseLanguageView;
import com.syladex.camera.translate.R;

public final class FragmentMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ContentMainBinding content;

    @NonNull
    public final ChooseLanguageView viewChooseLanguage;

    private FragmentMainBinding(@NonNull LinearLayout rootView, @NonNull ContentMainBinding content,
            @NonNull ChooseLanguageView viewChooseLanguage) {
        this.rootView = rootView;
        this.content = content;
        this.viewChooseLanguage = viewChooseLanguage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only for layout parameters. The manual addView below does the
        // attaching, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.content;
            // Found as a plain View because it is handed to ContentMainBinding.bind, and the
            // binding returned from that call is what the content field stores.
            View content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            ContentMainBinding binding_content = ContentMainBinding.bind(content);

            // The language view is searched only after the nested binding for content has been
            // built, so a missing content view is reported first.
            id = R.id.view_choose_language;
            ChooseLanguageView viewChooseLanguage = ViewBindings.findChildViewById(rootView, id);
            if (viewChooseLanguage == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new FragmentMainBinding((LinearLayout) rootView, binding_content, viewChooseLanguage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
