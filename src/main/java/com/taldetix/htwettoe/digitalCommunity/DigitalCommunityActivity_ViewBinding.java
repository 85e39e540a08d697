/*
 * Wires the views of a DigitalCommunityActivity's layout into six of its fields and clears them
 * again. The constructor looks each view up by id under the given root and casts it to the field's
 * type. unbind drops the target reference and nulls every bound field, so one binding can be
 * released only once.
 */
package com.taldetix.htwettoe.digitalCommunity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.digitalCommunity.view.DCGroupDiscussView;
import com.taldetix.htwettoe.digitalCommunity.view.ShowMessageViewPod;
import com.facebook.shimmer.ShimmerFrameLayout;

public class DigitalCommunityActivity_ViewBinding implements Unbinder {
  public DigitalCommunityActivity target;

  @UiThread
  public DigitalCommunityActivity_ViewBinding(DigitalCommunityActivity target) {
    // The one-argument form searches the whole window from the decor view, so the activity's
    // content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DigitalCommunityActivity_ViewBinding(DigitalCommunityActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.dcGroupDiscussView = Utils.findRequiredViewAsType(source, R.id.groupDiscussView, "field 'dcGroupDiscussView'", DCGroupDiscussView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_container, "field 'frameLayout'", FrameLayout.class);
    target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.dc_shimmerframe, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
    target.showMessageViewPod = Utils.findRequiredViewAsType(source, R.id.dcshowmessageview, "field 'showMessageViewPod'", ShowMessageViewPod.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DigitalCommunityActivity target = this.target;
    // A second unbind call throws here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.dcGroupDiscussView = null;
    target.frameLayout = null;
    target.shimmerFrameLayout = null;
    target.showMessageViewPod = null;
  }
}
