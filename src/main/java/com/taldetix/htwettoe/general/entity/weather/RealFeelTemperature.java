package com.taldetix.htwettoe.general.entity.weather;

import java.io.Serializable;

/**
 * Pairs a minimum with a maximum. Nothing checks that the minimum is the lower value, and the
 * no-arg constructor leaves both null.
 */
public class RealFeelTemperature implements Serializable {
    public Minimum Minimum;
    public Maximum Maximum;

    public RealFeelTemperature() {
    }

    /**
     * Takes the Current-package Minimum and Maximum, each of which carries a Metric and an
     * Imperial reading.
     */
    public RealFeelTemperature(com.taldetix.htwettoe.general.entity.weather.Current.Minimum minimum, com.taldetix.htwettoe.general.entity.weather.Current.Maximum maximum) {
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
