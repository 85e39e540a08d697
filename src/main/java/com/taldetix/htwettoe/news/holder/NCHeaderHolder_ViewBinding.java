/*
 * Looks up the nc_item_view child of the given root as an NCHeader and stores it in the holder's
 * newsItem; unbind clears that field and drops the holder reference.
 */
package com.taldetix.htwettoe.news.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.news.view.NCHeader;

public class NCHeaderHolder_ViewBinding implements Unbinder {
  public NCHeaderHolder target;

  @UiThread
  public NCHeaderHolder_ViewBinding(NCHeaderHolder target, View source) {
    this.target = target;

    target.newsItem = Utils.findRequiredViewAsType(source, R.id.nc_item_view, "field 'newsItem'", NCHeader.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NCHeaderHolder target = this.target;
    // The first unbind sets target to null, so a second call throws here and each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsItem = null;
  }
}
