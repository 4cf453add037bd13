/*
 * Gson model written out as {"audioEncoding": ...} under its SerializedName; the value is set only
 * in the constructor.
 */
package com.camera.translate.txt2speech;

import com.google.gson.annotations.SerializedName;

/** The "audioConfig" object of the synthesize request body, e.g. "MP3". */
public class TextToSpeechAudioConfig {
    @SerializedName("audioEncoding")
    private String audioEncoding;

    public TextToSpeechAudioConfig(String audioEncoding) {
        this.audioEncoding = audioEncoding;
    }
}
