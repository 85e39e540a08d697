/*
 * Holds a list of DivisionData entries on top of BaseEntitiy; the list is null until setData or a
 * field write fills it.
 */
package com.taldetix.htwettoe.general.entity.directory;

import com.taldetix.htwettoe.general.entity.base.BaseEntitiy;

import java.io.Serializable;
import java.util.ArrayList;

public class DivisionDataSet extends BaseEntitiy implements Serializable {
    public ArrayList<DivisionData> data;

    public ArrayList<DivisionData> getData() {
        return data;
    }

    public void setData(ArrayList<DivisionData> data) {
        this.data = data;
    }
}
