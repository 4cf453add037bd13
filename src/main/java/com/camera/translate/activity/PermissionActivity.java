/*
 * Shows a switch for camera access, a switch for image storage access, and a continue button that
 * leads to IntroActivity after an ad. A switch whose permission is already held at start is
 * checked and locked. Turning a switch on requests its permission, and the result sets the switch
 * to the outcome. After each result, handlerNextStep rechecks both permissions and shows continue
 * only when both are held. The storage permission is READ_MEDIA_IMAGES on API 33 and up, and
 * WRITE_EXTERNAL_STORAGE below that.
 */
package com.camera.translate.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.camera.translate.base.BaseActivity;
import com.camera.translate.base.PermissionUtils;
import com.syladex.camera.translate.activity.intro.IntroActivity;
import com.syladex.camera.translate.databinding.ActivityPermissionBinding;
import com.google.android.gms.ads.ego.EzAdControl;
import com.google.android.gms.ads.ego.listenner.ShowAdCallback;

public class PermissionActivity extends BaseActivity<ActivityPermissionBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initListeners();
        if (PermissionUtils.checkPermissonAccept(this, Manifest.permission.CAMERA)) {
            binding.swCamera.setChecked(true);
            // Making it non-clickable stops the user from turning off a switch whose permission is
            // already held.
            binding.swCamera.setClickable(false);
        }

        // Uses the same SDK check as the storage listener and checkAcceptAllPermission, so all
        // three ask about one permission.
        if (PermissionUtils.checkPermissonAccept(this, (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            binding.swStorage.setChecked(true);
            binding.swStorage.setClickable(false);
        }
    }

    private void initListeners() {
        binding.swCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The switch has already toggled when onClick runs, so unchecked means the user
                // just turned it off, and nothing is requested.
                if (!binding.swCamera.isChecked()) return;
                requestPermission(new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onSuccess(boolean granted) {
                        // A denial unchecks the switch again so the user can retry; a grant locks
                        // it, as in onCreate.
                        binding.swCamera.setChecked(granted);
                        if (granted) {
                            v.setClickable(false);
                        }
                        // Called on both outcomes, so continue stays hidden while a permission is
                        // missing.
                        handlerNextStep();
                    }
                }, Manifest.permission.CAMERA);
            }
        });

        binding.swStorage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!binding.swStorage.isChecked()) return;
                // For example, on API 33 this is READ_MEDIA_IMAGES and on API 29 it is
                // WRITE_EXTERNAL_STORAGE.
                String permission = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        ? Manifest.permission.READ_MEDIA_IMAGES
                        : Manifest.permission.WRITE_EXTERNAL_STORAGE;
                requestPermission(new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onSuccess(boolean granted) {
                        binding.swStorage.setChecked(granted);
                        if (granted) {
                            v.setClickable(false);
                        }
                        handlerNextStep();
                    }
                }, permission);
            }
        });

        binding.tvContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The show callback is set before showAds. The screen is left only when the ad
                // fails or is closed; onDisplay does nothing.
                EzAdControl.getInstance(PermissionActivity.this).setShowAdCallback(new ShowAdCallback() {
                    @Override
                    public void onDisplay() {

                    }

                    @Override
                    public void onDisplayFaild() {
                        startActivity(new Intent(PermissionActivity.this, IntroActivity.class));
                        finish();
                    }

                    @Override
                    public void onClosed() {
                        startActivity(new Intent(PermissionActivity.this, IntroActivity.class));
                        finish();

                    }
                }).showAds();


            }
        });
    }

    private void handlerNextStep() {
        // Continue appears only when both checks pass; with camera granted but storage denied, it
        // stays GONE.
        binding.tvContinue.setVisibility(checkAcceptAllPermission() ? View.VISIBLE : View.GONE);

    }

    private boolean checkAcceptAllPermission() {
        // Asks the system each time instead of reading the switches, so a permission held before
        // this screen opened still counts.
        return PermissionUtils.checkPermissonAccept(this, Manifest.permission.CAMERA)
                && PermissionUtils.checkPermissonAccept(this, (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    protected ActivityPermissionBinding getViewBinding() {
        return ActivityPermissionBinding.inflate(LayoutInflater.from(this));
    }
}
