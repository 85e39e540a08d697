/*
 * Collects one suggestion result: the detected crop, the disease and pest details, an optional
 * AIError, and crop sign texts in _eng and _mm forms.
 */
package com.taldetix.htwettoe.general.entity.ai;

import java.io.Serializable;

/**
 * Java serialization writes every object reachable from this one, so Crop, SuggestDetail and
 * AIError must stay Serializable. Otherwise writeObject throws NotSerializableException.
 */
public class AISuggest implements Serializable {
    public Crop crop;
    public SuggestDetail disease;
    public SuggestDetail pest;
    /**
     * Any field left unset stays null, so readers should check each part before using it.
     */
    public AIError error ;
    public String crop_signs_eng;
    public String crop_signs_mm;

    public String getCrop_signs_eng() {
        return crop_signs_eng;
    }

    public void setCrop_signs_eng(String crop_signs_eng) {
        this.crop_signs_eng = crop_signs_eng;
    }

    public String getCrop_signs_mm() {
        return crop_signs_mm;
    }

    public void setCrop_signs_mm(String crop_signs_mm) {
        this.crop_signs_mm = crop_signs_mm;
    }

    public Crop getCrop() {
        return crop;
    }

    public void setCrop(Crop crop) {
        this.crop = crop;
    }

    public SuggestDetail getDisease() {
        return disease;
    }

    public void setDisease(SuggestDetail disease) {
        this.disease = disease;
    }

    public SuggestDetail getPest() {
        return pest;
    }

    public void setPest(SuggestDetail pest) {
        this.pest = pest;
    }

    public AIError getError() {
        return error;
    }

    public void setError(AIError error) {
        this.error = error;
    }
}
