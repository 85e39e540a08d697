/*
 * Wraps a list of TownshipStateData entries in a data field, which stays null until setData
 * assigns one.
 */
package com.taldetix.htwettoe.general.entity.cropDiary;

import java.util.ArrayList;

public class TownshipState
{
    public ArrayList<TownshipStateData> data;

    public ArrayList<TownshipStateData> getData() {
        return data;
    }

    public void setData(ArrayList<TownshipStateData> data) {
        this.data = data;
    }
}
