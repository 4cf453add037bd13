/*
 * Fragment with no behaviour of its own: it inflates fragment_image_translation into the binding
 * and ignores results from activities it starts.
 */
package com.camera.translate.translator_fragments;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.camera.translate.base.BaseFragment;
import com.syladex.camera.translate.databinding.FragmentImageTranslationBinding;

/**
 * Shows fragment_image_translation; HomeActivity only creates it.
 */
public class ImageTranslationFragment extends BaseFragment<FragmentImageTranslationBinding> {

    @Override
    protected FragmentImageTranslationBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentImageTranslationBinding.inflate(inflater, container, false);
    }

    /**
     * Kept empty; BaseFragment's launcher still calls it on every RESULT_OK result.
     */
    @Override
    protected void handleActivityResult(Intent data) {

    }
}
