/*
 * Binds the recycler, empty-state text and refresh layout that GroupSuggestionFragment marks with
 * BindView, and nulls them in unbind.
 */
package com.taldetix.htwettoe.digitalCommunity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class GroupSuggestionFragment_ViewBinding implements Unbinder {
  public GroupSuggestionFragment target;

  @UiThread
  public GroupSuggestionFragment_ViewBinding(GroupSuggestionFragment target, View source) {
    this.target = target;

    // ButterKnife.bind(this, view) passes the inflated fragment_group_suggestion root as source,
    // so all three ids must exist in that layout or binding fails.
    target.groupSuggestionListRecycler = Utils.findRequiredViewAsType(source, R.id.groupSuggestionRecyclerLayout, "field 'groupSuggestionListRecycler'", RecyclerView.class);
    target.noGroup = Utils.findRequiredViewAsType(source, R.id.no_group_text, "field 'noGroup'", TextView.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pullToRefresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupSuggestionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupSuggestionListRecycler = null;
    target.noGroup = null;
    target.pullToRefresh = null;
  }
}
