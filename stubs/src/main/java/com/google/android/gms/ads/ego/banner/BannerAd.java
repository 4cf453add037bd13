// Stand-in for the app's ad library (com.google.android.gms.ads.ego), which is not served: an empty
// banner slot that shows no ad.
package com.google.android.gms.ads.ego.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BannerAd extends FrameLayout {
    public BannerAd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
