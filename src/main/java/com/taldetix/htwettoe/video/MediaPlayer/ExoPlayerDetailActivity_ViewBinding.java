/*
 * Binds the four view fields of ExoPlayerDetailActivity by id and clears them in unbind, as
 * ButterKnife.bind(activity) expects. The one-argument constructor searches the window's decor
 * view, while the two-argument one takes any root view.
 */
package com.taldetix.htwettoe.video.MediaPlayer;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.google.android.exoplayer2.ui.PlayerView;

public class ExoPlayerDetailActivity_ViewBinding implements Unbinder {
  public ExoPlayerDetailActivity target;

  @UiThread
  public ExoPlayerDetailActivity_ViewBinding(ExoPlayerDetailActivity target) {
    // The decor view holds the content set by setContentView, so the activity must set its layout
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExoPlayerDetailActivity_ViewBinding(ExoPlayerDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type, so the layout must contain all four ids.
    target.playerview = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'playerview'", PlayerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.video_progressbar, "field 'progressBar'", ProgressBar.class);
    target.headertv = Utils.findRequiredViewAsType(source, R.id.headertv, "field 'headertv'", AppCompatTextView.class);
    target.cross_im = Utils.findRequiredViewAsType(source, R.id.cross_im, "field 'cross_im'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExoPlayerDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind throws IllegalStateException instead
    // of clearing anything twice.
    this.target = null;

    target.playerview = null;
    target.progressBar = null;
    target.headertv = null;
    target.cross_im = null;
  }
}
