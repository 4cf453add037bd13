/*
 * Base FrameLayout that inflates its binding in its constructor and adds the binding's root as a
 * child. getViewBinding runs inside the super constructor, before the subclass's own field
 * initializers, so only mContext is ready when it runs.
 */
package com.camera.translate.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Compound view that holds the root of getViewBinding() as its only child. mContext is set
 * before getViewBinding() is called.
 */
public abstract class BaseView<B extends ViewBinding> extends FrameLayout {
    protected Context mContext;
    protected B binding;

    public BaseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        binding = getViewBinding();
        addView(binding.getRoot());
    }

    protected abstract B getViewBinding();
}
