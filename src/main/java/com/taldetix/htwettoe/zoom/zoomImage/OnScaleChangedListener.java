/*
 * Callback reporting a scale factor together with its focus point coordinates.
 */
package com.taldetix.htwettoe.zoom.zoomImage;

public interface OnScaleChangedListener {
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
