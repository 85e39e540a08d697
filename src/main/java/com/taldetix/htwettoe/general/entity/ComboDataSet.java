/*
 * Serializable set of ComboData built on BaseEntitiy; unlike BrandComboDataSet, data starts null
 * until setData is called.
 */
package com.taldetix.htwettoe.general.entity;

import com.taldetix.htwettoe.general.entity.base.BaseEntitiy;

import java.io.Serializable;

public class ComboDataSet extends BaseEntitiy implements Serializable {

    public ComboData[] data;

    public ComboData[] getData() {
        return data;
    }

    public void setData(ComboData[] data) {
        this.data = data;
    }

}
