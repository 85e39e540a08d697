package com.taldetix.htwettoe.general.entity.directory;

import java.io.Serializable;

public class child implements Serializable {
    public long syskey;
    public String eng_name,myan_name;
    public boolean isSelected;

    public long getSyskey() {
        return syskey;
    }

    public String getEng_name() {
        return eng_name;
    }

    public String getMyan_name() {
        return myan_name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
