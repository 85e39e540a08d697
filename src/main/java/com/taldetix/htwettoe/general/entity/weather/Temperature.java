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
     * Expects Minimum and Maximum objects, each carrying a Value with its Unit and UnitType.
     */
    public Temperature(Minimum minimum, Maximum maximum) {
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
