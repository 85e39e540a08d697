/*
 * Binds a PointHistoryHeaderViewHolder to its layout by looking up four views and storing them on
 * the holder: three TextViews and one ImageView. Each lookup fails if its view is absent or has
 * the wrong type. unbind clears all four fields.
 */
package com.taldetix.htwettoe.profile.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class PointHistoryHeaderViewHolder_ViewBinding implements Unbinder {
  public PointHistoryHeaderViewHolder target;

  @UiThread
  public PointHistoryHeaderViewHolder_ViewBinding(PointHistoryHeaderViewHolder target, View source) {
    this.target = target;

    // The view's own id and a description naming the holder field are passed so that a failed
    // lookup reports which field it was.
    target.tv_point_received = Utils.findRequiredViewAsType(source, R.id.tv_point_received, "field 'tv_point_received'", TextView.class);
    target.img_point_alert = Utils.findRequiredViewAsType(source, R.id.img_point_alert, "field 'img_point_alert'", ImageView.class);
    target.tv_total_point = Utils.findRequiredViewAsType(source, R.id.tv_total_point, "field 'tv_total_point'", TextView.class);
    target.tv_total_balance = Utils.findRequiredViewAsType(source, R.id.tv_total_balance, "field 'tv_total_balance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointHistoryHeaderViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_point_received = null;
    target.img_point_alert = null;
    target.tv_total_point = null;
    target.tv_total_balance = null;
  }
}
