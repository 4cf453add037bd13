package com.syladex.camera.translate.model;

import android.graphics.Rect;

import java.io.Serializable;

public class TextScan implements Serializable {
    private String value;
    /**
     * This holds an integer Rect, not a RectF, despite the name.
     */
    private Rect rectF;
    /**
     * translate and recognizedLanguage start as "" so readers see empty text, not null, until they
     * are set. The two-argument constructor leaves recognizedLanguage empty.
     */
    private String translate = "";
    private String recognizedLanguage = "";

    public TextScan(String value, Rect rectF) {
        this.value = value;
        this.rectF = rectF;
    }

    public TextScan(String value, Rect rectF, String recognizedLanguage) {
        this.value = value;
        this.rectF = rectF;
        this.recognizedLanguage = recognizedLanguage;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Rect getRectF() {
        return rectF;
    }

    public void setRectF(Rect rectF) {
        this.rectF = rectF;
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
