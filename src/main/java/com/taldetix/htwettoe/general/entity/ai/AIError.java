/*
 * Describes an error result with a numeric code, descriptions and crop sign texts in _eng and _mm
 * forms, and a percentage kept as text. All of these are filled through one constructor.
 */
package com.taldetix.htwettoe.general.entity.ai;

import java.io.Serializable;

public class AIError implements Serializable {
    public long error_code;
    public String eng_description;
    public String  mm_description;
    public String crop_signs_eng;
    public String crop_signs_mm;
    /**
     * Held as a String, unlike the double percentage fields in Crop and SuggestDetail, so it must
     * be parsed before any arithmetic.
     */
    public String percentage;

    /**
     * All six arguments are required, and because this constructor is declared, Java supplies no
     * no-argument constructor. The last three parameters are all Strings in the order
     * crop_signs_eng, crop_signs_mm, percentage, so swapped arguments still compile without error.
     */
    public AIError(long error_code, String eng_description, String mm_description, String crop_signs_eng, String crop_signs_mm, String percentage) {
        this.error_code = error_code;
        this.eng_description = eng_description;
        this.mm_description = mm_description;
        this.crop_signs_eng = crop_signs_eng;
        this.percentage = percentage;
        this.crop_signs_mm = crop_signs_mm;
    }

    public long getError_code() {
        return error_code;
    }

    public void setError_code(long error_code) {
        this.error_code = error_code;
    }

    public String getEng_description() {
        return eng_description;
    }

    public void setEng_description(String eng_description) {
        this.eng_description = eng_description;
    }

    public String getMm_description() {
        return mm_description;
    }

    public void setMm_description(String mm_description) {
        this.mm_description = mm_description;
    }

    public String getCrop_signs_eng() {
        return crop_signs_eng;
    }

    public void setCrop_signs_eng(String crop_signs_eng) {
        this.crop_signs_eng = crop_signs_eng;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public String getCrop_signs_mm() {
        return crop_signs_mm;
    }

    public void setCrop_signs_mm(String crop_signs_mm) {
        this.crop_signs_mm = crop_signs_mm;
    }
}
