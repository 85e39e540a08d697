package com.taldetix.htwettoe.general.entity.profiles;

/**
 * A ListItem carrying only a date String; getType always returns TYPE_DATE, which is 0.
 */
public class DateItem extends ListItem {
    public String date;

    public String getDate() {
        return date;
    }

    @Override
    public int getType() {
        return TYPE_DATE;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
