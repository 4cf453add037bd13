// Stand-in for the app's analytics library (com.google.android.gms.ads.ego), which is not served:
// it only logs the event name.
package com.google.android.gms.ads.ego.analytics;

import android.content.Context;
import android.util.Log;

public class FirebaseAnalTool {
    private static FirebaseAnalTool instance;

    public static FirebaseAnalTool getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalTool();
        }
        return instance;
    }

    public void trackEvent(String event) {
        Log.i("FirebaseAnalTool", event);
    }
}
