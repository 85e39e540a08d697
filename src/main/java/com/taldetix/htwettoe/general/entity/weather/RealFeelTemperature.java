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
     * Takes a Minimum and a Maximum, each of which carries a Value with its Unit and UnitType.
     */
    public RealFeelTemperature(Minimum minimum, Maximum maximum) {
        Minimum = minimum;
        Maximum = maximum;
    }

    public Maximum getMaximum() {
        return Maximum;
    }

    public Minimum getMinimum() {
        return Minimum;
    }

    public void setMaximum(Maximum maximum) {
        Maximum = maximum;
    }

    public void setMinimum(Minimum minimum) {
        Minimum = minimum;
    }
}
