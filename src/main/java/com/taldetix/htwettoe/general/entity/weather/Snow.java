/*
 * An amount made of a double Value, a Unit string and an int UnitType; every setter overwrites a
 * single field with no validation.
 */
package com.taldetix.htwettoe.general.entity.weather;

import java.io.Serializable;

public class Snow implements Serializable
{
    public double Value;
    public String Unit;
    public int UnitType;

    /**
     * Defaults are 0.0, null and 0 until the setters or the three-argument constructor fill them.
     */
    public Snow() {
    }

    public Snow(double value, String unit, int unitType) {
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
