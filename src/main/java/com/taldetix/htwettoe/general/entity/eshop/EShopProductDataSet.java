/*
 * Carries a list of EShopProduct entries together with a total_count kept apart from the list's
 * size; nothing ties the two, so they need not match.
 */
package com.taldetix.htwettoe.general.entity.eshop;

import java.util.ArrayList;

public class EShopProductDataSet {
    public ArrayList<EShopProduct> data;
    public long total_count;

    public ArrayList<EShopProduct> getData() {
        return data;
    }

    public long getTotal_count() {
        return total_count;
    }

    public void setData(ArrayList<EShopProduct> data) {
        this.data = data;
    }

    public void setTotal_count(long total_count) {
        this.total_count = total_count;
    }
}
