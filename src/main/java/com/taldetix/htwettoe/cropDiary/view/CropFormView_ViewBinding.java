/*
 * Finds the three views CropFormView needs by id and writes them into its public fields, and
 * clears them again in unbind. Each lookup is required, so a layout lacking one of the ids, or
 * holding a different view class under it, fails at construction. unbind can succeed once; a later
 * call throws.
 */
package com.taldetix.htwettoe.cropDiary.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class CropFormView_ViewBinding implements Unbinder {
  public CropFormView target;

  @UiThread
  public CropFormView_ViewBinding(CropFormView target) {
    // The view is both the binding target and the hierarchy searched.
    this(target, target);
  }

  @UiThread
  public CropFormView_ViewBinding(CropFormView target, View source) {
    this.target = target;

    target.nested_crop_recyclerview = Utils.findRequiredViewAsType(source, R.id.nested_crop_recyclerview, "field 'nested_crop_recyclerview'", RecyclerView.class);
    target.cftextview = Utils.findRequiredViewAsType(source, R.id.cftextview, "field 'cftextview'", TextView.class);
    target.mShimmerViewContainer = Utils.findRequiredViewAsType(source, R.id.myShimmer_view_container, "field 'mShimmerViewContainer'", ShimmerFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CropFormView target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, CropFormView methods that touch these fields would throw NullPointerException.
    target.nested_crop_recyclerview = null;
    target.cftextview = null;
    target.mShimmerViewContainer = null;
  }
}
