/*
 * Pairs a piece of recognized text with its bounds on the image, and holds its translation and
 * detected language once they are set.
 */
package com.syladex.camera.translate.model;

import android.graphics.Rect;

import java.io.Serializable;

public class TextScan implements Serializable {
    private String value;
    private Rect rect;
    /**
     * These start as empty strings rather than null, so callers can read them before a translation
     * or detection arrives.
     */
    private String translate = "";
    private String recognizedLanguage = "";

    /**
     * Leaves recognizedLanguage at its empty default.
     */
    public TextScan(String value, Rect rect) {
        this.value = value;
        this.rect = rect;
    }

    public TextScan(String value, Rect rect, String recognizedLanguage) {
        this.value = value;
        this.rect = rect;
        this.recognizedLanguage = recognizedLanguage;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Rect getRect() {
        return rect;
    }

    public void setRect(Rect rect) {
        this.rect = rect;
    }

    public String getTranslate() {
        return translate;
    }

    public void setTranslate(String translate) {
        this.translate = translate;
    }

    public String getRecognizedLanguage() {
        return recognizedLanguage;
    }

    public void setRecognizedLanguage(String recognizedLanguage) {
        this.recognizedLanguage = recognizedLanguage;
    }
}
