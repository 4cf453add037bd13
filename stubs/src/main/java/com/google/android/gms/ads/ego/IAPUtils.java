// Stand-in for the app's billing library (com.google.android.gms.ads.ego), which is not served.
// Nothing is ever bought: the user is not premium unless a test itself calls setPremium.
package com.google.android.gms.ads.ego;

public class IAPUtils {
    private static IAPUtils instance;
    private boolean premium;

    public static IAPUtils getInstance() {
        if (instance == null) {
            instance = new IAPUtils();
        }
        return instance;
    }

    public boolean isPremium() {
        return premium;
    }

    /** For tests only: no code of the app calls it. */
    public void setPremium(boolean premium) {
        this.premium = premium;
    }
}
