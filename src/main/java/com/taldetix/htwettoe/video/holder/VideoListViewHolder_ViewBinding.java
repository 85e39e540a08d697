/*
 * Looks up the LinearLayout that VideoListViewHolder fills with child views, using the video_list
 * id, and releases it on unbind.
 */
package com.taldetix.htwettoe.video.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class VideoListViewHolder_ViewBinding implements Unbinder {
  public VideoListViewHolder target;

  @UiThread
  public VideoListViewHolder_ViewBinding(VideoListViewHolder target, View source) {
    this.target = target;

    target.videoList = Utils.findRequiredViewAsType(source, R.id.video_list, "field 'videoList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the container reference is cleared; the child views the holder added are not touched
    // here.
    target.videoList = null;
  }
}
