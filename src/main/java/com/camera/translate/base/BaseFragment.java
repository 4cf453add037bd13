/*
 * Base fragment that inflates its binding in onCreateView and keeps the host activity for
 * subclasses. Its launcher passes on only RESULT_OK results, so handleActivityResult never sees a
 * cancelled one. The Intent it receives comes from getData() and may be null.
 */
package com.camera.translate.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * Fragment whose view is the root of inflateViewBinding(). mContext is the hosting Activity.
 * Activities started through activityResultLauncher hand their data to handleActivityResult
 * when they finish with RESULT_OK.
 */
public abstract class BaseFragment<B extends ViewBinding> extends Fragment {
    protected B binding;
    protected Activity mContext;

    protected final ActivityResultLauncher<Intent> activityResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    handleActivityResult(result.getData());
                }
            });

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Uses getActivity() rather than the given context, so mContext is the host Activity;
        // onAttach runs before onCreateView, so subclasses can use it there.
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Subclasses that override onCreateView must call super first, because this is where
        // binding is set.
        binding = inflateViewBinding(inflater, container);
        return binding.getRoot();
    }

    protected abstract B inflateViewBinding(LayoutInflater inflater, ViewGroup container);

    protected abstract void handleActivityResult(Intent data);
}
