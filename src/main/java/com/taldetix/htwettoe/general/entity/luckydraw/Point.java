/*
 * Serializable wrapper for a single integer point value, which reads 0 until set.
 */
package com.taldetix.htwettoe.general.entity.luckydraw;

import java.io.Serializable;

public class Point implements Serializable {
    public int point;

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }
}
