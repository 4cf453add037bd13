/*
 * Gson fills this from the JSON "translations" array; a response without that key leaves the list
 * null.
 */
package com.syladex.camera.translate.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TranslationPaid {
    @SerializedName("translations")
    private List<SentencePaid> translations;

    public List<SentencePaid> getTranslations() {
        return translations;
    }

    public void setTranslations(List<SentencePaid> translations) {
        this.translations = translations;
    }
}
