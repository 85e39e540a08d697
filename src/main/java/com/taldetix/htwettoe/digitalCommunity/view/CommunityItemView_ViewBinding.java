/*
 * Connects CommunityItemView's @BindView fields to its child views and releases them again.
 * ButterKnife.bind(this, this) in the view constructs this class, which looks up each required id
 * under the source view, checks its type and assigns the field. unbind() nulls those fields and
 * may run only once.
 */
package com.taldetix.htwettoe.digitalCommunity.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.RatioImageView;

public class CommunityItemView_ViewBinding implements Unbinder {
  public CommunityItemView target;

  @UiThread
  public CommunityItemView_ViewBinding(CommunityItemView target) {
    // The single-argument form searches the target's own subtree for its children.
    this(target, target);
  }

  @UiThread
  public CommunityItemView_ViewBinding(CommunityItemView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is of another class. A
    // layout missing any of these six ids therefore fails at bind time, not at first use.
    target.communityLayout = Utils.findRequiredViewAsType(source, R.id.communityLayout, "field 'communityLayout'", CommunityItemView.class);
    target.communityPhoto = Utils.findRequiredViewAsType(source, R.id.community_photo, "field 'communityPhoto'", RatioImageView.class);
    target.moreCommunityCount = Utils.findRequiredViewAsType(source, R.id.more_community_count, "field 'moreCommunityCount'", TextView.class);
    target.communityName = Utils.findRequiredViewAsType(source, R.id.community_name, "field 'communityName'", TextView.class);
    target.noti_holder = Utils.findRequiredViewAsType(source, R.id.noti_holder, "field 'noti_holder'", RelativeLayout.class);
    target.noti_count = Utils.findRequiredViewAsType(source, R.id.noti_count, "field 'noti_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityItemView target = this.target;
    // Clearing target first makes a second unbind() throw rather than silently do nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.communityLayout = null;
    target.communityPhoto = null;
    target.moreCommunityCount = null;
    target.communityName = null;
    target.noti_holder = null;
    target.noti_count = null;
  }
}
