/*
 * Carries a list of News with an error object, a boolean state flag and a total_count. It is
 * neither a Room entity nor Serializable, unlike the News items it holds.
 */
package com.taldetix.htwettoe.general.entity.news;

import com.taldetix.htwettoe.general.entity.base.Error;

import java.util.ArrayList;

public class NewsDataSet {
    /**
     * data has no initializer and is null until set, while total_count starts at 0 and state at
     * false.
     */
    public ArrayList<News> data ;
    public Error error = null ;
    public boolean state = false ;
    public long total_count = 0 ;

    public ArrayList<News> getData() {
        return data;
    }

    public Error getError() {
        return error;
    }

    public long getTotal_count() {
        return total_count;
    }

    public boolean isState() {
        return state;
    }

    public void setData(ArrayList<News> data) {
        this.data = data;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public void setTotal_count(long total_count) {
        this.total_count = total_count;
    }
}
