/*
 * Shows the image from the intent in a cropping view. Completing the slide control sends the
 * cropped region, with the chosen input and output languages, to the translate view model. While a
 * scan runs, the mask and the scan animation are visible, and that visibility is the only record
 * that a scan is in progress: both the result callback and onBackPressed read it. A successful
 * result is stored through insertToDb, and then the saved translation opens. A failed result or a
 * back press hides the scan views and restores the slider.
 */
package com.syladex.camera.translate.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import com.syladex.camera.translate.R;
import com.syladex.camera.translate.TranslateBaseActivity;
import com.syladex.camera.translate.base.ViewUtils;
import com.syladex.camera.translate.databinding.ActivityTranslateBinding;
import com.syladex.camera.translate.utils.Util;

public class TranslateActivity extends TranslateBaseActivity<ActivityTranslateBinding> {

    /**
     * Intent extra key under which callers put the image Uri that initView reads.
     */
    public static String URI_DATA = "uri data";
    private Uri uriImage;

    @Override
    protected ActivityTranslateBinding viewBinding() {
        return ActivityTranslateBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        super.initView();
        // Without this extra no image is loaded into the crop view, and nothing else here reads
        // uriImage.
        uriImage = getIntent().getParcelableExtra(URI_DATA);
        if (uriImage != null) {
            binding.ivScan.setImageUriAsync(uriImage);
        }
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(view -> finish());
        // The slider hides over 300 ms and the mask and animation appear before scanning starts,
        // so a shown mask marks a running scan.
        binding.slideTranslate.setOnSlideCompleteListener(view -> {
            ViewUtils.hideView(false, binding.slideTranslate, 300);
            binding.animScan.setVisibility(View.VISIBLE);
            binding.viewMask.setVisibility(View.VISIBLE);
            scanImage();
        });
    }

    private void scanImage() {
        // When no cropped bitmap is returned, no request is made, and the scan state set by the
        // slide listener stays until onBackPressed clears it.
        Bitmap croppedImage = binding.ivScan.getCroppedImage();
        if (croppedImage != null) {
            // The callback gets the result bitmap and the recognized text, and a null bitmap takes
            // the failure branch.
            getTranslateViewModel().getTextBlockImage(croppedImage, binding.switchLanguageView.getSelectedLanguageIn(), binding.switchLanguageView.getSelectedLanguageOut(), (bitmap, text) -> {
                if (bitmap != null) {
                    runOnUiThread(() -> {
                        // Scan was cancelled with back press before the result arrived
                        if (!binding.viewMask.isShown()) {
                            return;
                        }
                        binding.viewMask.setVisibility(View.GONE);
                        binding.animScan.setVisibility(View.GONE);
                        // Saves the cropped source, the text and the result bitmap. The completion
                        // lambda then opens the stored translation model and brings the slider
                        // back.
                        getTranslateViewModel().insertToDb(TranslateActivity.this, binding.switchLanguageView.getSelectedLanguageIn(), binding.switchLanguageView.getSelectedLanguageOut(), croppedImage, text, bitmap, () -> {
                            openFileTranslation(getTranslateViewModel().getTranslationModel(), true);
                            ViewUtils.showView(false, binding.slideTranslate, 300);
                            binding.slideTranslate.resetSlider();
                            return null;
                        });
                    });
                } else {
                    // A failed scan ends the scan state too; offline, the user is told why.
                    if (!Util.INSTANCE.isInternetAvailable(TranslateActivity.this)) {
                        toast(getString(R.string.network_not_connected));
                    }
                    binding.viewMask.setVisibility(View.GONE);
                    binding.animScan.setVisibility(View.GONE);
                    ViewUtils.showView(false, binding.slideTranslate, 300);
                    binding.slideTranslate.resetSlider();
                }
                return null;
            });
        }
    }

    @Override
    public void onBackPressed() {
        // During a scan, back only cancels it visually instead of closing the screen. A result
        // arriving later sees the hidden mask and is discarded.
        if (binding.viewMask.isShown()) {
            binding.viewMask.setVisibility(View.GONE);
            binding.animScan.setVisibility(View.GONE);
            binding.slideTranslate.resetSlider();
            ViewUtils.showView(false, binding.slideTranslate, 300);
        } else super.onBackPressed();
    }
}
