/*
 * Carries a season start date as a string, given to the only constructor.
 */
package com.taldetix.htwettoe.general.entity.cropDiary;

import java.io.Serializable;

public class SeasonStartObj implements Serializable
{
    public String start_date;

    public SeasonStartObj(String start_date) {
        this.start_date = start_date;
    }
}
