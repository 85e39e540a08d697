/*
 * Connects a CircularViewpagerWithIndicators to its pager, indicator row and play icon. The
 * constructor finds each child by id and type and stores it in the target's fields, and unbind
 * sets those fields back to null. The one-argument constructor searches the view itself. A second
 * unbind throws IllegalStateException because target is then null.
 */
package com.taldetix.htwettoe.general.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class CircularViewpagerWithIndicators_ViewBinding implements Unbinder {
  public CircularViewpagerWithIndicators target;

  @UiThread
  public CircularViewpagerWithIndicators_ViewBinding(
      CircularViewpagerWithIndicators target) {
    this(target, target);
  }

  @UiThread
  public CircularViewpagerWithIndicators_ViewBinding(CircularViewpagerWithIndicators target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type, so the layout
    // must contain all three children.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.indicatorDots = Utils.findRequiredViewAsType(source, R.id.viewPager_indicator, "field 'indicatorDots'", LinearLayout.class);
    target.play = Utils.findRequiredViewAsType(source, R.id.play, "field 'play'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircularViewpagerWithIndicators target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these are cleared, calling bind on the target would dereference null fields, so the
    // view must not be bound to data again after unbind.
    target.viewPager = null;
    target.indicatorDots = null;
    target.play = null;
  }
}
