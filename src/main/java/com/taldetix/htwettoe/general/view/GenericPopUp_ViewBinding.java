/*
 * Connects a GenericPopUp to its inflated layout for ButterKnife. The constructor looks up each
 * required view by id, stores it in the fragment's matching field, and gives five of them
 * debounced click listeners that call the matching handler. Those five clickable views are also
 * kept here, so unbind can remove their listeners after nulling every field; unbind works once per
 * binding.
 */
package com.taldetix.htwettoe.general.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class GenericPopUp_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; its null value is how a second unbind call is detected.
   */
  public GenericPopUp target;

  /**
   * Held apart from the target's fields so their listeners can still be removed after those fields
   * are nulled.
   */
  public View closePopupView;
  public View btnClaimView;
  public View btnOkView;
  public View noView;
  public View yesView;

  @UiThread
  public GenericPopUp_ViewBinding(GenericPopUp target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name if the id is absent or of another
    // type, so the layout must contain every id used below.
    target.top_layout_title = Utils.findRequiredViewAsType(source, R.id.top_layout_title, "field 'top_layout_title'", TextView.class);
    target.top_layout_image = Utils.findRequiredViewAsType(source, R.id.top_layout_image, "field 'top_layout_image'", ImageView.class);
    target.top_layout_value = Utils.findRequiredViewAsType(source, R.id.top_layout_value, "field 'top_layout_value'", TextView.class);
    // Looked up as a plain View first so one reference serves both the typed field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.close_popup, "field 'close_popup' and method 'clickedClose'");
    target.close_popup = Utils.castView(view, R.id.close_popup, "field 'close_popup'", ImageView.class);
    closePopupView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedClose();
      }
    });
    target.background_image_view = Utils.findRequiredViewAsType(source, R.id.background_image_view, "field 'background_image_view'", ImageView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.popup_title = Utils.findRequiredViewAsType(source, R.id.title, "field 'popup_title'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_claim, "field 'btn_claim' and method 'clicledBtnClaim'");
    target.btn_claim = Utils.castView(view, R.id.btn_claim, "field 'btn_claim'", Button.class);
    btnClaimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicledBtnClaim();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'clicledBtnOk'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicledBtnOk();
      }
    });
    view = Utils.findRequiredView(source, R.id.no, "field 'no' and method 'onNoClick'");
    target.no = Utils.castView(view, R.id.no, "field 'no'", Button.class);
    noView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoClick();
      }
    });
    target.point_layout = Utils.findRequiredViewAsType(source, R.id.point_layout, "field 'point_layout'", LinearLayout.class);
    target.weather_layout = Utils.findRequiredViewAsType(source, R.id.weather_layout, "field 'weather_layout'", LinearLayout.class);
    target.div = Utils.findRequiredViewAsType(source, R.id.div, "field 'div'", TextView.class);
    target.tsp = Utils.findRequiredViewAsType(source, R.id.tsp, "field 'tsp'", TextView.class);
    target.is_this = Utils.findRequiredViewAsType(source, R.id.is_this, "field 'is_this'", TextView.class);
    target.btn_layout = Utils.findRequiredViewAsType(source, R.id.btn_layout, "field 'btn_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.yes, "field 'yes' and method 'yesClick'");
    target.yes = Utils.castView(view, R.id.yes, "field 'yes'", Button.class);
    yesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yesClick();
      }
    });
    target.top_layout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'top_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GenericPopUp target = this.target;
    // A second call throws rather than clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above catches any later call.
    this.target = null;

    target.top_layout_title = null;
    target.top_layout_image = null;
    target.top_layout_value = null;
    target.close_popup = null;
    target.background_image_view = null;
    target.image = null;
    target.popup_title = null;
    target.value = null;
    target.desc = null;
    target.btn_claim = null;
    target.btn_ok = null;
    target.no = null;
    target.point_layout = null;
    target.weather_layout = null;
    target.div = null;
    target.tsp = null;
    target.is_this = null;
    target.btn_layout = null;
    target.yes = null;
    target.top_layout = null;

    // Removing the listeners stops a late click from reaching a handler on a fragment whose view
    // fields are now null.
    closePopupView.setOnClickListener(null);
    closePopupView = null;
    btnClaimView.setOnClickListener(null);
    btnClaimView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    noView.setOnClickListener(null);
    noView = null;
    yesView.setOnClickListener(null);
    yesView = null;
  }
}
