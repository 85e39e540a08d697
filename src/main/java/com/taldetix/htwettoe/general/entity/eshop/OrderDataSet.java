/*
 * Wraps one OrderData list; getData returns that same list, or null while unset.
 */
package com.taldetix.htwettoe.general.entity.eshop;

import java.util.ArrayList;

public class OrderDataSet {
    public ArrayList<OrderData> data;

    public ArrayList<OrderData> getData() {
        return data;
    }
}
