/*
 * Serializable value holding a code and two name strings, all set at construction and changeable
 * later through setters or the public fields.
 */
package com.taldetix.htwettoe.general.entity;

import java.io.Serializable;

public class ComboData implements Serializable {

    public String code;
    public String eng_name;
    public String myan_name;

    /**
     * This is the only constructor, so callers must supply all three values; any of them may be
     * null.
     */
    public ComboData(String code, String eng_name, String myan_name) {
        this.code = code;
        this.eng_name = eng_name;
        this.myan_name = myan_name;
    }

    public String getCode() {
        return code;
    }

    public String getEng_name() {
        return eng_name;
    }

    public String getMyan_name() {
        return myan_name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEng_name(String eng_name) {
        this.eng_name = eng_name;
    }

    public void setMyan_name(String myan_name) {
        this.myan_name = myan_name;
    }

}
