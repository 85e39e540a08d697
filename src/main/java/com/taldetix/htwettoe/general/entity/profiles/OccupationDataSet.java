/*
 * Wraps a list of OccupationData; data is null until setData is called, and getData returns that
 * same list.
 */
package com.taldetix.htwettoe.general.entity.profiles;

import java.util.ArrayList;

public class OccupationDataSet {
    public ArrayList<OccupationData> data;

    public ArrayList<OccupationData> getData() {
        return data;
    }

    public void setData(ArrayList<OccupationData> data) {
        this.data = data;
    }
}
