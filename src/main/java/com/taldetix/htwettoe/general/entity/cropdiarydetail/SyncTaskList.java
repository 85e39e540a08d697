/*
 * Wraps a list of SyncTask objects in a data field, which stays null until set.
 */
package com.taldetix.htwettoe.general.entity.cropdiarydetail;

import java.util.ArrayList;

public class SyncTaskList {

    public ArrayList<SyncTask> data;

    public ArrayList<SyncTask> getData() {
        return data;
    }

    public void setData(ArrayList<SyncTask> data) {
        this.data = data;
    }
}
