/*
 * A rate stored as a double Value with its Unit and an int UnitType. The code neither converts
 * between units nor bounds the value, so negatives are kept.
 */
package com.taldetix.htwettoe.general.entity.weather;

import java.io.Serializable;

public class Speed implements Serializable {
    public double Value;
    public String Unit;
    public int UnitType;

    public Speed() {
    }

    /**
     * Unit and UnitType are not checked against each other.
     */
    public Speed(double value, String unit, int unitType) {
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
