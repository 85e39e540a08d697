/*
 * Connects CreatePlotActivity's layout to its fields and sends taps on four views to the
 * activity's handlers, following ButterKnife's Unbinder contract, and undoes both in unbind. The
 * two-argument constructor finds each required view by id under the given root, casts it to the
 * field's type and assigns it to the target. The four clickable views are also kept here so unbind
 * can detach their listeners. unbind may run only once; afterwards the target's bound fields are
 * null.
 */
package com.taldetix.htwettoe.cropDiary;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.digitalCommunity.view.ShowMessageViewPod;

public class CreatePlotActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how unbind detects a second call.
   */
  public CreatePlotActivity target;

  /**
   * This field and the next three keep the clickable views so unbind can still remove their
   * listeners after the target's fields are cleared.
   */
  public View closeCropFormView;

  public View backFromFormView;

  public View btnContinueView;

  public View locationBtnView;

  @UiThread
  public CreatePlotActivity_ViewBinding(CreatePlotActivity target) {
    // Using the window's decor view as the root lets the lookup reach any view in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreatePlotActivity_ViewBinding(final CreatePlotActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, findRequiredView throws and the quoted text names the field and method
    // in the message; the same view is then cast and stored.
    view = Utils.findRequiredView(source, R.id.close_crop_form, "field 'close_crop_form' and method 'onCloseClick'");
    target.close_crop_form = Utils.castView(view, R.id.close_crop_form, "field 'close_crop_form'", ImageButton.class);
    closeCropFormView = view;
    // The debouncing listener ignores further taps until a reset posted to the main thread runs,
    // so a quick double tap calls onCloseClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_from_form, "field 'backFromForm' and method 'btnBackClicked'");
    target.backFromForm = Utils.castView(view, R.id.back_from_form, "field 'backFromForm'", ImageButton.class);
    backFromFormView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBackClicked();
      }
    });
    // Views without click handlers are looked up and cast in one step and are not kept here.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.formIndex = Utils.findRequiredViewAsType(source, R.id.form_index, "field 'formIndex'", TextView.class);
    target.formItemLayout = Utils.findRequiredViewAsType(source, R.id.form_item_layout, "field 'formItemLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'btnContinueClicked'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    btnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnContinueClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.location_btn, "field 'location_btn' and method 'btnLocationClicked'");
    target.location_btn = Utils.castView(view, R.id.location_btn, "field 'location_btn'", Button.class);
    locationBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnLocationClicked();
      }
    });
    target.show_message_viewpod = Utils.findRequiredViewAsType(source, R.id.dcshow_message_viewpod, "field 'show_message_viewpod'", ShowMessageViewPod.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatePlotActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close_crop_form = null;
    target.backFromForm = null;
    target.toolbarTitle = null;
    target.formIndex = null;
    target.formItemLayout = null;
    target.btnContinue = null;
    target.location_btn = null;
    target.show_message_viewpod = null;

    // Removing the listeners drops the anonymous classes that hold the activity before the stored
    // views are released.
    closeCropFormView.setOnClickListener(null);
    closeCropFormView = null;
    backFromFormView.setOnClickListener(null);
    backFromFormView = null;
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
    locationBtnView.setOnClickListener(null);
    locationBtnView = null;
  }
}
