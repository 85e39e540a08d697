/*
 * Fills ZoomActivity's pager, back button and counter fields by looking up their ids under a root
 * view, and clears those fields on unbind.
 */
package com.taldetix.htwettoe.zoom;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class ZoomActivity_ViewBinding implements Unbinder {
  public ZoomActivity target;

  @UiThread
  public ZoomActivity_ViewBinding(ZoomActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZoomActivity_ViewBinding(ZoomActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or belongs to a view of another type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPagerpage, "field 'viewPager'", ViewPager.class);
    target.btnBackFromZoom = Utils.findRequiredViewAsType(source, R.id.back_from_zoom, "field 'btnBackFromZoom'", ImageButton.class);
    target.photoIndex = Utils.findRequiredViewAsType(source, R.id.photo_index, "field 'photoIndex'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZoomActivity target = this.target;
    // A second unbind throws because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.btnBackFromZoom = null;
    target.photoIndex = null;
  }
}
