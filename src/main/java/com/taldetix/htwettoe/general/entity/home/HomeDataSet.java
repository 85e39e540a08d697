/*
 * Wraps one page of home feed items together with a total count and a success flag, on top of
 * whatever BaseEntitiy adds.
 */
package com.taldetix.htwettoe.general.entity.home;

import com.taldetix.htwettoe.general.entity.base.BaseEntitiy;

import java.util.ArrayList;

public class HomeDataSet extends BaseEntitiy {
    public ArrayList<HomeData> data;
    /**
     * A separate field; nothing here ties it to data.size().
     */
    public long total_count;
    public boolean state;

    public ArrayList<HomeData> getData() {
        return data;
    }

    public long getTotal_count() {
        return total_count;
    }

    public boolean isState() {
        return state;
    }

    public void setData(ArrayList<HomeData> data) {
        this.data = data;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public void setTotal_count(long total_count) {
        this.total_count = total_count;
    }
}
