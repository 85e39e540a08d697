/*
 * Connects the seven view fields of ChangeLocationActivity to views found by id under a root view,
 * and later releases them. The one-argument constructor looks them up in the activity window's
 * decor view, so setContentView must have run first. Every lookup is required: a missing id or a
 * mismatched view class fails at bind time. unbind() clears the target, nulls each bound field,
 * and throws if called again after the bindings are gone.
 */
package com.taldetix.htwettoe.directory.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class ChangeLocationActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null between construction and the first unbind. That lets unbind tell a first call
   * from a repeated one.
   */
  public ChangeLocationActivity target;

  @UiThread
  public ChangeLocationActivity_ViewBinding(ChangeLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeLocationActivity_ViewBinding(ChangeLocationActivity target, View source) {
    this.target = target;

    target.BrowseCatRecycler = Utils.findRequiredViewAsType(source, R.id.BrowseCatRecyclerview, "field 'BrowseCatRecycler'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.ChangeLoctoolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.ChangeLoc_toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.Back = Utils.findRequiredViewAsType(source, R.id.ChangeLoc_back, "field 'Back'", ImageView.class);
    target.selectedLoc = Utils.findRequiredViewAsType(source, R.id.selected_loc, "field 'selectedLoc'", TextView.class);
    target.locLinear = Utils.findRequiredViewAsType(source, R.id.loc_linear, "field 'locLinear'", LinearLayout.class);
    target.locImg = Utils.findRequiredViewAsType(source, R.id.loc_img, "field 'locImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call hits the check above instead of
    // nulling the fields again.
    this.target = null;

    target.BrowseCatRecycler = null;
    target.toolbar = null;
    target.toolbarTitle = null;
    target.Back = null;
    target.selectedLoc = null;
    target.locLinear = null;
    target.locImg = null;
  }
}
