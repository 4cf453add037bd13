/*
 * Binds the fragment_conversation layout. The root is a RelativeLayout holding a bottom
 * RelativeLayout, three LottieAnimationView instances, a RecyclerView, a ConstraintLayout and a
 * ChooseLanguageView. inflate builds the view tree and passes it to bind. bind looks up all seven
 * children by id, stops at the first one missing and throws with its name, or else returns a
 * binding the fragment can use through getRoot and the public fields.
 */
package com.syladex.camera.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.camera.translate.chooselanguage.ChooseLanguageView;
import com.syladex.camera.translate.R;

public final class FragmentConversationBinding implements ViewBinding {
    /**
     * The only reference to the root; unlike the dialog bindings, there is no public field
     * aliasing it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout ctrBottom;

    @NonNull
    public final LottieAnimationView ivEmpty;

    @NonNull
    public final LottieAnimationView ivVoiceSource;

    @NonNull
    public final LottieAnimationView ivVoiceTarget;

    @NonNull
    public final RecyclerView rcvConversation;

    @NonNull
    public final ConstraintLayout rllVoiceRecord;

    @NonNull
    public final ChooseLanguageView viewChooseLanguage;

    /**
     * Private, so each instance comes from bind after it has found every one of the seven
     * children.
     */
    private FragmentConversationBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout ctrBottom, @NonNull LottieAnimationView ivEmpty,
            @NonNull LottieAnimationView ivVoiceSource, @NonNull LottieAnimationView ivVoiceTarget,
            @NonNull RecyclerView rcvConversation, @NonNull ConstraintLayout rllVoiceRecord,
            @NonNull ChooseLanguageView viewChooseLanguage) {
        this.rootView = rootView;
        this.ctrBottom = ctrBottom;
        this.ivEmpty = ivEmpty;
        this.ivVoiceSource = ivVoiceSource;
        this.ivVoiceTarget = ivVoiceTarget;
        this.rcvConversation = rcvConversation;
        this.rllVoiceRecord = rllVoiceRecord;
        this.viewChooseLanguage = viewChooseLanguage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching, and parent only shapes layout params. When
        // attachToParent is true, addView attaches the root, and a null parent then throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_conversation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentConversationBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Labeled block: a failed lookup breaks to the throw below, and full success returns from
        // inside.
        missingId: {
            id = R.id.ctr_bottom;
            // findChildViewById returns null when no view under rootView has this id. A view of
            // another class with this id throws ClassCastException on assignment.
            RelativeLayout ctrBottom = ViewBindings.findChildViewById(rootView, id);
            if (ctrBottom == null) {
                break missingId;
            }

            id = R.id.iv_empty;
            LottieAnimationView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.iv_voice_source;
            LottieAnimationView ivVoiceSource = ViewBindings.findChildViewById(rootView, id);
            if (ivVoiceSource == null) {
                break missingId;
            }

            id = R.id.iv_voice_target;
            LottieAnimationView ivVoiceTarget = ViewBindings.findChildViewById(rootView, id);
            if (ivVoiceTarget == null) {
                break missingId;
            }

            id = R.id.rcv_conversation;
            RecyclerView rcvConversation = ViewBindings.findChildViewById(rootView, id);
            if (rcvConversation == null) {
                break missingId;
            }

            id = R.id.rll_voice_record;
            ConstraintLayout rllVoiceRecord = ViewBindings.findChildViewById(rootView, id);
            if (rllVoiceRecord == null) {
                break missingId;
            }

            id = R.id.view_choose_language;
            ChooseLanguageView viewChooseLanguage = ViewBindings.findChildViewById(rootView, id);
            if (viewChooseLanguage == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only here, after all lookups succeed. A root of
            // another type therefore passes every lookup and then fails with ClassCastException.
            return new FragmentConversationBinding((RelativeLayout) rootView, ctrBottom, ivEmpty,
                    ivVoiceSource, ivVoiceTarget, rcvConversation, rllVoiceRecord,
                    viewChooseLanguage);
        }
        // id holds the failed lookup. For example, if ctr_bottom and iv_empty are found but
        // iv_voice_source is not, id is R.id.iv_voice_source at the break, and that resource name
        // is put in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
