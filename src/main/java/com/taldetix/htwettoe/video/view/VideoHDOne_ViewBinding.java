/*
 * Binds VideoHDOne's eight view fields by id. The constructor looks each one up in the source view
 * and assigns it to the target, and unbind clears them. The one-argument constructor uses the
 * target itself as the source, which is how a view binds its own children.
 */
package com.taldetix.htwettoe.video.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.RatioImageView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class VideoHDOne_ViewBinding implements Unbinder {
  public VideoHDOne target;

  @UiThread
  public VideoHDOne_ViewBinding(VideoHDOne target) {
    this(target, target);
  }

  @UiThread
  public VideoHDOne_ViewBinding(VideoHDOne target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.video_detail_video_title, "field 'videoTitle'", TextView.class);
    target.postTime = Utils.findRequiredViewAsType(source, R.id.video_detail_video_time, "field 'postTime'", TextView.class);
    target.videoPhoto = Utils.findRequiredViewAsType(source, R.id.video_detail_video_photo, "field 'videoPhoto'", RatioImageView.class);
    target.youTubePlayerView = Utils.findRequiredViewAsType(source, R.id.youtube_view, "field 'youTubePlayerView'", YouTubePlayerView.class);
    target.video_view = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'video_view'", PlayerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.video_progressbar, "field 'progressBar'", ProgressBar.class);
    target.playVideoImg = Utils.findRequiredViewAsType(source, R.id.video_detail_play_video_img, "field 'playVideoImg'", ImageView.class);
    target.adsLayout = Utils.findRequiredViewAsType(source, R.id.ads_layout, "field 'adsLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoHDOne target = this.target;
    // Because target is cleared before the fields, a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoTitle = null;
    target.postTime = null;
    target.videoPhoto = null;
    target.youTubePlayerView = null;
    target.video_view = null;
    target.progressBar = null;
    target.playVideoImg = null;
    target.adsLayout = null;
  }
}
