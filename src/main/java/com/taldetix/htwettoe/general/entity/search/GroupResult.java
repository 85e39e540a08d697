/*
 * Labels a list of ResultData items with a group_name. It is a plain holder with no logic.
 */
package com.taldetix.htwettoe.general.entity.search;

import java.util.ArrayList;

public class GroupResult {

    /**
     * Starts as null, because nothing here allocates the list.
     */
    public ArrayList<ResultData> data;

    public String group_name;

    public ArrayList<ResultData> getData() {
        return data;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setData(ArrayList<ResultData> data) {
        this.data = data;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }
}
