/*
 * Callback for taps on a view, with the tap coordinates.
 */
package com.taldetix.htwettoe.zoom.zoomImage;

import android.view.View;

public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
