/*
 * Connects the views of a VideoDetail screen to its fields and disconnects them again. The
 * constructor looks up each view by resource id in a source view and assigns it to the matching
 * field on the target. unbind nulls every one of those fields so the binding holds no view
 * references after teardown. A binding can be cleared only once: the second unbind call throws.
 */
package com.taldetix.htwettoe.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.AdsBannerView;
import com.taldetix.htwettoe.general.view.SaveView;
import com.taldetix.htwettoe.general.view.SentCommentView;

public class VideoDetail_ViewBinding implements Unbinder {
  /**
   * Holds the screen until unbind; a null value marks the binding as already cleared.
   */
  public VideoDetail target;

  @UiThread
  public VideoDetail_ViewBinding(VideoDetail target) {
    // Uses the window's decor view as the source. It is the root of the whole window, so ids
    // anywhere in the screen's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDetail_ViewBinding(VideoDetail target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType finds the view by id and casts it to the given class.
    // The quoted text names the field in the error raised when the view is missing or has another
    // type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.video_detail_toolbar, "field 'toolbar'", Toolbar.class);
    target.videoDetailTopAds = Utils.findRequiredViewAsType(source, R.id.video_detail_top_adsVideoimg, "field 'videoDetailTopAds'", AdsBannerView.class);
    target.videoDetailBotAds = Utils.findRequiredViewAsType(source, R.id.video_detail_bottom_adsVideoimg, "field 'videoDetailBotAds'", AdsBannerView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.video_detail_toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.fullscreenmode = Utils.findRequiredViewAsType(source, R.id.fullscreenmode, "field 'fullscreenmode'", ImageView.class);
    target.topVideoDetailFan = Utils.findRequiredViewAsType(source, R.id.video_detail_top_videoDetail_fan, "field 'topVideoDetailFan'", LinearLayout.class);
    target.bottomVideoDetailFan = Utils.findRequiredViewAsType(source, R.id.video_detail_bottom_videoDetail_fan, "field 'bottomVideoDetailFan'", LinearLayout.class);
    target.commentSection = Utils.findRequiredViewAsType(source, R.id.video_detail_comment_section, "field 'commentSection'", SentCommentView.class);
    target.videoDetailList = Utils.findRequiredViewAsType(source, R.id.video_detail, "field 'videoDetailList'", RecyclerView.class);
    // Looked up with findRequiredView and no type, so this field gets a plain View with no cast.
    target.commentsessionView = Utils.findRequiredView(source, R.id.video_detail_commentsessionview, "field 'commentsessionView'");
    target.noPostText = Utils.findRequiredViewAsType(source, R.id.video_detail_txt_no_post, "field 'noPostText'", TextView.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.videoDetail_pullToRefresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
    target.video_save_view = Utils.findRequiredViewAsType(source, R.id.video_save_view, "field 'video_save_view'", SaveView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetail target = this.target;
    // Guards against a double unbind: after the first call the target is null, so a repeated call
    // fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference before the field loop, so even a partly completed unbind counts as
    // cleared.
    this.target = null;

    target.toolbar = null;
    target.videoDetailTopAds = null;
    target.videoDetailBotAds = null;
    target.toolbarTitle = null;
    target.fullscreenmode = null;
    target.topVideoDetailFan = null;
    target.bottomVideoDetailFan = null;
    target.commentSection = null;
    target.videoDetailList = null;
    target.commentsessionView = null;
    target.noPostText = null;
    target.pullToRefresh = null;
    target.video_save_view = null;
  }
}
