/*
 * Fragment for one intro page, made through getInstance, which puts the given Intro into its
 * arguments. onCreateView reads the Intro back and fills in the picture, the title and the
 * subtitle. The view is built anew on each onCreateView call, and no binding is kept in a field.
 */
package com.syladex.camera.translate.activity.intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.syladex.camera.translate.databinding.FragmentIntroBinding;
import com.syladex.camera.translate.model.Intro;

/**
 * One intro page. The Intro travels in the arguments, so a recreated fragment shows it again.
 */
public class IntroFragment extends Fragment {
    private static final String ARG_INTRO = "intro";

    public static IntroFragment getInstance(Intro intro) {
        IntroFragment fragment = new IntroFragment();
        Bundle args = new Bundle();
        // putSerializable needs Intro to be Serializable.
        args.putSerializable(ARG_INTRO, intro);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FragmentIntroBinding binding = FragmentIntroBinding.inflate(inflater, container, false);
        // requireArguments throws for a fragment built without getInstance; a missing key gives
        // null, and the next line then throws.
        Intro intro = (Intro) requireArguments().getSerializable(ARG_INTRO);
        binding.imPicture.setImageResource(intro.getImageRes());
        binding.tvTitle.setText(intro.getTitle());
        binding.tvSubTitle.setText(intro.getSubTitle());
        return binding.getRoot();
    }
}
