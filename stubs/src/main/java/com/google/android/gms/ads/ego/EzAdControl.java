// Stand-in for the app's ad library (com.google.android.gms.ads.ego), which is not served.
// No ad is ever loaded or shown: loading reports onError, showing reports onDisplayFaild.
package com.google.android.gms.ads.ego;

import android.content.Context;

import com.google.android.gms.ads.ego.listenner.LoadAdCallback;
import com.google.android.gms.ads.ego.listenner.ShowAdCallback;

public class EzAdControl {
    private static EzAdControl instance;
    private LoadAdCallback loadAdCallback;
    private ShowAdCallback showAdCallback;

    public static EzAdControl getInstance(Context context) {
        if (instance == null) {
            instance = new EzAdControl();
        }
        return instance;
    }

    public EzAdControl setLoadAdCallback(LoadAdCallback loadAdCallback) {
        this.loadAdCallback = loadAdCallback;
        return this;
    }

    public EzAdControl setShowAdCallback(ShowAdCallback showAdCallback) {
        this.showAdCallback = showAdCallback;
        return this;
    }

    public void loadAd() {
        if (loadAdCallback != null) {
            loadAdCallback.onError();
        }
    }

    public void showOpenAds() {
        showAds();
    }

    public void showAdsWithoutCapping() {
        showAds();
    }

    public void showAds() {
        if (showAdCallback != null) {
            showAdCallback.onDisplayFaild();
        }
    }
}
