/*
 * A double Value with its Unit string and an int UnitType, the unit that the paired wrappers in
 * this package hold on their metric side. Nothing is validated.
 */
package com.taldetix.htwettoe.general.entity.weather.Current;

import java.io.Serializable;

public class Metric implements Serializable {

    public double Value;
    public String Unit;
    public int UnitType;

    /**
     * Defaults are Value 0.0, Unit null and UnitType 0.
     */
    public Metric() {
    }

    public Metric(double value, String unit, int unitType) {
        Value = value;
        Unit = unit;
        UnitType = unitType;
    }

    public String getUnit() {
        return Unit;
    }

    public int getUnitType() {
        return UnitType;
    }

    public double getValue() {
        return Value;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public void setUnitType(int unitType) {
        UnitType = unitType;
    }

    public void setValue(double value) {
        Value = value;
    }
}
