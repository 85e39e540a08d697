/*
 * Wires a BuyerContactForm to its inflated layout. The constructor looks up four text views and
 * four clickable views by id and stores each in the form's fields. It routes clicks on continue,
 * back, clear-phone and clear-name to the matching form methods. The four click views are also
 * kept here so unbind can detach their listeners later. unbind may run only once, emptying the
 * form's fields and dropping the listeners.
 */
package com.taldetix.htwettoe.eshop;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class BuyerContactForm_ViewBinding implements Unbinder {
  public BuyerContactForm target;

  public View continueConfirmView;

  public View backView;

  public View clearPhoneView;

  public View clearNameView;

  /**
   * Each required lookup throws if the id is missing from source or has the wrong type, so the
   * layout must contain all eight ids.
   */
  @UiThread
  public BuyerContactForm_ViewBinding(final BuyerContactForm form, View source) {
    this.target = form;

    form.lbl_name = Utils.findRequiredViewAsType(source, R.id.lbl_name, "field 'lbl_name'", TextView.class);
    form.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", EditText.class);
    form.lbl_phone = Utils.findRequiredViewAsType(source, R.id.lbl_phone, "field 'lbl_phone'", TextView.class);
    form.txt_phone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txt_phone'", EditText.class);
    View view;
    // The view is fetched untyped first because it serves both as the Button field and as the
    // click target kept for unbind.
    view = Utils.findRequiredView(source, R.id.continue_confirm, "field 'continue_confirm' and method 'onClickedContinue'");
    form.continue_confirm = Utils.castView(view, R.id.continue_confirm, "field 'continue_confirm'", Button.class);
    continueConfirmView = view;
    // Debouncing listeners ignore rapid repeat taps, so a quick double tap calls onClickedContinue
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        form.onClickedContinue();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClick'");
    form.back = Utils.castView(view, R.id.back, "field 'back'", Button.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        form.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_phone, "field 'clear_phone' and method 'clickedClearPhone'");
    form.clear_phone = Utils.castView(view, R.id.clear_phone, "field 'clear_phone'", TextView.class);
    clearPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        form.clickedClearPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_name, "field 'clear_name' and method 'clickedClearName'");
    form.clear_name = Utils.castView(view, R.id.clear_name, "field 'clear_name'", TextView.class);
    clearNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        form.clickedClearName();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyerContactForm target = this.target;
    // Clearing target before anything else means a second unbind call fails here instead of
    // touching already nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lbl_name = null;
    target.txt_name = null;
    target.lbl_phone = null;
    target.txt_phone = null;
    target.continue_confirm = null;
    target.back = null;
    target.clear_phone = null;
    target.clear_name = null;

    // Removing the listeners drops the anonymous handlers' references to the form, so these views
    // no longer keep it reachable.
    continueConfirmView.setOnClickListener(null);
    continueConfirmView = null;
    backView.setOnClickListener(null);
    backView = null;
    clearPhoneView.setOnClickListener(null);
    clearPhoneView = null;
    clearNameView.setOnClickListener(null);
    clearNameView = null;
  }
}
