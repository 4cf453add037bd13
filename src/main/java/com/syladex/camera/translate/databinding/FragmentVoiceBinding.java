/*
 * Binds the fragment_voice layout: a LinearLayout root holding two CircleImageViews, an
 * interchange ImageView, two name text views and two RelativeLayout pickers. inflate builds the
 * view tree, and bind resolves all seven children by id in a fixed order. bind stops at the first
 * child that is absent and reports it by resource name. Only a fully resolved set of views reaches
 * the private constructor, so every public field is non-null once an instance exists.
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

public final class FragmentVoiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView flagFinal;

    @NonNull
    public final CircleImageView flagSource;

    @NonNull
    public final ImageView interchange;

    @NonNull
    public final TextView sourceName;

    @NonNull
    public final RelativeLayout sourcePicker;

    @NonNull
    public final TextView targetName;

    @NonNull
    public final RelativeLayout targetPicker;

    private FragmentVoiceBinding(@NonNull LinearLayout rootView,
            @NonNull CircleImageView flagFinal, @NonNull CircleImageView flagSource,
            @NonNull ImageView interchange, @NonNull TextView sourceName,
            @NonNull RelativeLayout sourcePicker, @NonNull TextView targetName,
            @NonNull RelativeLayout targetPicker) {
        this.rootView = rootView;
        this.flagFinal = flagFinal;
        this.flagSource = flagSource;
        this.interchange = interchange;
        this.sourceName = sourceName;
        this.sourcePicker = sourcePicker;
        this.targetName = targetName;
        this.targetPicker = targetPicker;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent contributes layout parameters only. Attaching happens in the branch below, which
        // throws NullPointerException through addView if attachToParent is true while parent is
        // null.
        View root = inflater.inflate(R.layout.fragment_voice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVoiceBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block is a single exit for failures: each check that finds null breaks out
        // with id still set to the id just searched. For example, if source_name is missing,
        // flag_final, flag_source and interchange were found, id is R.id.source_name, and nothing
        // from source_picker onward is looked up.
        missingId: {
            id = R.id.flag_final;
            CircleImageView flagFinal = ViewBindings.findChildViewById(rootView, id);
            if (flagFinal == null) {
                break missingId;
            }

            id = R.id.flag_source;
            CircleImageView flagSource = ViewBindings.findChildViewById(rootView, id);
            if (flagSource == null) {
                break missingId;
            }

            id = R.id.interchange;
            ImageView interchange = ViewBindings.findChildViewById(rootView, id);
            if (interchange == null) {
                break missingId;
            }

            id = R.id.source_name;
            TextView sourceName = ViewBindings.findChildViewById(rootView, id);
            if (sourceName == null) {
                break missingId;
            }

            id = R.id.source_picker;
            // Each lookup is typed by its assignment target. A view with this id that is not a
            // RelativeLayout therefore fails with ClassCastException rather than the missing-view
            // error.
            RelativeLayout sourcePicker = ViewBindings.findChildViewById(rootView, id);
            if (sourcePicker == null) {
                break missingId;
            }

            id = R.id.target_name;
            TextView targetName = ViewBindings.findChildViewById(rootView, id);
            if (targetName == null) {
                break missingId;
            }

            id = R.id.target_picker;
            RelativeLayout targetPicker = ViewBindings.findChildViewById(rootView, id);
            if (targetPicker == null) {
                break missingId;
            }

            return new FragmentVoiceBinding((LinearLayout) rootView, flagFinal, flagSource,
                    interchange, sourceName, sourcePicker, targetName, targetPicker);
        }
        // getResourceName turns the numeric id back into a package:id/name string, so the
        // exception names the view instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
