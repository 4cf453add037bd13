/*
 * Holds typed references to the views of the dialog_share layout. The root is a ConstraintLayout
 * with two cards that each pair a rounded image with a check box, for the original and for the
 * translation, plus title, cancel and OK text views. The inflate overloads build the view tree and
 * pass it to bind. bind finds every child by id and returns a binding only when all are present,
 * otherwise it throws naming the first missing id. Callers attach getRoot to the dialog and use
 * the public fields to read the check boxes and handle the buttons.
 */
package com.syladex.camera.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syladex.camera.translate.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogShareBinding implements ViewBinding {
    /**
     * Backs getRoot; bind passes the same root view here and to container.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardOriginal;

    @NonNull
    public final CardView cardTranslation;

    @NonNull
    public final AppCompatCheckBox cbOriginal;

    @NonNull
    public final AppCompatCheckBox cbTranslation;

    /**
     * Assigned the root view itself, not a child found by id, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final RoundedImageView imOriginal;

    @NonNull
    public final RoundedImageView imTranslation;

    @NonNull
    public final AppCompatTextView tvCancel;

    @NonNull
    public final AppCompatTextView tvOk;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Private, so instances exist only after bind has checked that each of its lookups found a
     * view.
     */
    private DialogShareBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardOriginal,
            @NonNull CardView cardTranslation, @NonNull AppCompatCheckBox cbOriginal,
            @NonNull AppCompatCheckBox cbTranslation, @NonNull ConstraintLayout container,
            @NonNull RoundedImageView imOriginal, @NonNull RoundedImageView imTranslation,
            @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvOk,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.cardOriginal = cardOriginal;
        this.cardTranslation = cardTranslation;
        this.cbOriginal = cbOriginal;
        this.cbTranslation = cbTranslation;
        this.container = container;
        this.imOriginal = imOriginal;
        this.imTranslation = imTranslation;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, and parent only supplies layout params. The
        // addView below attaches when asked, and throws a NullPointerException if attachToParent
        // is true with a null parent.
        View root = inflater.inflate(R.layout.dialog_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Labeled block: any failed lookup breaks to the exception code below it, and success
        // returns from inside, so that code runs only on a missing view.
        missingId: {
            id = R.id.card_original;
            // findChildViewById returns null when no view under rootView has this id. A view with
            // the id but of another class fails the cast with ClassCastException instead.
            CardView cardOriginal = ViewBindings.findChildViewById(rootView, id);
            if (cardOriginal == null) {
                break missingId;
            }

            id = R.id.card_translation;
            CardView cardTranslation = ViewBindings.findChildViewById(rootView, id);
            if (cardTranslation == null) {
                break missingId;
            }

            id = R.id.cb_original;
            AppCompatCheckBox cbOriginal = ViewBindings.findChildViewById(rootView, id);
            if (cbOriginal == null) {
                break missingId;
            }

            id = R.id.cb_translation;
            AppCompatCheckBox cbTranslation = ViewBindings.findChildViewById(rootView, id);
            if (cbTranslation == null) {
                break missingId;
            }

            // Cast, not looked up, and id keeps its last value. A root that is not a
            // ConstraintLayout throws ClassCastException here, not the missing-view message.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.im_original;
            RoundedImageView imOriginal = ViewBindings.findChildViewById(rootView, id);
            if (imOriginal == null) {
                break missingId;
            }

            id = R.id.im_translation;
            RoundedImageView imTranslation = ViewBindings.findChildViewById(rootView, id);
            if (imTranslation == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all nine lookups returned a view; the root appears twice, as the
            // private root and as container.
            return new DialogShareBinding((ConstraintLayout) rootView, cardOriginal, cardTranslation,
                    cbOriginal, cbTranslation, container, imOriginal, imTranslation, tvCancel, tvOk,
                    tvTitle);
        }
        // id names the lookup that broke out. For example, if im_original is found but
        // im_translation is not, id is R.id.im_translation and its full resource name is appended
        // to the message. Later ids are never checked, so only the first miss is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
