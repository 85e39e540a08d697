/*
 * Links NotificationFragment's notiRecycler and emptyLayout fields to views inside the given root
 * view. The lookup fails if either id is absent or has another view type. unbind sets both fields
 * and the target to null, and a second call throws IllegalStateException.
 */
package com.taldetix.htwettoe.notification;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class NotificationFragment_ViewBinding implements Unbinder {
  public NotificationFragment target;

  /**
   * There is only a root-view constructor, so the caller must pass the fragment's inflated layout.
   */
  @UiThread
  public NotificationFragment_ViewBinding(NotificationFragment target, View source) {
    this.target=target;
    target.notiRecycler=Utils.findRequiredViewAsType(source,R.id.noti_recycler,"field \'notiRecycler\'",RecyclerView.class);
    target.emptyLayout=Utils.findRequiredViewAsType(source,R.id.empty_layout,"field \'emptyLayout\'",TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    NotificationFragment target=this.target;
    if (target == null)     throw new IllegalStateException("Bindings already cleared.");
    this.target=null;
    target.notiRecycler=null;
    target.emptyLayout=null;
  }
}
