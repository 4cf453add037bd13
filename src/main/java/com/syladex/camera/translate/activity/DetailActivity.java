/*
 * Shows a saved translation as two images, the original and the translated picture, loaded from
 * the model's folder and swapped with one button. It also offers share, text export, save and a
 * jump home. Callers go through start(), which shows an ad first and opens this screen only after
 * the ad closes or fails to display. The model and an allow-save flag travel as intent extras.
 * initView reads them, and initData uses them to load images and decide whether the save and home
 * buttons appear.
 */
package com.syladex.camera.translate.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.camera.translate.activity.HomeActivity;
import com.syladex.camera.translate.R;
import com.syladex.camera.translate.TranslateBaseActivity;
import com.syladex.camera.translate.databinding.ActivityDetailsBinding;
import com.syladex.camera.translate.model.TranslationModel;
import com.google.android.gms.ads.ego.EzAdControl;
import com.google.android.gms.ads.ego.listenner.ShowAdCallback;

public class DetailActivity extends TranslateBaseActivity<ActivityDetailsBinding> implements View.OnClickListener {
    /**
     * These extra keys are private to this class, and start() writes them with the same names that
     * initView reads.
     */
    private static String INTENT_TRANSLATION_MODEL = "intent translation model";
    private static String INTENT_ALLOW_SAVE = "intent allow save";

    private TranslationModel translationModel;
    private boolean allowSavePhoto;

    /**
     * The same intent is built in both onDisplayFaild and onClosed, so the screen opens whether or
     * not the ad appears, but never while the ad is still showing.
     */
    public static void start(Activity context, TranslationModel translationModel, boolean allowSave) {
        EzAdControl.getInstance(context).setShowAdCallback(new ShowAdCallback() {
            @Override
            public void onDisplay() {

            }

            @Override
            public void onDisplayFaild() {
                Intent intent = new Intent(context, DetailActivity.class);
                intent.putExtra(INTENT_TRANSLATION_MODEL, translationModel);
                intent.putExtra(INTENT_ALLOW_SAVE, allowSave);
                context.startActivity(intent);
            }

            @Override
            public void onClosed() {
                Intent intent = new Intent(context, DetailActivity.class);
                intent.putExtra(INTENT_TRANSLATION_MODEL, translationModel);
                intent.putExtra(INTENT_ALLOW_SAVE, allowSave);
                context.startActivity(intent);
            }
        }).showAdsWithoutCapping();
    }

    @Override
    protected void initView() {
        super.initView();
        // TranslationModel must be Serializable to pass this way, and the value is null if the
        // activity was launched without these extras.
        translationModel = (TranslationModel) getIntent().getSerializableExtra(INTENT_TRANSLATION_MODEL);
        // Defaults to false, which hides both the save and home buttons in initData.
        allowSavePhoto = getIntent().getBooleanExtra(INTENT_ALLOW_SAVE, false);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.ivShare.setOnClickListener(this);
        binding.tvExportText.setOnClickListener(this);
        binding.tvOriginal.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.ivHome.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        binding.tvSave.setVisibility(allowSavePhoto ? View.VISIBLE : View.GONE);
        binding.ivHome.setVisibility(allowSavePhoto ? View.VISIBLE : View.GONE);
        // The model's path is a directory expected to hold original.jpg and translation.jpg, for
        // example "<path>/original.jpg".
        Glide.with(this).load(translationModel.getPath() + "/original.jpg").into(binding.ivScan);
        Glide.with(this).load(translationModel.getPath() + "/translation.jpg").into(binding.ivTranslate);
    }

    @Override
    protected ActivityDetailsBinding viewBinding() {
        return ActivityDetailsBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_share:
                showDialogShare(translationModel);
                break;
            case R.id.tv_export_text:
                openExportText(translationModel);
                break;
            case R.id.tv_original:
                // The label names the view that the next tap will show: while the translated image
                // is visible, a tap shows the original and the label switches to "translation".
                if (binding.ivTranslate.isShown()) {
                    binding.ivScan.setVisibility(View.VISIBLE);
                    binding.ivTranslate.setVisibility(View.GONE);
                    binding.tvOriginal.setText(getString(R.string.translation));
                } else {
                    binding.ivScan.setVisibility(View.GONE);
                    binding.ivTranslate.setVisibility(View.VISIBLE);
                    binding.tvOriginal.setText(getString(R.string.original));
                }
                break;
            case R.id.tv_save:
                showDialogSave(translationModel);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_home:
               comeHome();
                break;
        }
    }

    private void comeHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing HomeActivity in the
        // task instead of stacking a new one on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
