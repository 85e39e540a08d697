/*
 * Binds a BuyingStepsForm to its layout. It sets the recycler, the two buttons and the howwork
 * text into the form's fields, and routes continue and back clicks to onClickedContinue and
 * onBackClick. The two click views are held here until unbind, which may run only once, nulls the
 * fields and detaches their listeners.
 */
package com.taldetix.htwettoe.eshop;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class BuyingStepsForm_ViewBinding implements Unbinder {
  public BuyingStepsForm target;

  public View btnContinueView;

  public View backView;

  @UiThread
  public BuyingStepsForm_ViewBinding(final BuyingStepsForm form, View source) {
    this.target = form;

    form.buying_steps_recycler = Utils.findRequiredViewAsType(source, R.id.buying_steps_recycler, "field 'buying_steps_recycler'", RecyclerView.class);
    View view;
    // A missing or mistyped btn_continue view makes this lookup throw, naming the field and method
    // in the message.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onClickedContinue'");
    form.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    btnContinueView = view;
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
    form.howwork = Utils.findRequiredViewAsType(source, R.id.howwork, "field 'howwork'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyingStepsForm target = this.target;
    // target is nulled first, so any later unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buying_steps_recycler = null;
    target.btnContinue = null;
    target.back = null;
    target.howwork = null;

    // Clearing the listeners stops these views from holding the form through the anonymous click
    // handlers.
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
