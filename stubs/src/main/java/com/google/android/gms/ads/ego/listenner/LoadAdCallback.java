// Stand-in for the app's ad library (com.google.android.gms.ads.ego), which is not served.
package com.google.android.gms.ads.ego.listenner;

public interface LoadAdCallback {
    void onError();

    void onLoaded();
}
