/*
 * Connects a BrandFilterVH to its brand label and cancel icon, and releases them on unbind.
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

public class BrandFilterVH_ViewBinding implements Unbinder {
  public BrandFilterVH target;

  @UiThread
  public BrandFilterVH_ViewBinding(BrandFilterVH target, View source) {
    this.target = target;

    // Throws if either id is missing from source or the view has another type.
    target.brandFilters = Utils.findRequiredViewAsType(source, R.id.brand_tv, "field 'brandFilters'", TextView.class);
    target.cancelFilter = Utils.findRequiredViewAsType(source, R.id.cancel_img, "field 'cancelFilter'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandFilterVH target = this.target;
    // Clearing target first makes any repeated unbind fail at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brandFilters = null;
    target.cancelFilter = null;
  }
}
