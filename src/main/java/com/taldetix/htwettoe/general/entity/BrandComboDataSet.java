/*
 * Serializable holder for a BrandComboData array; it starts as an empty array, so getData returns
 * non-null until setData is given null.
 */
package com.taldetix.htwettoe.general.entity;

import java.io.Serializable;

public class BrandComboDataSet implements Serializable {

    public BrandComboData[] data = new BrandComboData[0];

    public BrandComboData[] getData() {
        return data;
    }

    public void setData(BrandComboData[] data) {
        this.data = data;
    }

}
