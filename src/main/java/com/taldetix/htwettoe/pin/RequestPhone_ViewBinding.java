/*
 * Binds the views of a RequestPhone screen to that screen's fields and routes clicks on three of
 * them to the screen's handlers: cancel_btn to ClickedCancelButton, continue_btn to
 * onContinueClick and fblogin to OnClickFBText. The one-argument constructor passes the window's
 * decor view to the two-argument one, which looks up every view by id within that root and assigns
 * it to the target. The three clicked views are also kept in this object's fields. A later, single
 * call to unbind nulls all ten target fields and then uses those kept views to remove the
 * listeners.
 */
package com.taldetix.htwettoe.pin;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.facebook.login.widget.LoginButton;

public class RequestPhone_ViewBinding implements Unbinder {
  public RequestPhone target;

  /**
   * Each of these three keeps a clicked view so unbind can detach its listener after the matching
   * target field has been cleared.
   */
  public View cancelBtnView;

  public View continueBtnView;

  public View fbloginView;

  @UiThread
  public RequestPhone_ViewBinding(RequestPhone target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RequestPhone_ViewBinding(final RequestPhone target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancel_btn' and method 'ClickedCancelButton'");
    target.cancel_btn = Utils.castView(view, R.id.cancel_btn, "field 'cancel_btn'", ImageButton.class);
    cancelBtnView = view;
    // The debouncing listener forwards a tap to the screen's cancel handler; the continue and
    // fblogin views below are wired the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ClickedCancelButton();
      }
    });
    target.request_pno_edittext = Utils.findRequiredViewAsType(source, R.id.request_pno_edittext, "field 'request_pno_edittext'", EditText.class);
    target.pno_firt_twonumber_label = Utils.findRequiredViewAsType(source, R.id.pno_firt_twonumber_label, "field 'pno_firt_twonumber_label'", TextView.class);
    view = Utils.findRequiredView(source, R.id.continue_btn, "field 'continue_btn' and method 'onContinueClick'");
    target.continue_btn = Utils.castView(view, R.id.continue_btn, "field 'continue_btn'", Button.class);
    continueBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onContinueClick();
      }
    });
    target.facebook_btn_layout = Utils.findRequiredViewAsType(source, R.id.facebook_btn_layout, "field 'facebook_btn_layout'", FrameLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.pin_title = Utils.findRequiredViewAsType(source, R.id.pin_title, "field 'pin_title'", TextView.class);
    target.fb_login_button = Utils.findRequiredViewAsType(source, R.id.fb_login_button, "field 'fb_login_button'", LoginButton.class);
    // The fblogin text view, not the LoginButton found just above, is the one given a click
    // handler here.
    view = Utils.findRequiredView(source, R.id.fblogin, "field 'fblogin' and method 'OnClickFBText'");
    target.fblogin = Utils.castView(view, R.id.fblogin, "field 'fblogin'", TextView.class);
    fbloginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClickFBText();
      }
    });
    // line_divider is kept as a plain View, so no type check or cast is applied to it.
    target.line_divider = Utils.findRequiredView(source, R.id.line_divider, "field 'line_divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestPhone target = this.target;
    // A second unbind call fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel_btn = null;
    target.request_pno_edittext = null;
    target.pno_firt_twonumber_label = null;
    target.continue_btn = null;
    target.facebook_btn_layout = null;
    target.toolbarTitle = null;
    target.pin_title = null;
    target.fb_login_button = null;
    target.fblogin = null;
    target.line_divider = null;

    // Listeners are removed only after the target fields are nulled; these saved view references
    // are what make that order possible.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    continueBtnView.setOnClickListener(null);
    continueBtnView = null;
    fbloginView.setOnClickListener(null);
    fbloginView = null;
  }
}
