/*
 * Binds a CropItemListViewHolder to its layout by finding crop_item_layout and storing it on the
 * holder. The lookup fails if the view is missing or is not a LinearLayout. unbind clears the
 * field.
 */
package com.taldetix.htwettoe.profile.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class CropItemListViewHolder_ViewBinding implements Unbinder {
  public CropItemListViewHolder target;

  @UiThread
  public CropItemListViewHolder_ViewBinding(CropItemListViewHolder target, View source) {
    this.target = target;

    target.crop_item_layout = Utils.findRequiredViewAsType(source, R.id.crop_item_layout, "field 'crop_item_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CropItemListViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.crop_item_layout = null;
  }
}
