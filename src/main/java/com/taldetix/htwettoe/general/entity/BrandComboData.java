package com.taldetix.htwettoe.general.entity;

import java.io.Serializable;

public class BrandComboData implements Serializable {

    public String code;
    public String myanCaption;
    public String engCaption;
    public boolean flag;

    public String getCode() {
        return code;
    }

    public String getEngCaption() {
        return engCaption;
    }

    public String getMyanCaption() {
        return myanCaption;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEngCaption(String engCaption) {
        this.engCaption = engCaption;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setMyanCaption(String myanCaption) {
        this.myanCaption = myanCaption;
    }

}
