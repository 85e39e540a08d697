/*
 * Wraps an array of Crops under the BaseEntitiy fields; cdata stays null until it is assigned.
 */
package com.taldetix.htwettoe.general.entity.education;

import com.taldetix.htwettoe.general.entity.base.BaseEntitiy;

public class CropsDataSet extends BaseEntitiy {
    public Crops[] cdata;

    public Crops[] getCdata() {
        return cdata;
    }

    public void setCdata(Crops[] cdata) {
        this.cdata = cdata;
    }
}
