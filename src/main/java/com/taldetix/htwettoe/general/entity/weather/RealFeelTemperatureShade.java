/*
 * Groups a Minimum and a Maximum for one period. It does not check that the minimum's Value is
 * below the maximum's or that their units agree.
 */
package com.taldetix.htwettoe.general.entity.weather;

import java.io.Serializable;

public class RealFeelTemperatureShade implements Serializable
{
    /**
     * Both stay null until set by the two-argument constructor or a setter.
     */
    public Minimum Minimum;
    public Maximum Maximum;

    public RealFeelTemperatureShade() {
    }

    /**
     * Takes Minimum and Maximum values, each holding a Value with its Unit and UnitType.
     */
    public RealFeelTemperatureShade(Minimum minimum, Maximum maximum) {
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
