/*
 * Callback receiving a rectangle whenever a display matrix changes.
 */
package com.taldetix.htwettoe.zoom.zoomImage;

import android.graphics.RectF;

public interface OnMatrixChangedListener {
    void onMatrixChanged(RectF rect);
}
