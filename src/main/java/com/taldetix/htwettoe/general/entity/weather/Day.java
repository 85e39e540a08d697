package com.taldetix.htwettoe.general.entity.weather;

/**
 * Day-period forecast values: the same fields and accessors as the night period's.
 */
public class Day extends Night
{
    public Day() {
    }
}
