/*
 * Assigns RegisterFragment's four annotated view fields from views found by id under a given root,
 * and clears them again on unbind.
 */
package com.taldetix.htwettoe.guest;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class RegisterFragment_ViewBinding implements Unbinder {
  public RegisterFragment target;

  @UiThread
  public RegisterFragment_ViewBinding(RegisterFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has the wrong type, and the
    // quoted field name identifies which binding failed.
    target.cancel_btn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancel_btn'", ImageButton.class);
    target.enrollTitle = Utils.findRequiredViewAsType(source, R.id.txt_enroll_title, "field 'enrollTitle'", TextView.class);
    target.enrollBody = Utils.findRequiredViewAsType(source, R.id.txt_enroll_body, "field 'enrollBody'", TextView.class);
    target.enroll = Utils.findRequiredViewAsType(source, R.id.txt_enroll, "field 'enroll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterFragment target = this.target;
    // Because target is nulled just below, a second unbind call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel_btn = null;
    target.enrollTitle = null;
    target.enrollBody = null;
    target.enroll = null;
  }
}
