/*
 * An amount as a double Value plus Unit text and an int UnitType, held without conversion or range
 * checks.
 */
package com.taldetix.htwettoe.general.entity.weather;

import java.io.Serializable;

public class Rain implements Serializable{
    public double Value;
    public String Unit;
    public int UnitType;

    /**
     * Leaves Unit null, so code that formats Value with Unit must handle that.
     */
    public Rain() {
    }

    public Rain(double value, String unit, int unitType) {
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
