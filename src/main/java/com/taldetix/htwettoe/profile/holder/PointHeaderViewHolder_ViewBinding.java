/*
 * Binds a PointHeaderViewHolder to its layout by finding point_date as a TextView and
 * point_recyclerview as a RecyclerView and storing them on the holder. Each lookup fails if the
 * view is missing or has the wrong type. unbind clears both fields.
 */
package com.taldetix.htwettoe.profile.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class PointHeaderViewHolder_ViewBinding implements Unbinder {
  public PointHeaderViewHolder target;

  @UiThread
  public PointHeaderViewHolder_ViewBinding(PointHeaderViewHolder target, View source) {
    this.target = target;

    target.point_date = Utils.findRequiredViewAsType(source, R.id.point_date, "field 'point_date'", TextView.class);
    target.point_recyclerview = Utils.findRequiredViewAsType(source, R.id.point_recyclerview, "field 'point_recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointHeaderViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.point_date = null;
    target.point_recyclerview = null;
  }
}
