/*
 * Carries a harvest date and a cost, both as strings, set through the only constructor.
 */
package com.taldetix.htwettoe.general.entity.cropDiary;

import java.io.Serializable;

public class SeasonEndObj implements Serializable
{
    public String harvest_date, cost;

    public SeasonEndObj(String harvest_date, String cost) {
        this.harvest_date = harvest_date;
        this.cost = cost;
    }
}
