/*
 * Wraps an array of PriceListData entries that starts as an empty array rather than null.
 */
package com.taldetix.htwettoe.general.entity.cropprice;

@SuppressWarnings("ALL")
public class PriceListDataSet {
    public PriceListData[] data;

    public PriceListDataSet() {
        clearProperties();
    }

    /**
     * The zero-length array lets callers loop over data before setData is called, but setData can
     * still store null.
     */
    private void clearProperties() {
        data = new PriceListData[0];
    }

    public PriceListData[] getData() {
        return data;
    }

    public void setData(PriceListData[] data) {
        this.data = data;
    }
}
