/*
 * ButterKnife binding for EducationHeader: looks up each view field by id and clears the fields
 * again. The constructor finds every view under source and checks its type, and it throws rather
 * than leave a null when an id is missing or a view has the wrong type. The error message names
 * the field. unbind sets every field back to null and may be called only once.
 */
package com.taldetix.htwettoe.education.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.CommentView;
import com.taldetix.htwettoe.general.view.DetailDescriptionView;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.SaveView;
import com.taldetix.htwettoe.general.view.ShareView;
import com.facebook.shimmer.ShimmerFrameLayout;

public class EducationHeader_ViewBinding implements Unbinder {
  public EducationHeader target;

  /**
   * Uses the header as both target and source, since the header's own children carry the ids.
   */
  @UiThread
  public EducationHeader_ViewBinding(EducationHeader target) {
    this(target, target);
  }

  @UiThread
  public EducationHeader_ViewBinding(EducationHeader target, View source) {
    this.target = target;

    // Every lookup is required and typed, so a layout change that drops or retypes one of these
    // ids fails here, when the header is bound.
    target.title = Utils.findRequiredViewAsType(source, R.id.edu_detail_txtStatusTitle, "field 'title'", TextView.class);
    target.timestamp = Utils.findRequiredViewAsType(source, R.id.edu_detail_detail_post_timestamp, "field 'timestamp'", TextView.class);
    target.edu_detail_desc = Utils.findRequiredViewAsType(source, R.id.edu_detail_edu_detail_desc, "field 'edu_detail_desc'", DetailDescriptionView.class);
    target.edu_detail_like = Utils.findRequiredViewAsType(source, R.id.edu_detail_edu_detail_like, "field 'edu_detail_like'", LikeView.class);
    target.edu_detail_share = Utils.findRequiredViewAsType(source, R.id.edu_detail_edu_detail_share, "field 'edu_detail_share'", ShareView.class);
    target.edu_detail_save = Utils.findRequiredViewAsType(source, R.id.edu_detail_edu_detail_save, "field 'edu_detail_save'", SaveView.class);
    target.mShimmerViewContainer = Utils.findRequiredViewAsType(source, R.id.edu_detail_shimmer_view_container, "field 'mShimmerViewContainer'", ShimmerFrameLayout.class);
    target.shimmerItemLayout = Utils.findRequiredViewAsType(source, R.id.edu_detail_shimmerItemLayout, "field 'shimmerItemLayout'", LinearLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.edu_detail_bottomsection, "field 'bottomLayout'", LinearLayout.class);
    target.commentView = Utils.findRequiredViewAsType(source, R.id.edu_detail_edu_comment_view, "field 'commentView'", CommentView.class);
    target.adsLayout = Utils.findRequiredViewAsType(source, R.id.ads_layout, "field 'adsLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EducationHeader target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call hits the check above.
    this.target = null;

    target.title = null;
    target.timestamp = null;
    target.edu_detail_desc = null;
    target.edu_detail_like = null;
    target.edu_detail_share = null;
    target.edu_detail_save = null;
    target.mShimmerViewContainer = null;
    target.shimmerItemLayout = null;
    target.bottomLayout = null;
    target.commentView = null;
    target.adsLayout = null;
  }
}
