/*
 * Holds the diary's crops grouped into CropdiaryList entries.
 */
package com.taldetix.htwettoe.general.entity.cropDiary;

import androidx.room.Ignore;

import java.io.Serializable;
import java.util.ArrayList;

public class CropDiary implements Serializable
{

    @Ignore
    public ArrayList<CropdiaryList> crops;

    public ArrayList<CropdiaryList> getCrops() {
        return crops;
    }

    public void setCrops(ArrayList<CropdiaryList> crops) {
        this.crops = crops;
    }
}
