/*
 * Connects an AdsPopupView to its children. The constructor finds popup_layout and ads_img and
 * stores them in the target's fields, then routes taps on ads_cancel_img to onAdsCancelClick
 * through a debouncing listener. unbind clears the fields and the listener, and throws
 * IllegalStateException if it is called a second time.
 */
package com.taldetix.htwettoe.general.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class AdsPopupView_ViewBinding implements Unbinder {
  public AdsPopupView target;

  /**
   * Held so that unbind can remove the click listener from the same view it was set on.
   */
  public View adsCancelImgView;

  @UiThread
  public AdsPopupView_ViewBinding(AdsPopupView target) {
    this(target, target);
  }

  @UiThread
  public AdsPopupView_ViewBinding(final AdsPopupView target, View source) {
    this.target = target;

    View view;
    target.popupLayout = Utils.findRequiredViewAsType(source, R.id.popup_layout, "field 'popupLayout'", RelativeLayout.class);
    target.adsImg = Utils.findRequiredViewAsType(source, R.id.ads_img, "field 'adsImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ads_cancel_img, "method 'onAdsCancelClick'");
    adsCancelImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAdsCancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdsPopupView target = this.target;
    // target doubles as the bound flag: it becomes null on the first unbind, so any repeat call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.popupLayout = null;
    target.adsImg = null;

    adsCancelImgView.setOnClickListener(null);
    adsCancelImgView = null;
  }
}
