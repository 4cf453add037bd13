/*
 * Gson model written out as {"languageCode": ..., "ssmlGender": ...}; both values are set once in
 * the constructor and have no getters.
 */
package com.camera.translate.txt2speech;

import com.google.gson.annotations.SerializedName;

/** The "voice" object of the synthesize request body, e.g. "ja-JP" and "NEUTRAL". */
public class TextToSpeechVoiceSelectionParams {
    @SerializedName("languageCode")
    private String languageCode;

    @SerializedName("ssmlGender")
    private String ssmlGender;

    public TextToSpeechVoiceSelectionParams(String languageCode, String ssmlGender) {
        this.languageCode = languageCode;
        this.ssmlGender = ssmlGender;
    }
}
