/*
 * A total amount as a double Value with Unit text and an int UnitType. Nothing here sums anything;
 * the total is whatever the caller supplies.
 */
package com.taldetix.htwettoe.general.entity.weather;

import java.io.Serializable;

public class TotalLiquid implements Serializable
{
    public double Value;
    public String Unit;
    public int UnitType;

    /**
     * With this constructor Unit stays null and Value stays 0.0.
     */
    public TotalLiquid() {
    }

    public TotalLiquid(double value, String unit, int unitType) {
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
