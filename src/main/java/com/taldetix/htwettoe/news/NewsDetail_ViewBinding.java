/*
 * Connects a NewsDetail screen's fields to views in its layout. The constructor looks up each view
 * by id and assigns it, and unbind sets every field back to null. Binding must run after the
 * screen's content view is set, and the fields hold null after unbind.
 */
package com.taldetix.htwettoe.news;

import android.view.View;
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
import com.taldetix.htwettoe.general.view.SentCommentView;

public class NewsDetail_ViewBinding implements Unbinder {
  public NewsDetail target;

  @UiThread
  public NewsDetail_ViewBinding(NewsDetail target) {
    // With only the screen given, the search starts at the window's decor view, so it covers
    // everything set as the screen's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetail_ViewBinding(NewsDetail target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field in its message, if its id is absent or the
    // view has the wrong type. A layout missing one of these ids therefore fails here, during
    // binding.
    target.newsDetailTopAds = Utils.findRequiredViewAsType(source, R.id.d_news_news_detail_top_ads, "field 'newsDetailTopAds'", AdsBannerView.class);
    target.newsDetailBottomAds = Utils.findRequiredViewAsType(source, R.id.d_news_news_detail_bottom_ads, "field 'newsDetailBottomAds'", AdsBannerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.d_news_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.d_news_toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.commentSection = Utils.findRequiredViewAsType(source, R.id.d_news_comment_section, "field 'commentSection'", SentCommentView.class);
    target.newsContentDetailList = Utils.findRequiredViewAsType(source, R.id.newsDetail, "field 'newsContentDetailList'", RecyclerView.class);
    target.topNewsDetailFan = Utils.findRequiredViewAsType(source, R.id.d_news_top_news_detail_fan, "field 'topNewsDetailFan'", LinearLayout.class);
    target.bottomNewsDetailFan = Utils.findRequiredViewAsType(source, R.id.d_news_bottom_news_detail_fan, "field 'bottomNewsDetailFan'", LinearLayout.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.newsDetail_pullToRefresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
    target.noPostText = Utils.findRequiredViewAsType(source, R.id.d_news_txt_no_post, "field 'noPostText'", TextView.class);
    // This field is held as a plain View, so the lookup only requires the id to exist and checks
    // no type.
    target.commentSectionView = Utils.findRequiredView(source, R.id.d_news_commentsessionview, "field 'commentSectionView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetail target = this.target;
    // Nulling target first makes a repeated unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the screen object from holding on to its views after unbind.
    target.newsDetailTopAds = null;
    target.newsDetailBottomAds = null;
    target.toolbar = null;
    target.toolbarTitle = null;
    target.commentSection = null;
    target.newsContentDetailList = null;
    target.topNewsDetailFan = null;
    target.bottomNewsDetailFan = null;
    target.pullToRefresh = null;
    target.noPostText = null;
    target.commentSectionView = null;
  }
}
