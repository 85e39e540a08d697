package com.sample.shared.luckyWheel.model;

/**
 * One slice of a LuckyWheelView: its label and its fill colour (ARGB).
 */
public class LuckyItem {
    public String text;
    public int color;
}
