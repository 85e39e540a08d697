/*
 * One measured amount: a double Value with a free-text Unit and an int UnitType, stored exactly as
 * given with no parsing, range check or conversion.
 */
package com.taldetix.htwettoe.general.entity.weather.Current;

import java.io.Serializable;

public class Imperial implements Serializable {

    public double Value;
    public String Unit;
    /**
     * UnitType is not checked against Unit, and any int is accepted.
     */
    public int UnitType;

    public Imperial() {
    }

    public Imperial(double value, String unit, int unitType) {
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
