/*
 * Shows the source text and translated text of a TranslationModel with their language names and
 * flags, and lets the user copy or share each side separately. The model arrives as a serializable
 * extra through start(). initView reads it, and initData fills the views from it. The copy and
 * share buttons act on the text currently held by the views, not on the model itself.
 */
package com.syladex.camera.translate.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import com.blongho.country_data.World;
import com.bumptech.glide.Glide;
import com.syladex.camera.translate.R;
import com.syladex.camera.translate.TranslateBaseActivity;
import com.syladex.camera.translate.base.ExtensionUtil;
import com.syladex.camera.translate.base.SystemUtils;
import com.syladex.camera.translate.databinding.ActivityExportTextBinding;
import com.syladex.camera.translate.model.TranslationModel;

public class ExportTextActivity extends TranslateBaseActivity<ActivityExportTextBinding> {
    private static String INTENT_TRANSLATION_MODEL = "intent translation model";

    private TranslationModel translationModel;

    public static void start(Context context, TranslationModel translationModel) {
        Intent intent = new Intent(context, ExportTextActivity.class);
        intent.putExtra(INTENT_TRANSLATION_MODEL, translationModel);
        context.startActivity(intent);
    }
    @Override
    protected void initView() {
        super.initView();
        translationModel = (TranslationModel) getIntent().getSerializableExtra(INTENT_TRANSLATION_MODEL);
    }

    @Override
    protected void initData() {
        binding.tvLanguageOut.setText(translationModel.getLanguageOutName());
        // A source key of "auto" means the language was detected rather than chosen, so the input
        // name and flag keep whatever the layout defines.
        if (!"auto".equals(translationModel.getLanguageInKey())) {
            binding.tvLanguageIn.setText(translationModel.getLanguageInName());
            // World.getFlagOf turns a country code into a flag drawable, which Glide then loads
            // into the image view.
            Glide.with(this).load(World.getFlagOf(translationModel.getCountryCodeIn())).into(binding.imLanguageIn);
        }
        Glide.with(this).load(World.getFlagOf(translationModel.getCountryCodeOut())).into(binding.imLanguageOut);
        binding.viewMoreTextViewIn.setText(translationModel.getTextOriginal());
        binding.viewMoreTextViewOut.setText(translationModel.getTextTranslation());
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivCopyIn.setOnClickListener(v -> {
            // Each copy shows the "copied" toast after placing the visible text on the clipboard.
            SystemUtils.copyToClipboard(this, binding.viewMoreTextViewIn.getText().toString());
            toast(getString(R.string.copied));
        });
        binding.ivCopyOut.setOnClickListener(v -> {
            SystemUtils.copyToClipboard(this, binding.viewMoreTextViewOut.getText().toString());
            toast(getString(R.string.copied));
        });
        // Share sends plain text through ExtensionUtil.shareTxt, separately for the input side and
        // the output side.
        binding.ivShareIn.setOnClickListener(v -> ExtensionUtil.shareTxt(this, binding.viewMoreTextViewIn.getText().toString()));
        binding.ivShareOut.setOnClickListener(v ->ExtensionUtil.shareTxt(this, binding.viewMoreTextViewOut.getText().toString()));
    }

    @Override
    protected ActivityExportTextBinding viewBinding() {
        return ActivityExportTextBinding.inflate(LayoutInflater.from(this));
    }
}
