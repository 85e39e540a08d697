/*
 * Holds one Headline plus an array of DailyForecasts, both stored and returned by reference. The
 * array is not copied, so edits the caller makes to it show here, and it stays null until set.
 */
package com.taldetix.htwettoe.general.entity.weather;

import java.io.Serializable;

public class Forecasts implements Serializable{

    public Headline Headline;
    public DailyForecasts[] DailyForecasts;


    public Forecasts(){

    }
    public Forecasts(Headline headline, DailyForecasts[] dailyForecasts) {
        Headline = headline;
        DailyForecasts = dailyForecasts;
    }

    public DailyForecasts[] getDailyForecasts() {
        return DailyForecasts;
    }

    public Headline getHeadline() {
        return Headline;
    }

    public void setDailyForecasts(DailyForecasts[] dailyForecasts) {
        DailyForecasts = dailyForecasts;
    }

    public void setHeadline(Headline headline) {
        Headline = headline;
    }
}
