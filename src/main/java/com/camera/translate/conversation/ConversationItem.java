/*
 * Holds one conversation row: the recognized text, its translation, the speech codes of both
 * languages and which mic produced it. The fragment builds one per translation; the adapter reads
 * the texts for display, isSource to choose the row's side and the translator code to speak the
 * translation.
 */
package com.camera.translate.conversation;

public class ConversationItem {
    private String originTxt;
    private String translatorTxt;
    private String originSpeechCode;
    private String translatorSpeechCode;
    /**
     * True when the source mic recorded the text; the adapter then shows the row's source half.
     */
    private boolean isSource;

    public ConversationItem(String originTxt, String translatorTxt, String originSpeechCode, String translatorSpeechCode, boolean isSource) {
        this.originTxt = originTxt;
        this.translatorTxt = translatorTxt;
        this.originSpeechCode = originSpeechCode;
        this.translatorSpeechCode = translatorSpeechCode;
        this.isSource = isSource;
    }

    public String getOriginTxt() {
        return originTxt;
    }

    public String getTranslatorTxt() {
        return translatorTxt;
    }

    public void setOriginTxt(String originTxt) {
        this.originTxt = originTxt;
    }

    public void setTranslatorTxt(String translatorTxt) {
        this.translatorTxt = translatorTxt;
    }

    public String getOriginSpeechCode() {
        return originSpeechCode;
    }

    public void setOriginSpeechCode(String originSpeechCode) {
        this.originSpeechCode = originSpeechCode;
    }

    public String getTranslatorSpeechCode() {
        return translatorSpeechCode;
    }

    public void setTranslatorSpeechCode(String translatorSpeechCode) {
        this.translatorSpeechCode = translatorSpeechCode;
    }

    public boolean isSource() {
        return isSource;
    }

    public void setSource(boolean source) {
        isSource = source;
    }
}
