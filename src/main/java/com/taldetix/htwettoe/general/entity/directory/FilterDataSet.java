/*
 * Carries two separate option lists, categories in data and brands in brand_data, together with a
 * state flag and an Error. Unlike the other data sets here it has no total_count, and both lists
 * stay null until set.
 */
package com.taldetix.htwettoe.general.entity.directory;

import com.taldetix.htwettoe.general.entity.base.Error;

import java.util.ArrayList;

public class FilterDataSet {
    public ArrayList<FilterCategoryData> data;
    public ArrayList<FilterBrandData> brand_data;

    public ArrayList<FilterBrandData> getBrand_data() {
        return brand_data;
    }

    public void setBrand_data(ArrayList<FilterBrandData> brand_data) {
        this.brand_data = brand_data;
    }

    public boolean state;
    public Error error;

    public ArrayList<FilterCategoryData> getData() {
        return data;
    }

    public void setData(ArrayList<FilterCategoryData> data) {
        this.data = data;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

}
