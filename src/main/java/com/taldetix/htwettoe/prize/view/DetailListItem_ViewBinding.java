/*
 * Assigns DetailListItem's four TextView fields from the source view by id, checking each view's
 * type, and sets them back to null on unbind.
 */
package com.taldetix.htwettoe.prize.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class DetailListItem_ViewBinding implements Unbinder {
  public DetailListItem target;

  @UiThread
  public DetailListItem_ViewBinding(DetailListItem target) {
    this(target, target);
  }

  @UiThread
  public DetailListItem_ViewBinding(DetailListItem target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is not a TextView, so the inflated layout
    // must hold all four.
    target.txtProductName = Utils.findRequiredViewAsType(source, R.id.txt_productname, "field 'txtProductName'", TextView.class);
    target.txt_point = Utils.findRequiredViewAsType(source, R.id.txt_point, "field 'txt_point'", TextView.class);
    target.txt_date = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txt_date'", TextView.class);
    target.txt_prize = Utils.findRequiredViewAsType(source, R.id.txt_prize, "field 'txt_prize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailListItem target = this.target;
    // Unbinding twice throws IllegalStateException. After the first unbind, the target's fields
    // stay null until they are bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtProductName = null;
    target.txt_point = null;
    target.txt_date = null;
    target.txt_prize = null;
  }
}
