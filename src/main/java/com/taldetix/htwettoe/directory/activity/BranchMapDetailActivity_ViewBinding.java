/*
 * Generated ButterKnife binder for BranchMapDetailActivity: its constructor looks up the toolbar,
 * the title and the contact button by id and assigns them to the activity's public fields, and
 * unbind() sets those fields back to null.
 */
package com.taldetix.htwettoe.directory.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class BranchMapDetailActivity_ViewBinding implements Unbinder {
  public BranchMapDetailActivity target;

  @UiThread
  public BranchMapDetailActivity_ViewBinding(BranchMapDetailActivity target) {
    // With no root view given, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BranchMapDetailActivity_ViewBinding(BranchMapDetailActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the error raised when a required view is missing or
    // has the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.contactph = Utils.findRequiredViewAsType(source, R.id.contact_btn, "field 'contactph'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BranchMapDetailActivity target = this.target;
    // A second call to unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.contactph = null;
  }
}
