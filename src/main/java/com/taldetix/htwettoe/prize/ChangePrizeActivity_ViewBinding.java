/*
 * Attaches ChangePrizeActivity's tab layout, frame container and pager fields to views found by
 * id, and clears them on unbind. The one-argument constructor searches the activity's whole window
 * decor view, while the two-argument form searches any given root. Each lookup is required, so a
 * missing view or a wrong type fails at bind time instead of later.
 */
package com.taldetix.htwettoe.prize;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.google.android.material.tabs.TabLayout;

public class ChangePrizeActivity_ViewBinding implements Unbinder {
  public ChangePrizeActivity target;

  @UiThread
  public ChangePrizeActivity_ViewBinding(ChangePrizeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePrizeActivity_ViewBinding(ChangePrizeActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_container, "field 'mFrameLayout'", RelativeLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper public void unbind() {
    ChangePrizeActivity target = this.target;
    // Unbinding twice throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mFrameLayout = null;
    target.mViewPager = null;
  }
}
