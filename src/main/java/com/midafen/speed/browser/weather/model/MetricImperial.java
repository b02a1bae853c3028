/*
 * One measurement held as a numeric value, its unit text and a unit type code. The same type
 * serves both metric and imperial readings throughout the models.
 */
package com.midafen.speed.browser.weather.model;

public class MetricImperial {
    double Value;
    String Unit;
    int UnitType;

    public double getValue() {
        return Value;
    }

    public void setValue(double value) {
        Value = value;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public int getUnitType() {
        return UnitType;
    }

    public void setUnitType(int unitType) {
        UnitType = unitType;
    }
}
