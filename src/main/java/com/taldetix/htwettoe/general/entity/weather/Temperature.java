package com.taldetix.htwettoe.general.entity.weather;

import java.io.Serializable;

/**
 * Minimum and maximum temperature pair. Nothing verifies that the minimum is lower than the
 * maximum, and a default instance holds two nulls.
 */
public class Temperature implements Serializable
{
    public Minimum Minimum;
    public Maximum Maximum;

    public Temperature() {
    }

    /**
     * Expects Current-package Minimum and Maximum objects, each carrying Metric and Imperial
     * readings.
     */
    public Temperature(com.taldetix.htwettoe.general.entity.weather.Current.Minimum minimum, com.taldetix.htwettoe.general.entity.weather.Current.Maximum maximum) {
        Minimum = minimum;
        Maximum = maximum;
    }

    public com.taldetix.htwettoe.general.entity.weather.Current.Maximum getMaximum() {
        return Maximum;
    }

    public com.taldetix.htwettoe.general.entity.weather.Current.Minimum getMinimum() {
        return Minimum;
    }

    public void setMaximum(com.taldetix.htwettoe.general.entity.weather.Current.Maximum maximum) {
        Maximum = maximum;
    }

    public void setMinimum(com.taldetix.htwettoe.general.entity.weather.Current.Minimum minimum) {
        Minimum = minimum;
    }
}
