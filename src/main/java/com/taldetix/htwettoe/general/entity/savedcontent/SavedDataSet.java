/*
 * Holds a list of SavedData rows with a total_count, on top of whatever BaseEntitiy adds. The two
 * are set independently, so total_count need not equal data.size().
 */
package com.taldetix.htwettoe.general.entity.savedcontent;

import com.taldetix.htwettoe.general.entity.base.BaseEntitiy;

import java.util.ArrayList;

public class SavedDataSet extends BaseEntitiy {

    public long total_count;

    /**
     * Stays null until setData is called, because nothing here creates the list.
     */
    public ArrayList<SavedData> data;

    public ArrayList<SavedData> getData() {
        return data;
    }

    public long getTotal_count() {
        return total_count;
    }

    public void setData(ArrayList<SavedData> data) {
        this.data = data;
    }

    public void setTotal_count(long total_count) {
        this.total_count = total_count;
    }
}
