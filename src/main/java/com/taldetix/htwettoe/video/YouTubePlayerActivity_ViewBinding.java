/*
 * Binds the three view fields of YouTubePlayerActivity by id for ButterKnife, and nulls them again
 * in unbind.
 */
package com.taldetix.htwettoe.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class YouTubePlayerActivity_ViewBinding implements Unbinder {
  public YouTubePlayerActivity target;

  @UiThread
  public YouTubePlayerActivity_ViewBinding(YouTubePlayerActivity target) {
    // Uses the window's decor view as the search root, which needs the activity's layout set
    // beforehand.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YouTubePlayerActivity_ViewBinding(YouTubePlayerActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when its id is missing or its view has
    // another type.
    target.youTubePlayerView = Utils.findRequiredViewAsType(source, R.id.youtube_view, "field 'youTubePlayerView'", YouTubePlayerView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.video_viewlabel, "field 'label'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back_icon, "field 'back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YouTubePlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so a repeated unbind throws IllegalStateException.
    this.target = null;

    target.youTubePlayerView = null;
    target.label = null;
    target.back = null;
  }
}
