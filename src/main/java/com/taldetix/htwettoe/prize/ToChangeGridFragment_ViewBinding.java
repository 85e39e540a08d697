/*
 * Ties ToChangeGridFragment's grid and swipe-refresh container to views under the root view that
 * onCreateView binds, and nulls them on unbind. Only the root-view constructor exists, so lookups
 * stay inside the fragment's own layout.
 */
package com.taldetix.htwettoe.prize;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class ToChangeGridFragment_ViewBinding implements Unbinder {
  public ToChangeGridFragment target;

  @UiThread
  public ToChangeGridFragment_ViewBinding(ToChangeGridFragment target, View source) {
    this.target = target;

    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'mGridView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.swipelayout, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToChangeGridFragment target = this.target;
    // A repeated unbind throws here because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridView = null;
    target.refresh = null;
  }
}
