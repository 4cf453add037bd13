// Stand-in for the app's ad library (com.google.android.gms.ads.ego), which is not served: an empty
// native-ad slot that shows no ad.
package com.google.android.gms.ads.ego.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdmobNativeNew extends FrameLayout {
    public AdmobNativeNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
