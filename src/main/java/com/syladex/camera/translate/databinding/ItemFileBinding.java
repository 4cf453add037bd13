/*
 * Binds the item_file layout: a ConstraintLayout root with a CardView, an inner ConstraintLayout
 * named content, a RelativeLayout named contentAds, two image views and two text views. The
 * inflate overloads inflate the layout and then delegate to bind. bind finds the seven children by
 * id in order and fails on the first absent one with a NullPointerException naming it.
 * Construction goes only through bind, so each public field refers to a view that was found under
 * the root.
 */
package com.syladex.camera.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syladex.camera.translate.R;

public final class ItemFileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardImage;

    /**
     * content is a ConstraintLayout nested below the root ConstraintLayout, so root and content
     * are different objects even though they share a type.
     */
    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final RelativeLayout contentAds;

    @NonNull
    public final AppCompatImageView ivMore;

    @NonNull
    public final AppCompatImageView ivOriginal;

    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final AppCompatTextView tvTitle;

    private ItemFileBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardImage,
            @NonNull ConstraintLayout content, @NonNull RelativeLayout contentAds,
            @NonNull AppCompatImageView ivMore, @NonNull AppCompatImageView ivOriginal,
            @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.cardImage = cardImage;
        this.content = content;
        this.contentAds = contentAds;
        this.ivMore = ivMore;
        this.ivOriginal = ivOriginal;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. Attaching is done below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFileBinding bind(@NonNull View rootView) {
        int id;
        // id records the lookup in progress so that a break reports the right view. For example,
        // with content_ads absent, card_image and content are found, id becomes R.id.content_ads,
        // and the search stops before iv_more.
        missingId: {
            id = R.id.card_image;
            CardView cardImage = ViewBindings.findChildViewById(rootView, id);
            if (cardImage == null) {
                break missingId;
            }

            id = R.id.content;
            // The lookup is typed, so a view with id content that is not a ConstraintLayout throws
            // ClassCastException at this assignment instead of reaching the missing-view path.
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.content_ads;
            RelativeLayout contentAds = ViewBindings.findChildViewById(rootView, id);
            if (contentAds == null) {
                break missingId;
            }

            id = R.id.iv_more;
            AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_original;
            AppCompatImageView ivOriginal = ViewBindings.findChildViewById(rootView, id);
            if (ivOriginal == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout. A layout whose root has another type fails
            // here, after all children were found.
            return new ItemFileBinding((ConstraintLayout) rootView, cardImage, content, contentAds,
                    ivMore, ivOriginal, tvTime, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
