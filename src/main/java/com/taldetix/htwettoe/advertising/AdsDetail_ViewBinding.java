/*
 * Binds the views of an AdsDetail screen into that screen's fields by resource id, and clears them
 * again in unbind. Utils.findRequiredView* fails when an id is missing from the source view, so
 * the layout must contain every id listed. unbind may run only once per binding.
 */
package com.taldetix.htwettoe.advertising;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.SentCommentView;

public class AdsDetail_ViewBinding implements Unbinder {
  public AdsDetail target;

  @UiThread
  public AdsDetail_ViewBinding(AdsDetail target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdsDetail_ViewBinding(AdsDetail target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.ads_detail_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.ads_detail_toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.commentSection = Utils.findRequiredViewAsType(source, R.id.ads_detail_comment_section, "field 'commentSection'", SentCommentView.class);
    target.adsDetailList = Utils.findRequiredViewAsType(source, R.id.ads_detail_container, "field 'adsDetailList'", RecyclerView.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.ads_detail_pullToRefresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
    target.noPostText = Utils.findRequiredViewAsType(source, R.id.ads_detail_txt_no_post, "field 'noPostText'", TextView.class);
    // Kept as a plain View because only the required view itself is looked up, with no type cast.
    target.commentSectionView = Utils.findRequiredView(source, R.id.ads_detail_commentsessionview, "field 'commentSectionView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AdsDetail target = this.target;
    // A second unbind throws here instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are nulled, so the guard above also catches a later call.
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.commentSection = null;
    target.adsDetailList = null;
    target.pullToRefresh = null;
    target.noPostText = null;
    target.commentSectionView = null;
  }
}
