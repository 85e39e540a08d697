/*
 * Finds the new_list child of the root as a LinearLayout and stores it in the holder's newList;
 * unbind nulls that field and the holder reference, and a second unbind throws.
 */
package com.taldetix.htwettoe.news.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class NewsViewHolder_ViewBinding implements Unbinder {
  public NewsViewHolder target;

  @UiThread
  public NewsViewHolder_ViewBinding(NewsViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or has another type, so the layout must
    // provide new_list as a LinearLayout.
    target.newList = Utils.findRequiredViewAsType(source, R.id.new_list, "field 'newList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newList = null;
  }
}
