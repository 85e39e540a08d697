package com.taldetix.htwettoe.general.entity.weather;

import java.io.Serializable;

/**
 * Shade variant of the minimum/maximum pair. It has the same shape as RealFeelTemperature but is a
 * separate type. Both bounds start null, and their order is not checked.
 */
public class RealFeelTemperatureShade implements Serializable
{
    public Minimum Minimum;
    public Maximum Maximum;

    public RealFeelTemperatureShade() {
    }

    /**
     * Takes Current-package Minimum and Maximum values, each holding Metric and Imperial readings.
     */
    public RealFeelTemperatureShade(com.taldetix.htwettoe.general.entity.weather.Current.Minimum minimum, com.taldetix.htwettoe.general.entity.weather.Current.Maximum maximum) {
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
