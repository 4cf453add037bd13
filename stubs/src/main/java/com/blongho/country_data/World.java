// Stand-in for com.blongho:worldCountryData (not served): maps a country code to the app's own
// placeholder flag drawable (R.drawable.flag_<code>), or to the globe placeholder for any other code.
package com.blongho.country_data;

import android.content.Context;

public final class World {
    private static Context context;

    private World() {
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static int getFlagOf(String countryCode) {
        String name = "flag_" + (countryCode == null ? "" : countryCode.toLowerCase(java.util.Locale.ROOT));
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        return id != 0 ? id : context.getResources().getIdentifier("flag_globe", "drawable", context.getPackageName());
    }
}
