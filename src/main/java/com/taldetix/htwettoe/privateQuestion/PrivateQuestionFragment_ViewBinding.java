/*
 * Looks up the fragment's RecyclerView and SwipeRefreshLayout by id in the inflated view and
 * assigns them to its fields, then sets them to null again on unbind.
 */
package com.taldetix.htwettoe.privateQuestion;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class PrivateQuestionFragment_ViewBinding implements Unbinder {
  public PrivateQuestionFragment target;

  @UiThread
  public PrivateQuestionFragment_ViewBinding(PrivateQuestionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type.
    target.ownPostRecycler = Utils.findRequiredViewAsType(source, R.id.own_post_recycler, "field 'ownPostRecycler'", RecyclerView.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pullToRefresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateQuestionFragment target = this.target;
    // The target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ownPostRecycler = null;
    target.pullToRefresh = null;
  }
}
