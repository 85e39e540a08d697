/*
 * Looks up the brand name TextView and selection ImageView of a DrawerBrandFilterVH by resource id
 * in the source view and stores them in its fields. Both are required views, so a missing id fails
 * at construction. unbind clears the two fields and the held holder.
 */
package com.taldetix.htwettoe.directory.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class DrawerBrandFilterVH_ViewBinding implements Unbinder {
  public DrawerBrandFilterVH target;

  @UiThread
  public DrawerBrandFilterVH_ViewBinding(DrawerBrandFilterVH target, View source) {
    this.target = target;

    target.filterParent = Utils.findRequiredViewAsType(source, R.id.filter_parent, "field 'filterParent'", TextView.class);
    target.filterimg = Utils.findRequiredViewAsType(source, R.id.filterimg, "field 'filterimg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawerBrandFilterVH target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterParent = null;
    target.filterimg = null;
  }
}
