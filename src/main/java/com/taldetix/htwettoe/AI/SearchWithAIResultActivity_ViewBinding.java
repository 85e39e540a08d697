/*
 * Looks up the activity's five bound views by id under a root view and assigns them to its fields,
 * then sets those fields back to null on unbind.
 */
package com.taldetix.htwettoe.AI;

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

public class SearchWithAIResultActivity_ViewBinding implements Unbinder {
  public SearchWithAIResultActivity target;

  @UiThread
  public SearchWithAIResultActivity_ViewBinding(SearchWithAIResultActivity target) {
    // With no explicit root, the window's decor view is searched, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchWithAIResultActivity_ViewBinding(SearchWithAIResultActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has a
    // different type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.emptylayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptylayout'", TextView.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pullToRefresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
    target.aiSearchRecycler = Utils.findRequiredViewAsType(source, R.id.ai_search_recycler, "field 'aiSearchRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchWithAIResultActivity target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.emptylayout = null;
    target.pullToRefresh = null;
    target.aiSearchRecycler = null;
  }
}
