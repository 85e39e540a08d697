/*
 * Sets HeaderItem's two TextView fields from a source view and sets them back to null on unbind.
 */
package com.taldetix.htwettoe.prize.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class HeaderItem_ViewBinding implements Unbinder {
  public HeaderItem target;

  @UiThread
  public HeaderItem_ViewBinding(HeaderItem target) {
    this(target, target);
  }

  @UiThread
  public HeaderItem_ViewBinding(HeaderItem target, View source) {
    this.target = target;

    // Throws if either id is missing or its view is not a TextView.
    target.txtCompanyName = Utils.findRequiredViewAsType(source, R.id.txt_companyname, "field 'txtCompanyName'", TextView.class);
    target.txtTotalPoint = Utils.findRequiredViewAsType(source, R.id.txt_totalpoint, "field 'txtTotalPoint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderItem target = this.target;
    // A second unbind is refused by checking whether the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCompanyName = null;
    target.txtTotalPoint = null;
  }
}
