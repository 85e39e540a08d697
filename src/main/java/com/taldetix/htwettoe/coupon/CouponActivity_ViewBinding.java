/*
 * Connects the four view fields of a CouponActivity to views in its layout by id, and clears them
 * again on unbind, which may be called only once.
 */
package com.taldetix.htwettoe.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class CouponActivity_ViewBinding implements Unbinder {
  public CouponActivity target;

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target) {
    // The window's decor view is the root that is searched, so binding must happen after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class, and the error names
    // the quoted field.
    target.textmessage = Utils.findRequiredViewAsType(source, R.id.textview_msg, "field 'textmessage'", TextView.class);
    target.instruction = Utils.findRequiredViewAsType(source, R.id.textview_instruction, "field 'instruction'", TextView.class);
    target.textdiscount = Utils.findRequiredViewAsType(source, R.id.textview_discount, "field 'textdiscount'", TextView.class);
    target.imgqr = Utils.findRequiredViewAsType(source, R.id.qrcode, "field 'imgqr'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponActivity target = this.target;
    // A null target marks a binding that has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textmessage = null;
    target.instruction = null;
    target.textdiscount = null;
    target.imgqr = null;
  }
}
