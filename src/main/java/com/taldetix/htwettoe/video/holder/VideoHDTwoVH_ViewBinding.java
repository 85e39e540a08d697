/*
 * Sets and clears the videoItem field of a VideoHDTwoVH, found by the vc_item_view id inside the
 * row view.
 */
package com.taldetix.htwettoe.video.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.video.view.VideoHDTwo;

public class VideoHDTwoVH_ViewBinding implements Unbinder {
  public VideoHDTwoVH target;

  @UiThread
  public VideoHDTwoVH_ViewBinding(VideoHDTwoVH target, View source) {
    this.target = target;

    target.videoItem = Utils.findRequiredViewAsType(source, R.id.vc_item_view, "field 'videoItem'", VideoHDTwo.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoHDTwoVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled before the field, so a repeated unbind hits the exception above instead of
    // clearing twice.
    this.target = null;

    target.videoItem = null;
  }
}
