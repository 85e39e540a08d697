/*
 * Sets and releases the videoItem field of a VideoHDOneVH, looking it up by the vc_item_view id in
 * the row view.
 */
package com.taldetix.htwettoe.video.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.video.view.VideoHDOne;

public class VideoHDOneVH_ViewBinding implements Unbinder {
  public VideoHDOneVH target;

  @UiThread
  public VideoHDOneVH_ViewBinding(VideoHDOneVH target, View source) {
    this.target = target;

    // The description string names the field in the error ButterKnife raises when the id is
    // missing or the view has another type.
    target.videoItem = Utils.findRequiredViewAsType(source, R.id.vc_item_view, "field 'videoItem'", VideoHDOne.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoHDOneVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoItem = null;
  }
}
