/*
 * Callback receiving horizontal and vertical drag deltas for a view.
 */
package com.taldetix.htwettoe.zoom.zoomImage;

public interface OnViewDragListener {
    void onDrag(float dx, float dy);
}
