/*
 * Static tables of the fifteen supported languages, plus the preference keys for the chosen pair
 * and a history switch. The four arrays must keep the same length and order; adding a language
 * means adding it at the same index in all four.
 */
package com.camera.translate.translator_utils;

import com.syladex.camera.translate.R;

/**
 * Language data of the translator screens as parallel arrays: the entry at one index of
 * All_languages, flags, languages_code and speach_code describes one language. An empty speech
 * code means speech recognition is not offered for that language. Speech codes are bare language
 * codes: the callers build new Locale(code, ""), which the device TTS accepts only for those.
 */
public class TranslatorConstants {
    // SharedPreferences keys of the picked source (1) and target (2) language codes.
    public static final String KEY_Language_1 = "KEY_Language_1";
    public static final String KEY_Language_2 = "KEY_Language_2";

    // "1" (or "") stores each translation in the history database.
    public static String enable_history = "1";

    public static final String[] All_languages = {
            "English", "Spanish", "French", "German", "Italian", "Portuguese", "Russian", "Japanese",
            "Korean", "Chinese", "Hindi", "Arabic", "Vietnamese", "Turkish", "Latin"
    };

    public static final int[] flags = {
            R.drawable.flag_us, R.drawable.flag_es, R.drawable.flag_fr, R.drawable.flag_de,
            R.drawable.flag_it, R.drawable.flag_pt, R.drawable.flag_ru, R.drawable.flag_jp,
            R.drawable.flag_kr, R.drawable.flag_cn, R.drawable.flag_in, R.drawable.flag_sa,
            R.drawable.flag_vn, R.drawable.flag_tr, R.drawable.flag_va
    };

    /**
     * Translate codes differ from speech codes for Chinese: zh-CN here, zh in speach_code.
     */
    public static final String[] languages_code = {
            "en", "es", "fr", "de", "it", "pt", "ru", "ja", "ko", "zh-CN", "hi", "ar", "vi", "tr", "la"
    };

    /**
     * Index 14, Latin, is empty here, so Latin has a flag and a translate code but no speech.
     */
    public static final String[] speach_code = {
            "en", "es", "fr", "de", "it", "pt", "ru", "ja", "ko", "zh",
            "hi", "ar", "vi", "tr", ""
    };
}
