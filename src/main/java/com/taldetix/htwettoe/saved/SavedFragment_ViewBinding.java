/*
 * Fills the three view fields of SavedFragment from the inflated root view and clears them on
 * unbind. Each required lookup fails if the id is missing from the layout or the view has a
 * different type.
 */
package com.taldetix.htwettoe.saved;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class SavedFragment_ViewBinding implements Unbinder {
  public SavedFragment target;

  @UiThread
  public SavedFragment_ViewBinding(SavedFragment target, View source) {
    this.target = target;

    target.savedList = Utils.findRequiredViewAsType(source, R.id.savedlist, "field 'savedList'", RecyclerView.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pullToRefresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
    target.txt_no_post = Utils.findRequiredViewAsType(source, R.id.txt_no_post, "field 'txt_no_post'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SavedFragment target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.savedList = null;
    target.pullToRefresh = null;
    target.txt_no_post = null;
  }
}
