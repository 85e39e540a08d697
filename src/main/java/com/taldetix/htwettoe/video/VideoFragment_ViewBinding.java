/*
 * Binds the nine view fields of VideoFragment by id from a given root view, and clears them again
 * in unbind. The fields are the video RecyclerView, the page title, the pull-to-refresh layout,
 * two AdsBannerView fields and four layout containers. There is only the constructor that takes a
 * root view, so the caller passes in the fragment's inflated view. Three ids do not match their
 * field names: adsViewBottom is adsvideobottom, adsVideoUp is adsviewup, and adsVideoBot is
 * ads_video_bot.
 */
package com.taldetix.htwettoe.video;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.AdsBannerView;

public class VideoFragment_ViewBinding implements Unbinder {
  public VideoFragment target;

  @UiThread
  public VideoFragment_ViewBinding(VideoFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if its id is absent or its view has another
    // type, so the fragment layout must contain all nine.
    target.recyclerVideo = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerVideo'", RecyclerView.class);
    target.page_title = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'page_title'", TextView.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pullToRefresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
    target.upperads = Utils.findRequiredViewAsType(source, R.id.upperads, "field 'upperads'", RelativeLayout.class);
    target.adsViewBottom = Utils.findRequiredViewAsType(source, R.id.adsvideobottom, "field 'adsViewBottom'", LinearLayout.class);
    target.adsVideoUp = Utils.findRequiredViewAsType(source, R.id.adsviewup, "field 'adsVideoUp'", AdsBannerView.class);
    target.adsVideoBot = Utils.findRequiredViewAsType(source, R.id.ads_video_bot, "field 'adsVideoBot'", AdsBannerView.class);
    target.top_video_fan = Utils.findRequiredViewAsType(source, R.id.top_video_fan, "field 'top_video_fan'", LinearLayout.class);
    target.bottom_video_fan = Utils.findRequiredViewAsType(source, R.id.bottom_video_fan, "field 'bottom_video_fan'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind throws IllegalStateException.
    this.target = null;

    // After unbind these fields are null, so fragment code that runs after its view is torn down
    // must not touch them.
    target.recyclerVideo = null;
    target.page_title = null;
    target.pullToRefresh = null;
    target.upperads = null;
    target.adsViewBottom = null;
    target.adsVideoUp = null;
    target.adsVideoBot = null;
    target.top_video_fan = null;
    target.bottom_video_fan = null;
  }
}
