/*
 * Binds a CropItemViewHolder to its layout by finding crop_item_list and storing it on the holder.
 * The lookup fails when the view is absent or is not a LinearLayout. unbind clears the field.
 */
package com.taldetix.htwettoe.profile.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class CropItemViewHolder_ViewBinding implements Unbinder {
  public CropItemViewHolder target;

  @UiThread
  public CropItemViewHolder_ViewBinding(CropItemViewHolder target, View source) {
    this.target = target;

    target.crop_item_list = Utils.findRequiredViewAsType(source, R.id.crop_item_list, "field 'crop_item_list'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CropItemViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.crop_item_list = null;
  }
}
