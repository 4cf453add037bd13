/*
 * The launch screen loads an app-open ad and then routes the user onward. openMain runs after a
 * load error, a display failure, or the ad closing. If both the camera permission and the media
 * permission are granted, premium users go to HomeActivity and everyone else goes to
 * IntroActivity. If either permission is missing, the user goes to PermissionActivity. Every route
 * finishes the splash so Back cannot return to it.
 */
package com.syladex.camera.translate.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.camera.translate.activity.HomeActivity;
import com.camera.translate.activity.PermissionActivity;
import com.camera.translate.base.PermissionUtils;
import com.syladex.camera.translate.R;
import com.syladex.camera.translate.activity.intro.IntroActivity;
import com.google.android.gms.ads.ego.EzAdControl;
import com.google.android.gms.ads.ego.IAPUtils;
import com.google.android.gms.ads.ego.listenner.LoadAdCallback;
import com.google.android.gms.ads.ego.listenner.ShowAdCallback;

public class SplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().getDecorView();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        getWindow().setStatusBarColor(Color.parseColor("#F6F4FF"));

        // The load callback is registered before loadAd, so each load outcome reaches openMain.
        EzAdControl.getInstance(this).setLoadAdCallback(new LoadAdCallback() {
            @Override
            public void onError() {
                openMain();
            }

            @Override
            public void onLoaded() {
                // The show callback is set just before showOpenAds, so both a failed display and a
                // closed ad lead to openMain.
                EzAdControl.getInstance(SplashActivity.this).setShowAdCallback(new ShowAdCallback() {
                    @Override
                    public void onDisplay() {

                    }

                    @Override
                    public void onDisplayFaild() {
                        openMain();
                    }

                    @Override
                    public void onClosed() {
                        openMain();
                    }
                }).showOpenAds();
            }

        }).loadAd();
    }

    private void openMain() {
        // This is the same version-based choice CameraActivity makes: READ_MEDIA_IMAGES on Android
        // 13 and later, WRITE_EXTERNAL_STORAGE before that.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if(PermissionUtils.checkPermissonAccept(this, Manifest.permission.CAMERA) && PermissionUtils.checkPermissonAccept(this, permission)){
            // Premium users skip the intro and go straight to HomeActivity.
            if(IAPUtils.getInstance().isPremium()){
                startActivity(new Intent(this, HomeActivity.class));
                finish();
                return;
            }
            startActivity(new Intent(this, IntroActivity.class));
            finish();
        }else{
            startActivity(new Intent(this, PermissionActivity.class));
            finish();
        }
    }
}
