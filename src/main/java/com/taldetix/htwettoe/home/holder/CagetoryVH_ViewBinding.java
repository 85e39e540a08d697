/*
 * Connects CagetoryVH's list field to the LinearLayout with id main_category_holder under a given
 * root view, and clears that field again on unbind.
 */
package com.taldetix.htwettoe.home.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class CagetoryVH_ViewBinding implements Unbinder {
  public CagetoryVH target;

  @UiThread
  public CagetoryVH_ViewBinding(CagetoryVH target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.main_category_holder, "field 'list'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CagetoryVH target = this.target;
    // A second unbind throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}
