/*
 * Fills the four view fields of a DrawerFilterVH by id from a source view, checking each against
 * its expected widget type, and clears them again on unbind.
 */
package com.taldetix.htwettoe.directory.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class DrawerFilterVH_ViewBinding implements Unbinder {
  public DrawerFilterVH target;

  @UiThread
  public DrawerFilterVH_ViewBinding(DrawerFilterVH target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is not in source or
    // the view is of another type, so a layout without all four ids fails here.
    target.filterParent = Utils.findRequiredViewAsType(source, R.id.filter_parent, "field 'filterParent'", TextView.class);
    target.filterChildLinear = Utils.findRequiredViewAsType(source, R.id.filter_child_linear, "field 'filterChildLinear'", LinearLayout.class);
    target.filterimg = Utils.findRequiredViewAsType(source, R.id.filterimg, "field 'filterimg'", ImageView.class);
    target.filter_parent = Utils.findRequiredViewAsType(source, R.id.filter_parent_linear, "field 'filter_parent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawerFilterVH target = this.target;
    // A second unbind throws; target is cleared first so the binding no longer holds the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterParent = null;
    target.filterChildLinear = null;
    target.filterimg = null;
    target.filter_parent = null;
  }
}
