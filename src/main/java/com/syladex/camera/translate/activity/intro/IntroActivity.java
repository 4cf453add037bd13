/*
 * Runs a three-page onboarding pager. The next button moves forward one page at a time. On the
 * last page it shows an ad, and whether the ad fails or is closed, openHome records that the intro
 * was seen, starts HomeActivity and finishes this screen. The order in which pages are added in
 * initView fixes which index the listener treats as last.
 */
package com.syladex.camera.translate.activity.intro;

import android.content.Intent;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentPagerAdapter;

import com.camera.translate.activity.HomeActivity;
import com.syladex.camera.translate.R;
import com.syladex.camera.translate.TranslateBaseActivity;
import com.syladex.camera.translate.base.BasePagerAdapter;
import com.syladex.camera.translate.base.PreferencesUtils;
import com.syladex.camera.translate.databinding.ActivityIntroBinding;
import com.syladex.camera.translate.model.Intro;
import com.google.android.gms.ads.ego.EzAdControl;
import com.google.android.gms.ads.ego.listenner.ShowAdCallback;

public class IntroActivity extends TranslateBaseActivity<ActivityIntroBinding> {
    private BasePagerAdapter introPagerAdapter;

    @Override
    protected ActivityIntroBinding viewBinding() {
        return ActivityIntroBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        super.initView();
        // Pages are built eagerly and kept by the adapter in the order they are added.
        introPagerAdapter = new BasePagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        // Each page comes from an Intro holding a background drawable, a title and a subtitle
        // string.
        introPagerAdapter.addFragment(IntroFragment.getInstance(new Intro(R.drawable.bg_intro_1, getString(R.string.txt_intro_1), getString(R.string.txt_intro_sub_1))), "intro 1");
        introPagerAdapter.addFragment(IntroFragment.getInstance(new Intro(R.drawable.bg_intro_2, getString(R.string.txt_intro_2), getString(R.string.txt_intro_sub_2))), "intro 2");
        introPagerAdapter.addFragment(IntroFragment.getInstance(new Intro(R.drawable.bg_intro_3, getString(R.string.txt_intro_3), getString(R.string.txt_intro_sub_3))), "intro 3");
        binding.viewpager.setAdapter(introPagerAdapter);
        binding.dotsIndicator.setViewPager(binding.viewpager);
    }

    private void openHome() {
        // Sets the "show intro" preference to true before leaving. finish then drops the intro
        // from the back stack, so back from home does not come here.
        PreferencesUtils.putBoolean("show intro", true);
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    protected void initListener() {
        super.initListener();

        // Index 2 is the third and last page added in initView, so adding or removing pages means
        // changing this constant.
        binding.tvNext.setOnClickListener(view -> {
            // Last page: show an ad, then leave the intro
            if (binding.viewpager.getCurrentItem() == 2) {
                // A failed or closed ad both lead to openHome. onDisplay does nothing, so after
                // a shown ad the intro stays until the ad is closed.
                EzAdControl.getInstance(this).setShowAdCallback(new ShowAdCallback() {
                    @Override
                    public void onDisplayFaild() {
                        openHome();
                    }

                    @Override
                    public void onDisplay() {

                    }

                    @Override
                    public void onClosed() {
                        openHome();
                    }
                }).showAds();
            } else {
                // Moves forward by one page. It never goes past index 2, because the last page
                // takes the ad branch.
                binding.viewpager.setCurrentItem(binding.viewpager.getCurrentItem() + 1);
            }
        });
    }
}
