/*
 * Holds a list of Education items plus total_count and a state flag, on top of the BaseEntitiy
 * fields.
 */
package com.taldetix.htwettoe.general.entity.education;

import com.taldetix.htwettoe.general.entity.base.BaseEntitiy;

import java.util.ArrayList;

public class EducationDataSet extends BaseEntitiy {

    public ArrayList<Education> data;
    public long total_count;
    /**
     * state has no accessor pair here and is used only through the public field.
     */
    public boolean state;

    public ArrayList<Education> getData() {
        return data;
    }

    public long getTotal_count() {
        return total_count;
    }

    public void setData(ArrayList<Education> data) {
        this.data = data;
    }

    public void setTotal_count(long total_count) {
        this.total_count = total_count;
    }
}
