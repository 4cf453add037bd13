/*
 * Holds the launch screen until an opening ad is either shown or fails to load, then moves on to
 * IntroActivity. onCreate registers a load callback and starts loading. A successful load
 * registers a show callback and displays the ad, and a load error, a failed display or a closed ad
 * each end in startNewActivity.
 */
package com.camera.translate.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.syladex.camera.translate.R;
import com.syladex.camera.translate.activity.intro.IntroActivity;
import com.google.android.gms.ads.ego.EzAdControl;
import com.google.android.gms.ads.ego.listenner.LoadAdCallback;
import com.google.android.gms.ads.ego.listenner.ShowAdCallback;

public class ActivitySplash extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Registered before loadAd is called, so this load's outcome has a listener to report to.
        EzAdControl.getInstance(this).setLoadAdCallback(new LoadAdCallback() {
            @Override
            public void onLoaded() {
                EzAdControl.getInstance(ActivitySplash.this).setShowAdCallback(new ShowAdCallback() {
                    @Override
                    public void onDisplay() {

                    }

                    @Override
                    public void onDisplayFaild() {
                        startNewActivity();
                    }

                    @Override
                    public void onClosed() {
                        startNewActivity();
                    }
                }).showOpenAds();
            }

            @Override
            public void onError() {
                startNewActivity();
            }
        }).loadAd();

    }


    /**
     * finish removes the splash, so pressing back in IntroActivity does not come back here.
     */
    private void startNewActivity() {
        startActivity(new Intent(this, IntroActivity.class));
        finish();
    }

}
