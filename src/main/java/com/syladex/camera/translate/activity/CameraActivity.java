/*
 * Shows a live camera preview through CameraUtil, lets the user take a photo or pick one from the
 * gallery, and opens TranslateActivity with the resulting image Uri. The CameraStage callback is
 * registered in initListener, and the camera is set up again on each onResume. CameraUtil reports
 * setup, shutter, success and error through that callback. The flash state lives in CameraUtil,
 * and the icon mirrors it through updateUIFlash. Leaving the screen first shows an ad, and the
 * activity finishes once that ad closes or fails to display.
 */
package com.syladex.camera.translate.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import com.syladex.camera.translate.R;
import com.syladex.camera.translate.TranslateBaseActivity;
import com.syladex.camera.translate.activity.photopicker.PickImageActivity;
import com.syladex.camera.translate.databinding.ActivityCameraBinding;
import com.syladex.camera.translate.utils.CameraUtil;
import com.google.android.gms.ads.ego.EzAdControl;
import com.google.android.gms.ads.ego.listenner.ShowAdCallback;

public class CameraActivity extends TranslateBaseActivity<ActivityCameraBinding> implements View.OnClickListener {
    private CameraUtil cameraUtil = new CameraUtil();

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        super.initView();
        // setSystemUiVisibility replaces all earlier flags with this one, keeping the content
        // layout stable when the system bars change.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_252525));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.tokenBlack100));
    }

    /**
     * Sets CameraUtil's flash flag and the icon from the same value so the two never disagree;
     * after each successful setup it is called with false, so flash starts off.
     */
    private void updateUIFlash(boolean stageFlashlight) {
        cameraUtil.setStageFlashlight(stageFlashlight);
        binding.ivFlash.setImageResource(stageFlashlight ? R.drawable.ic_flash_on : R.drawable.ic_flash_off);
    }

    @Override
    protected void initListener() {
        super.initListener();
        cameraUtil.setCameraStageCallback(new CameraUtil.CameraStage() {
            @Override
            public void onInitCamera(boolean success) {
                if (success) {
                    // The flash toggle is hidden entirely on devices without a flashlight, so its
                    // click can only happen where flash exists.
                    if (cameraUtil.hasFlashLight()) {
                        binding.ivFlash.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivFlash.setVisibility(View.GONE);
                    }
                    updateUIFlash(false);
                } else {
                    // Without a working camera there is nothing to show, so the error is reported
                    // and the screen closes.
                    toast(getString(R.string.app_error));
                    finish();
                }
            }

            @Override
            public void onStartTakePhoto() {
                // Brief white flash over the preview as shutter feedback
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // View.setForeground needs API 23, hence the guard; the white overlay appears
                    // 100 ms after capture starts and is removed 50 ms later.
                    binding.rnCameraContainer.postDelayed(() -> {
                        binding.rnCameraContainer.setForeground(new ColorDrawable(Color.WHITE));
                        binding.rnCameraContainer.postDelayed(() -> binding.rnCameraContainer.setForeground(null), 50);
                    }, 100);
                }
            }

            @Override
            public void onSuccess(Uri outputUri) {
                openTranslateScreen(outputUri);
            }

            @Override
            public void onError(String message) {
                // postValue is used so the loading flag can be cleared even if CameraUtil reports
                // the error off the main thread.
                getTranslateViewModel().isLoading().postValue(false);
                toast(message);
            }
        });
        binding.btnTakePhoto.setOnClickListener(this);
        binding.ivFlash.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.ivPicture.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running setup in onResume rebinds the camera each time the screen returns to the
        // foreground.
        cameraUtil.setUpCamera(this, binding.viewFinder);
    }

    @Override
    protected ActivityCameraBinding viewBinding() {
        return ActivityCameraBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_picture:
                openPicture();
                break;
            case R.id.iv_close:
                onBackPressed();
                break;
            case R.id.iv_flash:
                // Whatever checkStageFlashlight returns becomes both the new CameraUtil flag and
                // the icon.
                updateUIFlash(cameraUtil.checkStageFlashlight());
                break;
            case R.id.btn_take_photo:
                // The result arrives asynchronously through onSuccess or onError on the registered
                // callback.
                cameraUtil.takePicture();
                break;
        }
    }

    private void openPicture() {
        // Android 13 and later use READ_MEDIA_IMAGES for gallery access, while older versions
        // request WRITE_EXTERNAL_STORAGE instead.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE;

        requestPermission(accept -> {
            if (accept) {
                // Only the first picked Uri is used; a null or empty selection does nothing, and
                // the callbacks return null to satisfy their return type.
                PickImageActivity.Companion.start(this, uris -> {
                    if (uris != null && uris.size() > 0) {
                        openTranslateScreen(uris.get(0));
                    }
                    return null;
                });
            }
            return null;
        }, permission);
    }

    private void openTranslateScreen(Uri uriImage) {
        Intent intent = new Intent(this, TranslateActivity.class);
        intent.putExtra(TranslateActivity.URI_DATA, uriImage);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen directly: finish runs only from onClosed or
        // onDisplayFaild, so the activity stays open while the ad is on screen.
        EzAdControl.getInstance(this).setShowAdCallback(new ShowAdCallback() {
            @Override
            public void onDisplay() {

            }

            @Override
            public void onDisplayFaild() {
                finish();
            }

            @Override
            public void onClosed() {
                finish();
            }
        }).showAds();
    }
}
