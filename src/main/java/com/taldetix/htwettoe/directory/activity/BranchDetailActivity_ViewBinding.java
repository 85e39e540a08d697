/*
 * Copies the views of a BranchDetailActivity layout into the activity's @BindView fields and
 * clears them again on unbind. The two-argument constructor finds each id under the source view,
 * checks its type and names the quoted field in the error when the view is missing or of another
 * type. The one-argument constructor uses the window's decor view as the source.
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

import me.myatminsoe.mdetect.MMTextView;

public class BranchDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the binding as cleared.
   */
  public BranchDetailActivity target;

  @UiThread
  public BranchDetailActivity_ViewBinding(BranchDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BranchDetailActivity_ViewBinding(BranchDetailActivity target, View source) {
    this.target = target;

    target.branchDetailUser = Utils.findRequiredViewAsType(source, R.id.branch_detail_user, "field 'branchDetailUser'", MMTextView.class);
    target.branchDetailLoc = Utils.findRequiredViewAsType(source, R.id.branch_detail_loc, "field 'branchDetailLoc'", TextView.class);
    target.branchDetailPhone = Utils.findRequiredViewAsType(source, R.id.branch_detail_phone, "field 'branchDetailPhone'", Button.class);
    target.branchDetailDesc = Utils.findRequiredViewAsType(source, R.id.branch_detail_des, "field 'branchDetailDesc'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.shopLocation = Utils.findRequiredViewAsType(source, R.id.shop_location, "field 'shopLocation'", MMTextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.shop_address, "field 'address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BranchDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first and then nulls each view field, so the activity no
    // longer holds the bound views.
    this.target = null;

    target.branchDetailUser = null;
    target.branchDetailLoc = null;
    target.branchDetailPhone = null;
    target.branchDetailDesc = null;
    target.toolbar = null;
    target.toolbarTitle = null;
    target.shopLocation = null;
    target.address = null;
  }
}
