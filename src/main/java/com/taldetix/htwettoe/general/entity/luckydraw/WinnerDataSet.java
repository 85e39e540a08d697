/*
 * Holds an array of winPrize entries, exposed through one getter and one setter.
 */
package com.taldetix.htwettoe.general.entity.luckydraw;

public class WinnerDataSet {
    public winPrize[] data;

    public winPrize[] getData() {
        return data;
    }

    public void setData(winPrize[] data) {
        this.data = data;
    }
}
