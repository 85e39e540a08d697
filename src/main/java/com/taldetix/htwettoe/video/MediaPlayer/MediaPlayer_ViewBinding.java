/*
 * Connects a MediaPlayer screen's toolbar, label and back icon fields to views found by id, and
 * clears them later. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches any given view. Each lookup throws if the view is absent or of another
 * type.
 */
package com.taldetix.htwettoe.video.MediaPlayer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class MediaPlayer_ViewBinding implements Unbinder {
  public MediaPlayer target;

  @UiThread
  public MediaPlayer_ViewBinding(MediaPlayer target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MediaPlayer_ViewBinding(MediaPlayer target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.video_viewlabel, "field 'label'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back_icon, "field 'back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaPlayer target = this.target;
    // A cleared binding has no target, so a second unbind throws instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.label = null;
    target.back = null;
  }
}
