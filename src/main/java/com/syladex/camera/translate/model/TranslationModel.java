package com.syladex.camera.translate.model;

import java.io.Serializable;

/**
 * The fields are package-private, so classes in this package can write them directly without going
 * through the setters.
 */
public class TranslationModel implements Serializable {//Lưu trữ thông tin dịch khi quét để xem
    /**
     * path starts as "", but every other string field starts as null. Callers must null-check text
     * and language fields, though not path.
     */
    String path = "";//Đường dẫn ảnh
    String textOriginal;//Văn bản gốc
    String textTranslation;//Văn bản đã dịch
    String languageInKey;//Loại ngôn ngữ đầu vào (Key)
    String languageInName;//Loại ngôn ngữ đầu vào (Tên)
    String countryCodeIn;//Mã quốc gia đầu vào
    String languageOutKey;//Loại ngôn ngữ đầu ra (Key)
    String languageOutName;//Loại ngôn ngữ đầu ra (Tên)
    String countryCodeOut;//Mã quốc gia đầu ra
    /**
     * timeUpdate stays 0 until it is set, so sorting by it puts entries that were never stamped
     * first.
     */
    long timeUpdate;//Thới gian nhập
    boolean isAds = false;//Có phải là Ads hay không


    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getTimeUpdate() {
        return timeUpdate;
    }

    public void setTimeUpdate(long timeUpdate) {
        this.timeUpdate = timeUpdate;
    }

    public String getTextOriginal() {
        return textOriginal;
    }

    public void setTextOriginal(String textOriginal) {
        this.textOriginal = textOriginal;
    }

    public String getTextTranslation() {
        return textTranslation;
    }

    public void setTextTranslation(String textTranslation) {
        this.textTranslation = textTranslation;
    }

    public String getLanguageInKey() {
        return languageInKey;
    }

    public void setLanguageInKey(String languageInKey) {
        this.languageInKey = languageInKey;
    }

    public String getLanguageInName() {
        return languageInName;
    }

    public void setLanguageInName(String languageInName) {
        this.languageInName = languageInName;
    }

    public String getCountryCodeIn() {
        return countryCodeIn;
    }

    public void setCountryCodeIn(String countryCodeIn) {
        this.countryCodeIn = countryCodeIn;
    }

    public String getLanguageOutKey() {
        return languageOutKey;
    }

    public void setLanguageOutKey(String languageOutKey) {
        this.languageOutKey = languageOutKey;
    }

    public String getLanguageOutName() {
        return languageOutName;
    }

    public void setLanguageOutName(String languageOutName) {
        this.languageOutName = languageOutName;
    }

    public String getCountryCodeOut() {
        return countryCodeOut;
    }

    public void setCountryCodeOut(String countryCodeOut) {
        this.countryCodeOut = countryCodeOut;
    }

    public boolean isAds() {
        return isAds;
    }

    /**
     * This setter and isAds() follow bean naming for a property called "ads", not "isAds".
     */
    public void setAds(boolean ads) {
        isAds = ads;
    }
}
