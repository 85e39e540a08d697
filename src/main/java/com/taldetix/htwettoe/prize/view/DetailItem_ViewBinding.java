/*
 * Fills DetailItem's three bound fields from a source view and clears them again on unbind.
 * ButterKnife.bind(this, this) in DetailItem uses this class, with the view acting as its own
 * source.
 */
package com.taldetix.htwettoe.prize.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class DetailItem_ViewBinding implements Unbinder {
  public DetailItem target;

  @UiThread
  public DetailItem_ViewBinding(DetailItem target) {
    this(target, target);
  }

  @UiThread
  public DetailItem_ViewBinding(DetailItem target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain all three views.
    target.txtCompanyName = Utils.findRequiredViewAsType(source, R.id.txt_companyname, "field 'txtCompanyName'", TextView.class);
    target.txtTotalPoint = Utils.findRequiredViewAsType(source, R.id.txt_totalpoint, "field 'txtTotalPoint'", TextView.class);
    target.childListLayout = Utils.findRequiredViewAsType(source, R.id.child_list_layout, "field 'childListLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailItem target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCompanyName = null;
    target.txtTotalPoint = null;
    target.childListLayout = null;
  }
}
