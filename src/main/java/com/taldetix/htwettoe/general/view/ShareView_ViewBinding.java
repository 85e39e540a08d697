/*
 * Binds ShareView's share icon and label onto its public fields, and sends taps on btn_share to
 * onBtnShareClick through a debouncing click listener. unbind clears the two fields and that
 * listener, and can run only once.
 */
package com.taldetix.htwettoe.general.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class ShareView_ViewBinding implements Unbinder {
  public ShareView target;

  public View shareButtonView;

  @UiThread
  public ShareView_ViewBinding(ShareView target) {
    this(target, target);
  }

  @UiThread
  public ShareView_ViewBinding(final ShareView target, View source) {
    this.target = target;

    target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
    target.textShare = Utils.findRequiredViewAsType(source, R.id.text_share, "field 'textShare'", TextView.class);
    // btn_share has only a click handler and no field. It is kept in shareButtonView so unbind can
    // remove the listener.
    View view = Utils.findRequiredView(source, R.id.btn_share, "method 'onBtnShareClick'");
    shareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnShareClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareView target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgShare = null;
    target.textShare = null;

    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
  }
}
