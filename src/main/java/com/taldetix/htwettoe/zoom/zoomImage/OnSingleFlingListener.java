/*
 * Fling callback with both motion events; the boolean result reports handling.
 */
package com.taldetix.htwettoe.zoom.zoomImage;

import android.view.MotionEvent;

public interface OnSingleFlingListener {
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
