// Stand-in for the app's ad and billing library (com.google.android.gms.ads.ego), which is not
// served: a plain Application that starts no ad network.
package com.google.android.gms.ads.ego;

import android.app.Application;

public class EzApplication extends Application {
}
