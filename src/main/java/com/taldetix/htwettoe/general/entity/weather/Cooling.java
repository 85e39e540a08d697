/*
 * Holds one cooling reading as a numeric Value with its Unit text and an integer UnitType. The
 * no-argument constructor leaves Value 0.0, Unit null and UnitType 0, and no setter checks its
 * input.
 */
package com.taldetix.htwettoe.general.entity.weather;

import java.io.Serializable;

public class Cooling  implements Serializable {

    public double Value;
    public String Unit;
    public int UnitType;

    public Cooling(){

    }

    public Cooling(double value, String unit, int unitType) {
        Value = value;
        Unit = unit;
        UnitType = unitType;
    }

    public String getUnit() {
        return Unit;
    }

    public double getValue() {
        return Value;
    }

    public int getUnitType() {
        return UnitType;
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
