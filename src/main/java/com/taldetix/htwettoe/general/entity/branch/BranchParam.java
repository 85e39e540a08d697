/*
 * Bundles a filter id and a location as two public strings, each with a getter and a setter, both
 * null until set.
 */
package com.taldetix.htwettoe.general.entity.branch;

public class BranchParam {
    public String filter_id;
    public String location;

    public String getFilter_id() {
        return filter_id;
    }

    public String getLocation() {
        return location;
    }

    public void setFilter_id(String filter_id) {
        this.filter_id = filter_id;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
