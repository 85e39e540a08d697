/*
 * Resolves the two TextViews of CropReportedItemView by id into its fields and nulls them in
 * unbind. A missing id or a view of another class makes the lookup fail at construction. unbind
 * works once and throws on any later call.
 */
package com.taldetix.htwettoe.cropDiary.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class CropReportedItemView_ViewBinding implements Unbinder {
  public CropReportedItemView target;

  @UiThread
  public CropReportedItemView_ViewBinding(CropReportedItemView target) {
    // Uses the item view itself as the tree to search.
    this(target, target);
  }

  @UiThread
  public CropReportedItemView_ViewBinding(CropReportedItemView target, View source) {
    this.target = target;

    target.report_item_name = Utils.findRequiredViewAsType(source, R.id.report_item_name, "field 'report_item_name'", TextView.class);
    target.report_item_value = Utils.findRequiredViewAsType(source, R.id.report_item_value, "field 'report_item_value'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CropReportedItemView target = this.target;
    // Guards against a double unbind, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.report_item_name = null;
    target.report_item_value = null;
  }
}
