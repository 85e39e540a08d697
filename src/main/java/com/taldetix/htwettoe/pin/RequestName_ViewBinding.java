/*
 * Binds the views of a RequestName screen to that screen's fields and wires its continue button to
 * OnContinueClick, then clears those links again. The one-argument constructor passes the window's
 * decor view to the two-argument one. That constructor looks up each view by id inside that root
 * and stores it in the target. A later, single call to unbind nulls the target's view fields and
 * detaches the click listener through the view kept in continueBtnView.
 */
package com.taldetix.htwettoe.pin;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class RequestName_ViewBinding implements Unbinder {
  public RequestName target;

  /**
   * Holds the continue button separately because unbind nulls target.continue_btn before it
   * detaches the click listener, and needs this reference to do so.
   */
  public View continueBtnView;

  @UiThread
  public RequestName_ViewBinding(RequestName target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RequestName_ViewBinding(final RequestName target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if source has no view with this id or it is not of the given class, so
    // the layout must contain every id bound here.
    target.request_pno_edittext = Utils.findRequiredViewAsType(source, R.id.request_pno_edittext, "field 'request_pno_edittext'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.continue_btn, "field 'continue_btn' and method 'OnContinueClick'");
    target.continue_btn = Utils.castView(view, R.id.continue_btn, "field 'continue_btn'", Button.class);
    continueBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnContinueClick();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.pin_description = Utils.findRequiredViewAsType(source, R.id.pin_description, "field 'pin_description'", TextView.class);
    target.pin_title = Utils.findRequiredViewAsType(source, R.id.pin_title, "field 'pin_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestName target = this.target;
    // A second unbind call fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.request_pno_edittext = null;
    target.toolbar = null;
    target.continue_btn = null;
    target.toolbarTitle = null;
    target.pin_description = null;
    target.pin_title = null;

    continueBtnView.setOnClickListener(null);
    continueBtnView = null;
  }
}
