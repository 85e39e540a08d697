/*
 * Connects the category title and the inner grid of an OuterAdapter.ViewHolder to views in the
 * source view by id, and nulls them on unbind.
 */
package com.taldetix.htwettoe.cropDiary.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class OuterAdapter$ViewHolder_ViewBinding implements Unbinder {
  public OuterAdapter.ViewHolder target;

  @UiThread
  public OuterAdapter$ViewHolder_ViewBinding(OuterAdapter.ViewHolder target, View source) {
    this.target = target;

    // Missing or wrongly typed views make the lookup throw, naming the field.
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_outer_category, "field 'tvCategory'", TextView.class);
    target.rvOuter = Utils.findRequiredViewAsType(source, R.id.rv_outer, "field 'rvOuter'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OuterAdapter.ViewHolder target = this.target;
    // Fails on a second unbind because the target was dropped by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategory = null;
    target.rvOuter = null;
  }
}
