/*
 * Static access to a single SharedPreferences instance held after init. Before init every method
 * throws NullPointerException, because preferences is still null.
 */
package com.syladex.camera.translate.base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings in one SharedPreferences file. init must run first (TranslateApp does it).
 */
public class PreferencesUtils {
    private static final String PREFS_NAME = "camera_translate_prefs";
    private static SharedPreferences preferences;

    public static void init(Context context) {
        // The application context is kept rather than the caller's, so the static field does not
        // hold on to an activity.
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }
}
