/*
 * Holds typed references to the views of the dialog_save layout: a root ConstraintLayout, two
 * cards that each pair a rounded image with a check box (one for the original, one for the
 * translation), three text views and a ViewSelectQuality. The inflate overloads turn the layout
 * into a view tree and hand it to bind. bind looks up each required child by id and builds an
 * instance only when every one is present. Callers show getRoot as the dialog content and use the
 * public fields to wire up its views.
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
import com.syladex.camera.translate.widget.ViewSelectQuality;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogSaveBinding implements ViewBinding {
    /**
     * Backs getRoot and is the same object as container; bind passes the root view for both.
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
     * Not looked up by id: bind assigns it the root view itself, so container and getRoot refer to
     * one object.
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

    @NonNull
    public final ViewSelectQuality viewSelectQuality;

    private DialogSaveBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardOriginal,
            @NonNull CardView cardTranslation, @NonNull AppCompatCheckBox cbOriginal,
            @NonNull AppCompatCheckBox cbTranslation, @NonNull ConstraintLayout container,
            @NonNull RoundedImageView imOriginal, @NonNull RoundedImageView imTranslation,
            @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvOk,
            @NonNull AppCompatTextView tvTitle, @NonNull ViewSelectQuality viewSelectQuality) {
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
        this.viewSelectQuality = viewSelectQuality;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSaveBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSaveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false here, so the inflater uses parent only to build layout
        // params. Attaching, when asked, is done by addView below. With attachToParent true and a
        // null parent, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_save, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSaveBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // A labeled block: each failed lookup breaks out to the exception code after it, and full
        // success returns from inside. The code after the block therefore runs only when a view is
        // missing.
        missingId: {
            id = R.id.card_original;
            // findChildViewById searches the views under rootView and returns null, not an
            // exception, when none has the id. The result is cast to the declared type, so a view
            // of another class with this id fails with ClassCastException instead.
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

            // The root is cast rather than looked up, and id is left unchanged. A root that is not
            // a ConstraintLayout fails here with ClassCastException rather than with the
            // missing-view message.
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

            id = R.id.viewSelectQuality;
            ViewSelectQuality viewSelectQuality = ViewBindings.findChildViewById(rootView, id);
            if (viewSelectQuality == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; rootView is passed twice, as the
            // private root and as container.
            return new DialogSaveBinding((ConstraintLayout) rootView, cardOriginal, cardTranslation,
                    cbOriginal, cbTranslation, container, imOriginal, imTranslation, tvCancel, tvOk,
                    tvTitle, viewSelectQuality);
        }
        // id still holds the lookup that failed. For example, if card_original is found but
        // card_translation is not, the break comes right after id is set to R.id.card_translation,
        // so that name goes into the message. Lookups stop at the first miss, so only one id is
        // ever reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
