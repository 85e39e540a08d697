/*
 * Holds one entry of a graded reading: a Name, an int Value, a text Category with an int
 * CategoryValue, and a Type string, each stored as given.
 */
package com.taldetix.htwettoe.general.entity.weather;

import java.io.Serializable;

public class Pollen implements Serializable
{
    public String Name;
    public int Value;
    public String Category;
    /**
     * CategoryValue is kept separately from Value and Category. No code here derives one from the
     * other, so a caller updating Value must set the category fields too.
     */
    public int CategoryValue;
    public String Type;

    public Pollen() {
    }

    public Pollen(String name, int value, String category, int categoryValue, String type) {
        Name = name;
        Value = value;
        Category = category;
        CategoryValue = categoryValue;
        Type = type;
    }

    public String getCategory() {
        return Category;
    }

    public int getCategoryValue() {
        return CategoryValue;
    }

    public String getName() {
        return Name;
    }

    public String getType() {
        return Type;
    }

    public int getValue() {
        return Value;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public void setCategoryValue(int categoryValue) {
        CategoryValue = categoryValue;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setType(String type) {
        Type = type;
    }

    public void setValue(int value) {
        Value = value;
    }
}
