/*
 * Callback for taps that land outside the photo in an ImageView.
 */
package com.taldetix.htwettoe.zoom.zoomImage;

import android.widget.ImageView;

public interface OnOutsidePhotoTapListener {
    void onOutsidePhotoTap(ImageView imageView);
}
