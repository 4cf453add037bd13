/*
 * Holds the three parts of a speech-synthesis request body (text input, voice selection and audio
 * settings) for Gson to turn into JSON. The @SerializedName keys fix the JSON field names, so
 * renaming a Java field leaves the wire format unchanged. The constructor and setters store each
 * part as given, with no checks, so a null part stays null.
 */
package com.camera.translate.txt2speech;

import com.google.gson.annotations.SerializedName;

public class TextToSpeechRequest {
    @SerializedName("input")
    private TextToSpeechInput input;

    @SerializedName("voice")
    private TextToSpeechVoiceSelectionParams voice;

    @SerializedName("audioConfig")
    private TextToSpeechAudioConfig audioConfig;

    public TextToSpeechRequest(TextToSpeechInput input, TextToSpeechVoiceSelectionParams voice, TextToSpeechAudioConfig audioConfig) {
        this.input = input;
        this.voice = voice;
        this.audioConfig = audioConfig;
    }

    public TextToSpeechInput getInput() {
        return input;
    }

    public void setInput(TextToSpeechInput input) {
        this.input = input;
    }

    public TextToSpeechVoiceSelectionParams getVoice() {
        return voice;
    }

    public void setVoice(TextToSpeechVoiceSelectionParams voice) {
        this.voice = voice;
    }

    public TextToSpeechAudioConfig getAudioConfig() {
        return audioConfig;
    }

    public void setAudioConfig(TextToSpeechAudioConfig audioConfig) {
        this.audioConfig = audioConfig;
    }
}
