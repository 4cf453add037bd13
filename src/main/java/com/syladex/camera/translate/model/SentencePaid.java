/*
 * Gson fills this through the SerializedName mapping. There is no setter or constructor, so
 * translatedText stays null when an entry lacks that key.
 */
package com.syladex.camera.translate.model;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of TranslationPaid's "translations" list, as the translation API v2 returns it.
 */
public class SentencePaid {
    @SerializedName("translatedText")
    private String translatedText;

    public String getTranslatedText() {
        return translatedText;
    }
}
