/*
 * Pairs a list of Video items with a separate total_count. The two are set independently, so
 * total_count need not equal data.size().
 */
package com.taldetix.htwettoe.general.entity.video;

import java.util.ArrayList;

public class VideoDataSet {
    public long total_count;

    public ArrayList<Video> data;

    public long getTotal_count() {
        return total_count;
    }

    public void setTotal_count(long total_count) {
        this.total_count = total_count;
    }

    public ArrayList<Video> getData() {
        return data;
    }

    public void setData(ArrayList<Video> data) {
        this.data = data;
    }
}
