/*
 * Connects OrderSuccessActivity's annotated view fields and its click handler. The constructor
 * finds each required view under the source view, casts it and assigns it to the target. It also
 * gives the continue button a debouncing listener that calls onClickedContinue. unbind() reverses
 * this by clearing the fields and the listener, and a second call throws.
 */
package com.taldetix.htwettoe.eshop;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class OrderSuccessActivity_ViewBinding implements Unbinder {
  public OrderSuccessActivity target;

  /**
   * Kept separately so that unbind can still remove the click listener after the target's
   * btn_continue field has been set to null.
   */
  public View btnContinueView;

  @UiThread
  public OrderSuccessActivity_ViewBinding(OrderSuccessActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSuccessActivity_ViewBinding(final OrderSuccessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error message.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btn_continue' and method 'onClickedContinue'");
    target.btn_continue = Utils.castView(view, R.id.btn_continue, "field 'btn_continue'", Button.class);
    btnContinueView = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks, so a fast double tap
    // does not navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedContinue();
      }
    });
    target.txt_header = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txt_header'", TextView.class);
    target.txt_desc = Utils.findRequiredViewAsType(source, R.id.txt_desc, "field 'txt_desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSuccessActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_continue = null;
    target.txt_header = null;
    target.txt_desc = null;

    // Removing the listener drops the anonymous listener that captured the activity.
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
  }
}
