/*
 * Connects ChangePlotInfo's view fields to the views in its layout by id. Utils throws if a
 * required view is missing or has the wrong type. Clicks on the back view go to onBackClicked and
 * clicks on the continue view go to onUpdateClick. The two clickable views are also stored here so
 * unbind can remove their listeners; unbind then clears the activity's view fields and works only
 * once.
 */
package com.taldetix.htwettoe.cropDiary;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class ChangePlotInfo_ViewBinding implements Unbinder {
  public ChangePlotInfo target;

  public View view7f0900d4;

  public View view7f090128;

  @UiThread
  public ChangePlotInfo_ViewBinding(ChangePlotInfo target) {
    // For an activity, the search covers the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePlotInfo_ViewBinding(final ChangePlotInfo target, View source) {
    this.target = target;

    View view;
    // The view is stored both in the typed field and as a raw reference, so unbind can still
    // remove its listener after the field is cleared.
    view = Utils.findRequiredView(source, R.id.back_from_form, "field 'backFromForm' and method 'onBackClicked'");
    target.backFromForm = Utils.castView(view, R.id.back_from_form, "field 'backFromForm'", ImageButton.class);
    view7f0900d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.txt_eg = Utils.findRequiredViewAsType(source, R.id.txt_plot_name_example, "field 'txt_eg'", TextView.class);
    target.plotName = Utils.findRequiredViewAsType(source, R.id.plot_name, "field 'plotName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btn_continue' and method 'onUpdateClick'");
    target.btn_continue = Utils.castView(view, R.id.btn_continue, "field 'btn_continue'", Button.class);
    view7f090128 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not call
    // onUpdateClick twice and send two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateClick();
      }
    });
    target.txt_plot_name = Utils.findRequiredViewAsType(source, R.id.txt_plot_name, "field 'txt_plot_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePlotInfo target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backFromForm = null;
    target.toolbarTitle = null;
    target.txt_eg = null;
    target.plotName = null;
    target.btn_continue = null;
    target.txt_plot_name = null;

    // Removing the listeners stops the views from holding references back to the activity.
    view7f0900d4.setOnClickListener(null);
    view7f0900d4 = null;
    view7f090128.setOnClickListener(null);
    view7f090128 = null;
  }
}
