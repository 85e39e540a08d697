package com.taldetix.htwettoe.general.entity.cropdiarydetail;

import java.util.ArrayList;

/**
 * Pairs a list of DoneActivity records with a separate total_count. The count is not derived from
 * the list, so the two can differ, and neither is stored by Room.
 */
public class DoneActivityList {

    public ArrayList<DoneActivity> data;
    public long total_count;

    public ArrayList<DoneActivity> getData() {
        return data;
    }

    public void setData(ArrayList<DoneActivity> data) {
        this.data = data;
    }

    public long getTotal_count() {
        return total_count;
    }

    public void setTotal_count(long total_count) {
        this.total_count = total_count;
    }
}
