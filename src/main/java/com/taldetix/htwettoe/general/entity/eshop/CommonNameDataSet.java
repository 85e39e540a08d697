/*
 * Wraps a list of CommonName entries in a single data field, which stays null until it is set.
 */
package com.taldetix.htwettoe.general.entity.eshop;

import java.util.ArrayList;

public class CommonNameDataSet {
    public ArrayList<CommonName> data;

    public ArrayList<CommonName> getData() {
        return data;
    }

    public void setData(ArrayList<CommonName> data) {
        this.data = data;
    }
}
