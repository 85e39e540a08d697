/*
 * Finds the image, name TextView and RelativeLayout of a DepartmentViewHolder by resource id in
 * the source view and assigns them to its fields. All three lookups are required, so a layout
 * missing any of them fails at once. unbind clears the three fields and the held holder.
 */
package com.taldetix.htwettoe.directory.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class DepartmentViewHolder_ViewBinding implements Unbinder {
  public DepartmentViewHolder target;

  @UiThread
  public DepartmentViewHolder_ViewBinding(DepartmentViewHolder target, View source) {
    this.target = target;

    target.categoryImage = Utils.findRequiredViewAsType(source, R.id.category_img, "field 'categoryImage'", ImageView.class);
    target.productTypes = Utils.findRequiredViewAsType(source, R.id.product_types, "field 'productTypes'", TextView.class);
    target.categoryLinear = Utils.findRequiredViewAsType(source, R.id.category_linear, "field 'categoryLinear'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartmentViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryImage = null;
    target.productTypes = null;
    target.categoryLinear = null;
  }
}
