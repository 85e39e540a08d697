/*
 * Carries a list of GroupResult groups alongside an Error value. Neither field is filled in here,
 * and either one may be null.
 */
package com.taldetix.htwettoe.general.entity.search;

import com.taldetix.htwettoe.general.entity.base.Error;

import java.util.ArrayList;

public class GroupResultDataSet {

    /**
     * Set independently of group_data, so a caller has to check both.
     */
    public Error error;

    public ArrayList<GroupResult> group_data;

    public Error getError() {
        return error;
    }

    public ArrayList<GroupResult> getGroup_data() {
        return group_data;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public void setGroup_data(ArrayList<GroupResult> group_data) {
        this.group_data = group_data;
    }
}
