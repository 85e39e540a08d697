/*
 * Connects the six view fields of PINForgetActivity to views looked up by ID under a root view,
 * and nulls those fields again on unbind.
 */
package com.taldetix.htwettoe.pin;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class PINForgetActivity_ViewBinding implements Unbinder {
  public PINForgetActivity target;

  @UiThread
  public PINForgetActivity_ViewBinding(PINForgetActivity target) {
    // Uses the window's decor view as the search root, so any view in the content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PINForgetActivity_ViewBinding(PINForgetActivity target, View source) {
    this.target = target;

    // Looks the view up by ID and casts it to the given class; the quoted field name appears in
    // the error raised when the view is absent or of another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.continue_btn = Utils.findRequiredViewAsType(source, R.id.continue_btn, "field 'continue_btn'", Button.class);
    target.forgetpin_description = Utils.findRequiredViewAsType(source, R.id.forgetpin_description, "field 'forgetpin_description'", TextView.class);
    target.forgetpin_title = Utils.findRequiredViewAsType(source, R.id.forgetpin_title, "field 'forgetpin_title'", TextView.class);
    target.forgetpin_message = Utils.findRequiredViewAsType(source, R.id.forgetpin_message, "field 'forgetpin_message'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PINForgetActivity target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.continue_btn = null;
    target.forgetpin_description = null;
    target.forgetpin_title = null;
    target.forgetpin_message = null;
  }
}
