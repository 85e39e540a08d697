/*
 * Looks up CommunitySectionViewHolder's heading TextView and both RecyclerViews by id when
 * ButterKnife.bind runs, and nulls them on unbind.
 */
package com.taldetix.htwettoe.digitalCommunity.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class CommunitySectionViewHolder_ViewBinding implements Unbinder {
  public CommunitySectionViewHolder target;

  @UiThread
  public CommunitySectionViewHolder_ViewBinding(CommunitySectionViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the row or names a view of another type, so the
    // layout must contain all three.
    target.communitiesText = Utils.findRequiredViewAsType(source, R.id.communities_text, "field 'communitiesText'", TextView.class);
    target.communityOptionRecyclerLayout = Utils.findRequiredViewAsType(source, R.id.communityOptionRecyclerLayout, "field 'communityOptionRecyclerLayout'", RecyclerView.class);
    target.communityRecyclerLayout = Utils.findRequiredViewAsType(source, R.id.communityRecyclerLayout, "field 'communityRecyclerLayout'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets the fields be cleared after the binding has dropped its own
    // reference.
    CommunitySectionViewHolder target = this.target;
    // A second unbind throws, because target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.communitiesText = null;
    target.communityOptionRecyclerLayout = null;
    target.communityRecyclerLayout = null;
  }
}
