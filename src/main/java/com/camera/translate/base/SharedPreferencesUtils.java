/*
 * Static wrappers that open the same private preferences file on every call and read or write
 * string values in it.
 */
package com.camera.translate.base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String settings of the translator screens, kept in one SharedPreferences file.
 */
public class SharedPreferencesUtils {
    private static final String PREFS_NAME = "translator_prefs";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The stored value, or null when nothing is stored under key.
     */
    public static String getTagString(Context context, String key) {
        return getTagString(context, key, null);
    }

    public static String getTagString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static void setTagString(Context context, String key, String value) {
        // apply writes to disk in the background, but a read straight afterwards already sees the
        // new value through the same in-memory preferences.
        prefs(context).edit().putString(key, value).apply();
    }
}
