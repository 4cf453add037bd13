/*
 * Gson model written out as {"text": ...}; the text is fixed at construction.
 */
package com.camera.translate.txt2speech;

import com.google.gson.annotations.SerializedName;

/** The "input" object of the synthesize request body: the text to speak. */
public class TextToSpeechInput {
    @SerializedName("text")
    private String text;

    public TextToSpeechInput(String text) {
        this.text = text;
    }
}
