/*
 * Describes one language entry that Gson maps from the JSON keys key, localized_name,
 * text_alignment, offline, tts, type and flag. Each field is tied to its key by SerializedName, so
 * the Java names can differ from the JSON. The getters and setters read and replace single fields
 * with no checks.
 */
package com.syladex.camera.translate.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LanguagesChild implements Serializable {
    /**
     * Renaming a field keeps the JSON mapping only while its SerializedName value still matches
     * the key in the data.
     */
    @SerializedName("key")
    private String key;

    @SerializedName("localized_name")
    private String localizedName;

    @SerializedName("text_alignment")
    private String textAlignment;

    /**
     * An entry without "offline" leaves this false; a missing string stays null and a missing type
     * stays 0.
     */
    @SerializedName("offline")
    private boolean offline;

    @SerializedName("tts")
    private String tts;

    @SerializedName("type")
    private int type;

    @SerializedName("flag")
    private String flag;

    /**
     * The parameter order differs from the field order: localizedName comes before key and offline
     * is last, so a call with swapped strings still compiles but fills the wrong fields.
     */
    public LanguagesChild(String localizedName, String key, String textAlignment, String tts, int type, String flag, boolean offline) {
        this.localizedName = localizedName;
        this.key = key;
        this.textAlignment = textAlignment;
        this.tts = tts;
        this.type = type;
        this.flag = flag;
        this.offline = offline;
    }

    public String getLocalizedName() {
        return localizedName;
    }

    public void setLocalizedName(String localizedName) {
        this.localizedName = localizedName;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTextAlignment() {
        return textAlignment;
    }

    public void setTextAlignment(String textAlignment) {
        this.textAlignment = textAlignment;
    }

    public String getTts() {
        return tts;
    }

    public void setTts(String tts) {
        this.tts = tts;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public boolean isOffline() {
        return offline;
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
    }
}
