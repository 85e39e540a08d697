/*
 * A ListItem wrapping one PointHistory; getType always returns TYPE_GENERAL, which is 1, and
 * pointHistory stays null until set.
 */
package com.taldetix.htwettoe.general.entity.profiles;

public class GeneralItem extends ListItem {
    public PointHistory pointHistory;

    public PointHistory getPointHistory() {
        return pointHistory;
    }

    @Override
    public int getType() {
        return TYPE_GENERAL;
    }

    public void setPointHistory(PointHistory pointHistory) {
        this.pointHistory = pointHistory;
    }
}
