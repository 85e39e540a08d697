/*
 * Fills the thirteen view fields of PINPostActivity, including the PasscodeView PIN entry and a
 * CircleImageView profile picture, with views found by ID under a root view. unbind clears the
 * same thirteen fields and drops the activity reference. Each lookup is required, so a layout
 * missing any of these IDs, or holding a view of another type, fails at bind time rather than
 * later when the field is used.
 */
package com.taldetix.htwettoe.pin;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.pin.components.PasscodeView;

import de.hdodenhof.circleimageview.CircleImageView;

public class PINPostActivity_ViewBinding implements Unbinder {
  public PINPostActivity target;

  @UiThread
  public PINPostActivity_ViewBinding(PINPostActivity target) {
    // With no root given, the activity's window decor view is searched, so it must already hold
    // the inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PINPostActivity_ViewBinding(PINPostActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The PIN entry is cast to the app's PasscodeView, so the layout's pinview must be that class
    // or a subclass.
    target.pinview = Utils.findRequiredViewAsType(source, R.id.pinview, "field 'pinview'", PasscodeView.class);
    target.pin_incorrect_label = Utils.findRequiredViewAsType(source, R.id.pin_incorrect_label, "field 'pin_incorrect_label'", TextView.class);
    target.pin_description = Utils.findRequiredViewAsType(source, R.id.pin_description, "field 'pin_description'", TextView.class);
    target.pin_title = Utils.findRequiredViewAsType(source, R.id.pin_title, "field 'pin_title'", TextView.class);
    target.continue_btn = Utils.findRequiredViewAsType(source, R.id.continue_btn, "field 'continue_btn'", Button.class);
    // The layout ID forget_pin and the field name forgetPin differ; both have to change together
    // with the layout.
    target.forgetPin = Utils.findRequiredViewAsType(source, R.id.forget_pin, "field 'forgetPin'", TextView.class);
    target.defaultimage = Utils.findRequiredViewAsType(source, R.id.defaultimage, "field 'defaultimage'", ImageView.class);
    // The profile picture must be a CircleImageView from the hdodenhof library, not a plain
    // ImageView.
    target.profileimage = Utils.findRequiredViewAsType(source, R.id.profileimage, "field 'profileimage'", CircleImageView.class);
    target.pinusername = Utils.findRequiredViewAsType(source, R.id.pinusername, "field 'pinusername'", TextView.class);
    target.pin_new_title = Utils.findRequiredViewAsType(source, R.id.pin_new_title, "field 'pin_new_title'", TextView.class);
    target.pin_new_desc = Utils.findRequiredViewAsType(source, R.id.pin_new_desc, "field 'pin_new_desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PINPostActivity target = this.target;
    // Calling unbind twice throws; clearing target first ensures the second call sees null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.pinview = null;
    target.pin_incorrect_label = null;
    target.pin_description = null;
    target.pin_title = null;
    target.continue_btn = null;
    target.forgetPin = null;
    target.defaultimage = null;
    target.profileimage = null;
    target.pinusername = null;
    target.pin_new_title = null;
    target.pin_new_desc = null;
  }
}
