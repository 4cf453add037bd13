/*
 * Gson fills audioContent from the response by reflection; it stays null when the key is absent.
 */
package com.camera.translate.txt2speech;

import com.google.gson.annotations.SerializedName;

/** The synthesize response body: the audio, base64-encoded. */
public class TextToSpeechResponse {
    @SerializedName("audioContent")
    private String audioContent;

    public String getAudioContent() {
        return audioContent;
    }
}
