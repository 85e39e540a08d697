/*
 * Wraps a list of ProfileCropData; data stays null until setData, and getData returns that same
 * list.
 */
package com.taldetix.htwettoe.general.entity.profiles;

import java.util.ArrayList;

public class ProfileCropDataSet {
    public ArrayList<ProfileCropData> data;

    public ArrayList<ProfileCropData> getData() {
        return data;
    }

    public void setData(ArrayList<ProfileCropData> data) {
        this.data = data;
    }
}
