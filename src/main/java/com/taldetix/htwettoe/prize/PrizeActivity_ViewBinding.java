/*
 * Wires PrizeActivity's message, instruction and discount labels, its prize button and its QR
 * image to views in a given layout, and clears them again on unbind. The one-argument constructor
 * searches the activity's whole window. Each lookup fails if its id is absent or the view has
 * another type, and the error names the field.
 */
package com.taldetix.htwettoe.prize;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class PrizeActivity_ViewBinding implements Unbinder {
  public PrizeActivity target;

  @UiThread
  public PrizeActivity_ViewBinding(PrizeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrizeActivity_ViewBinding(PrizeActivity target, View source) {
    this.target = target;

    target.textmessage = Utils.findRequiredViewAsType(source, R.id.textview_msg, "field 'textmessage'", TextView.class);
    target.instruction = Utils.findRequiredViewAsType(source, R.id.textview_instruction, "field 'instruction'", TextView.class);
    target.textdiscount = Utils.findRequiredViewAsType(source, R.id.textview_discount, "field 'textdiscount'", TextView.class);
    target.butgetprize = Utils.findRequiredViewAsType(source, R.id.butgetprize, "field 'butgetprize'", Button.class);
    target.imgqr = Utils.findRequiredViewAsType(source, R.id.imgqr, "field 'imgqr'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrizeActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice. The target
    // is detached before the fields are cleared so that this check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textmessage = null;
    target.instruction = null;
    target.textdiscount = null;
    target.butgetprize = null;
    target.imgqr = null;
  }
}
