/*
 * Binds the eleven view fields of EducationDetail by looking up each id under the given root, the
 * decor view by default, and checking it against the field's class. Every id carries the
 * edu_detail_ prefix, so several field names differ from their ids. For example, toolbar comes
 * from edu_detail_toolbar and eduContentDetailList from edu_detail_container. unbind nulls all
 * eleven fields, and a second call throws IllegalStateException.
 */
package com.taldetix.htwettoe.education;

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

public class EducationDetail_ViewBinding implements Unbinder {
  private EducationDetail target;

  @UiThread
  public EducationDetail_ViewBinding(EducationDetail target) {
    // Searches the window's decor view, so the target's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EducationDetail_ViewBinding(EducationDetail target, View source) {
    this.target = target;

    // The two banner ids repeat the prefix as edu_detail_edu_detail_, and the lookup must use
    // these exact names to find the views.
    target.edu_detail_top_ads = Utils.findRequiredViewAsType(source, R.id.edu_detail_edu_detail_top_ads, "field 'edu_detail_top_ads'", AdsBannerView.class);
    target.edu_detail_bottom_ads = Utils.findRequiredViewAsType(source, R.id.edu_detail_edu_detail_bottom_ads, "field 'edu_detail_bottom_ads'", AdsBannerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.edu_detail_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.edu_detail_toolbar_title, "field 'toolbar_title'", TextView.class);
    target.edu_comment = Utils.findRequiredViewAsType(source, R.id.edu_detail_edu_comment, "field 'edu_comment'", SentCommentView.class);
    target.eduContentDetailList = Utils.findRequiredViewAsType(source, R.id.edu_detail_container, "field 'eduContentDetailList'", RecyclerView.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.edu_detail_pullToRefresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
    target.topEduDetailfan = Utils.findRequiredViewAsType(source, R.id.edu_detail_top_eduDetail_fan, "field 'topEduDetailfan'", LinearLayout.class);
    target.bottomEduDetailFan = Utils.findRequiredViewAsType(source, R.id.edu_detail_bottom_eduDetail_fan, "field 'bottomEduDetailFan'", LinearLayout.class);
    // findRequiredView does no cast, so commentSection accepts any View type. Every other field is
    // checked against its declared class.
    target.commentSection = Utils.findRequiredView(source, R.id.edu_detail_commentsessionview, "field 'commentSection'");
    target.noPostText = Utils.findRequiredViewAsType(source, R.id.edu_detail_txt_no_post, "field 'noPostText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is captured before being nulled so the fields below can still be cleared, and a null
    // target here means unbind already ran.
    EducationDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edu_detail_top_ads = null;
    target.edu_detail_bottom_ads = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.edu_comment = null;
    target.eduContentDetailList = null;
    target.pullToRefresh = null;
    target.topEduDetailfan = null;
    target.bottomEduDetailFan = null;
    target.commentSection = null;
    target.noPostText = null;
  }
}
