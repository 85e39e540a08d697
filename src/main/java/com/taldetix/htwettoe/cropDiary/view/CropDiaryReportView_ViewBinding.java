/*
 * Looks up report_items_holder under the source view and stores it in CropDiaryReportView's field,
 * throwing if it is missing or of another type. unbind clears that field and may run only once.
 */
package com.taldetix.htwettoe.cropDiary.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.nex3z.flowlayout.FlowLayout;

public class CropDiaryReportView_ViewBinding implements Unbinder {
  public CropDiaryReportView target;

  @UiThread
  public CropDiaryReportView_ViewBinding(CropDiaryReportView target) {
    // The report view is the root of its own layout, so it is both target and source.
    this(target, target);
  }

  @UiThread
  public CropDiaryReportView_ViewBinding(CropDiaryReportView target, View source) {
    this.target = target;

    target.reportItemsHolder = Utils.findRequiredViewAsType(source, R.id.report_items_holder, "field 'reportItemsHolder'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CropDiaryReportView target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reportItemsHolder = null;
  }
}
