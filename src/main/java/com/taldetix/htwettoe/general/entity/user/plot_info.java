/*
 * Serializable plot record with id, name, state and township, plus the plot's crop entries in the
 * field crop. getCropDataArrayList returns that same list object, so any change made through it
 * shows in the plot.
 */
package com.taldetix.htwettoe.general.entity.user;

import java.io.Serializable;
import java.util.ArrayList;

public class plot_info implements Serializable {

    public long plot_id;
    public String plot_name;
    public String state;
    public String township;
    public ArrayList<com.taldetix.htwettoe.general.entity.user.crop> crop;

    public ArrayList<com.taldetix.htwettoe.general.entity.user.crop> getCropDataArrayList() {
        return crop;
    }

    public long getPlot_id() {
        return plot_id;
    }

    public String getPlot_name() {
        return plot_name;
    }

    public String getState() {
        return state;
    }

    public String getTownship() {
        return township;
    }
}
