/*
 * Butter Knife binding that fills the adapter's data and button fields from the views of a given
 * row and clears them on unbind. A second unbind throws.
 */
package com.taldetix.htwettoe.profile.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class ComboDataAdapter_ViewBinding implements Unbinder {
  public ComboDataAdapter target;

  @UiThread
  public ComboDataAdapter_ViewBinding(ComboDataAdapter target, View source) {
    this.target = target;

    // Each lookup throws if the row lacks the id or the view has another type.
    target.data = Utils.findRequiredViewAsType(source, R.id.dataString, "field 'data'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.dataRadio, "field 'button'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComboDataAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.data = null;
    target.button = null;
  }
}
