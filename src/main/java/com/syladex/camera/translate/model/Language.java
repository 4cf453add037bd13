/*
 * Wraps the "languages" array of a JSON object for Gson, with each element becoming a
 * LanguagesChild.
 */
package com.syladex.camera.translate.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Language implements Serializable {
    @SerializedName("languages")
    private List<LanguagesChild> lstLanguages;

    /**
     * Stores the caller's list reference itself, so later edits to that list show here.
     */
    public Language(List<LanguagesChild> lstLanguages){
        this.lstLanguages = lstLanguages;
    }

    public List<LanguagesChild> getLstLanguages() {
        return lstLanguages;
    }

    public void setLstLanguages(List<LanguagesChild> lstLanguages) {
        this.lstLanguages = lstLanguages;
    }
}
