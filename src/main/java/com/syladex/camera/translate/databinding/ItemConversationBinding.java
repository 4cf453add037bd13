/*
 * Binds the item_conversation layout, a LinearLayout root with fields in source and target groups.
 * Each group has a LinearLayout, four ImageViews and two TextViews, giving fourteen bound children
 * in all. bind resolves them in declaration order and stops at the first missing id. The inflate
 * overloads pass straight into bind. Because the fields are public and final, callers read the
 * views directly and attach behaviour to them after binding.
 */
package com.syladex.camera.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syladex.camera.translate.R;

public final class ItemConversationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * itemSource and itemTarget are LinearLayout containers bound as views in their own right,
     * separate from the root.
     */
    @NonNull
    public final LinearLayout itemSource;

    @NonNull
    public final LinearLayout itemTarget;

    @NonNull
    public final ImageView ivSourceCopy;

    @NonNull
    public final ImageView ivSourceDelete;

    @NonNull
    public final ImageView ivSourceShare;

    @NonNull
    public final ImageView ivSourceSpeech;

    @NonNull
    public final ImageView ivTargetCopy;

    @NonNull
    public final ImageView ivTargetDelete;

    @NonNull
    public final ImageView ivTargetShare;

    @NonNull
    public final ImageView ivTargetSpeech;

    @NonNull
    public final TextView tvSourceOrigin;

    @NonNull
    public final TextView tvSourceTranslator;

    @NonNull
    public final TextView tvTargetOrigin;

    @NonNull
    public final TextView tvTargetTranslator;

    /**
     * The constructor only stores references. bind is its only caller in this class and has
     * already checked every argument for null.
     */
    private ItemConversationBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout itemSource, @NonNull LinearLayout itemTarget,
            @NonNull ImageView ivSourceCopy, @NonNull ImageView ivSourceDelete,
            @NonNull ImageView ivSourceShare, @NonNull ImageView ivSourceSpeech,
            @NonNull ImageView ivTargetCopy, @NonNull ImageView ivTargetDelete,
            @NonNull ImageView ivTargetShare, @NonNull ImageView ivTargetSpeech,
            @NonNull TextView tvSourceOrigin, @NonNull TextView tvSourceTranslator,
            @NonNull TextView tvTargetOrigin, @NonNull TextView tvTargetTranslator) {
        this.rootView = rootView;
        this.itemSource = itemSource;
        this.itemTarget = itemTarget;
        this.ivSourceCopy = ivSourceCopy;
        this.ivSourceDelete = ivSourceDelete;
        this.ivSourceShare = ivSourceShare;
        this.ivSourceSpeech = ivSourceSpeech;
        this.ivTargetCopy = ivTargetCopy;
        this.ivTargetDelete = ivTargetDelete;
        this.ivTargetShare = ivTargetShare;
        this.ivTargetSpeech = ivTargetSpeech;
        this.tvSourceOrigin = tvSourceOrigin;
        this.tvSourceTranslator = tvSourceTranslator;
        this.tvTargetOrigin = tvTargetOrigin;
        this.tvTargetTranslator = tvTargetTranslator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with attachToRoot false and a possibly null parent. When parent is
        // given, its layout parameters apply to the root. When attachToParent is true, the view is
        // added manually below, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_conversation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemConversationBinding bind(@NonNull View rootView) {
        int id;
        // Fourteen lookups share one failure path: id is overwritten before every search, so a
        // break leaves it holding the first id that was not found. For example, if iv_source_share
        // is missing, four views have been found, id is R.id.iv_source_share, and the nine
        // remaining ids are never searched.
        missingId: {
            id = R.id.item_source;
            // findChildViewById searches the views beneath rootView, so the root itself is never
            // matched, even if it shared one of these ids.
            LinearLayout itemSource = ViewBindings.findChildViewById(rootView, id);
            if (itemSource == null) {
                break missingId;
            }

            id = R.id.item_target;
            LinearLayout itemTarget = ViewBindings.findChildViewById(rootView, id);
            if (itemTarget == null) {
                break missingId;
            }

            id = R.id.iv_source_copy;
            ImageView ivSourceCopy = ViewBindings.findChildViewById(rootView, id);
            if (ivSourceCopy == null) {
                break missingId;
            }

            id = R.id.iv_source_delete;
            ImageView ivSourceDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivSourceDelete == null) {
                break missingId;
            }

            id = R.id.iv_source_share;
            ImageView ivSourceShare = ViewBindings.findChildViewById(rootView, id);
            if (ivSourceShare == null) {
                break missingId;
            }

            id = R.id.iv_source_speech;
            ImageView ivSourceSpeech = ViewBindings.findChildViewById(rootView, id);
            if (ivSourceSpeech == null) {
                break missingId;
            }

            id = R.id.iv_target_copy;
            ImageView ivTargetCopy = ViewBindings.findChildViewById(rootView, id);
            if (ivTargetCopy == null) {
                break missingId;
            }

            id = R.id.iv_target_delete;
            ImageView ivTargetDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivTargetDelete == null) {
                break missingId;
            }

            id = R.id.iv_target_share;
            ImageView ivTargetShare = ViewBindings.findChildViewById(rootView, id);
            if (ivTargetShare == null) {
                break missingId;
            }

            id = R.id.iv_target_speech;
            ImageView ivTargetSpeech = ViewBindings.findChildViewById(rootView, id);
            if (ivTargetSpeech == null) {
                break missingId;
            }

            // Text views are searched after all eight image views. A layout missing both an image
            // view and a text view therefore reports the image view.
            id = R.id.tv_source_origin;
            TextView tvSourceOrigin = ViewBindings.findChildViewById(rootView, id);
            if (tvSourceOrigin == null) {
                break missingId;
            }

            id = R.id.tv_source_translator;
            TextView tvSourceTranslator = ViewBindings.findChildViewById(rootView, id);
            if (tvSourceTranslator == null) {
                break missingId;
            }

            id = R.id.tv_target_origin;
            TextView tvTargetOrigin = ViewBindings.findChildViewById(rootView, id);
            if (tvTargetOrigin == null) {
                break missingId;
            }

            id = R.id.tv_target_translator;
            TextView tvTargetTranslator = ViewBindings.findChildViewById(rootView, id);
            if (tvTargetTranslator == null) {
                break missingId;
            }

            // The argument order here must match the constructor's parameter list. All image views
            // are ImageView and all text views are TextView, so a swapped pair of the same type
            // would compile and bind the wrong view to a field.
            return new ItemConversationBinding((LinearLayout) rootView, itemSource, itemTarget,
                    ivSourceCopy, ivSourceDelete, ivSourceShare, ivSourceSpeech, ivTargetCopy,
                    ivTargetDelete, ivTargetShare, ivTargetSpeech, tvSourceOrigin,
                    tvSourceTranslator, tvTargetOrigin, tvTargetTranslator);
        }
        // Resolved only on the failure path, turning the numeric id into a package:id/name string
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
