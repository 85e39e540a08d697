/*
 * Fills a TotalPointAdapter's tv_name and tv_point from the name and point TextViews under the
 * source view, and nulls them on unbind. The target is cleared before the fields, so a second
 * unbind throws IllegalStateException instead of running again.
 */
package com.taldetix.htwettoe.prize.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class TotalPointAdapter_ViewBinding implements Unbinder {
  public TotalPointAdapter target;

  @UiThread
  public TotalPointAdapter_ViewBinding(TotalPointAdapter target, View source) {
    this.target = target;

    // Throws if either id is missing from source or the view is not a TextView.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.name, "field 'tv_name'", TextView.class);
    target.tv_point = Utils.findRequiredViewAsType(source, R.id.point, "field 'tv_point'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalPointAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_point = null;
  }
}
