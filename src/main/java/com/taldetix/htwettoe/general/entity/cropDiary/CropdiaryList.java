/*
 * Groups CropData items under a category name.
 */
package com.taldetix.htwettoe.general.entity.cropDiary;

import androidx.room.Ignore;

import com.taldetix.htwettoe.general.entity.user.CropData;

import java.io.Serializable;
import java.util.ArrayList;

public class CropdiaryList implements Serializable
{
    public String category_name;

    @Ignore
    public ArrayList<CropData> crops;

    public String getCategory_name() {
        return category_name;
    }

    public ArrayList<CropData> getCrops() {
        return crops;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setCrops(ArrayList<CropData> crops) {
        this.crops = crops;
    }
}
