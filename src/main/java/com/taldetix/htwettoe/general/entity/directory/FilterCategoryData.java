/*
 * Describes one category filter option with its syskey, eng_name, myan_name, an isSelected flag
 * starting false, and a list of nested child entries.
 */
package com.taldetix.htwettoe.general.entity.directory;

import java.io.Serializable;
import java.util.ArrayList;

public class FilterCategoryData implements Serializable {
    /**
     * Because the class is Serializable, an instance can only be serialized if every element in
     * this list is serializable too; the list is null until setChild is called.
     */
    public ArrayList<child> child;
    public long syskey;
    public String eng_name,myan_name;
    public boolean isSelected;

    public ArrayList<child> getChild() {
        return child;
    }

    public void setChild(ArrayList<child> child) {
        this.child = child;
    }

    public long getSyskey() {
        return syskey;
    }

    public void setSyskey(long syskey) {
        this.syskey = syskey;
    }

    public String getEng_name() {
        return eng_name;
    }

    public void setEng_name(String eng_name) {
        this.eng_name = eng_name;
    }

    public String getMyan_name() {
        return myan_name;
    }

    public void setMyan_name(String myan_name) {
        this.myan_name = myan_name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
