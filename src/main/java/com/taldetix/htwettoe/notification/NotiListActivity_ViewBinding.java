/*
 * Links NotiListActivity's toolbarTitle and toolbar fields to views and clears them again. The
 * lookup fails if either id is missing or has the wrong view type. unbind sets both fields and the
 * target to null, and it can succeed only once.
 */
package com.taldetix.htwettoe.notification;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class NotiListActivity_ViewBinding implements Unbinder {
  public NotiListActivity target;

  @UiThread
  public NotiListActivity_ViewBinding(NotiListActivity target) {
    // Searches the window's whole view tree, so the content view must already be set when this
    // runs.
    this(target,target.getWindow().getDecorView());
  }

  @UiThread
  public NotiListActivity_ViewBinding(NotiListActivity target, View source) {
    this.target=target;
    target.toolbarTitle=Utils.findRequiredViewAsType(source,R.id.toolbar_title,"field \'toolbarTitle\'",TextView.class);
    target.toolbar=Utils.findRequiredViewAsType(source,R.id.toolbar,"field \'toolbar\'",Toolbar.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    NotiListActivity target=this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null)     throw new IllegalStateException("Bindings already cleared.");
    this.target=null;
    target.toolbarTitle=null;
    target.toolbar=null;
  }
}
