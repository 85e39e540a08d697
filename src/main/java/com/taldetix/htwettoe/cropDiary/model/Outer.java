/*
 * Holds a name and the list of CropData under it. The constructor stores its type argument as the
 * name, and keeps the list by reference rather than copying it.
 */
package com.taldetix.htwettoe.cropDiary.model;

import com.taldetix.htwettoe.general.entity.user.CropData;

import java.util.List;

public class Outer {

    public String name;
    public List<CropData> cropitem;

    public Outer(String type, List<CropData> cropitem) {
        this.name = type;
        this.cropitem = cropitem;
    }

    public List<CropData> getCropitem() {
        return cropitem;
    }

    public String getName() {
        return name;
    }

    public void setCropitem(List<CropData> cropitem) {
        this.cropitem = cropitem;
    }

    public void setName(String name) {
        this.name = name;
    }



}
