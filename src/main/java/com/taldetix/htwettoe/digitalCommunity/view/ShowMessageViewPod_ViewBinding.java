/*
 * A ButterKnife binding for ShowMessageViewPod. The constructor looks up each required child by id
 * under a root view, casts it and stores it in the pod's public fields. unbind drops the pod and
 * nulls those fields again. A second unbind fails.
 */
package com.taldetix.htwettoe.digitalCommunity.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class ShowMessageViewPod_ViewBinding implements Unbinder {
  public ShowMessageViewPod target;

  @UiThread
  public ShowMessageViewPod_ViewBinding(ShowMessageViewPod target) {
    // When only the pod is given, the pod itself is used as the root for the id lookups.
    this(target, target);
  }

  @UiThread
  public ShowMessageViewPod_ViewBinding(ShowMessageViewPod target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.viewpod_image, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.viewpod_text, "field 'textView'", TextView.class);
    target.showMessageViewPod = Utils.findRequiredViewAsType(source, R.id.showMessageLayout, "field 'showMessageViewPod'", ShowMessageViewPod.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowMessageViewPod target = this.target;
    // Clearing the target first turns a repeated unbind into an IllegalStateException rather than
    // a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textView = null;
    target.showMessageViewPod = null;
  }
}
