/*
 * Plain mutable holder with one getter and one setter per field and no constructor arguments. An
 * instance is built empty and filled through the setters; until then the strings are null and the
 * flag is 0.
 */
package com.camera.translate.translator_model;

/**
 * One language of the translator: its display name, flag drawable, translate API code and the
 * speech code used for recognition and text-to-speech (empty when speech is not offered).
 */
public class LanguageModel {
    private String language_name;
    private int language_flag;
    private String language_code;
    private String language_speech_code;

    public String getLanguage_name() {
        return language_name;
    }

    public void setLanguage_name(String language_name) {
        this.language_name = language_name;
    }

    public int getLanguage_flag() {
        return language_flag;
    }

    public void setLanguage_flag(int language_flag) {
        this.language_flag = language_flag;
    }

    public String getLanguage_code() {
        return language_code;
    }

    public void setLanguage_code(String language_code) {
        this.language_code = language_code;
    }

    public String getLanguage_speech_code() {
        return language_speech_code;
    }

    public void setLanguage_speech_code(String language_speech_code) {
        this.language_speech_code = language_speech_code;
    }
}
