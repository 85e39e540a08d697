/*
 * Binds SaveView's label, button and icon by id onto its public fields, and routes taps on butsave
 * to onButSaveClick through a debouncing click listener. unbind reverses this once, clearing the
 * fields and detaching the click listener.
 */
package com.taldetix.htwettoe.general.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class SaveView_ViewBinding implements Unbinder {
  public SaveView target;

  public View butSaveClickView;

  @UiThread
  public SaveView_ViewBinding(SaveView target) {
    // The target is also the source view, so ids are looked up inside the SaveView's own inflated
    // children.
    this(target, target);
  }

  @UiThread
  public SaveView_ViewBinding(final SaveView target, View source) {
    this.target = target;

    target.textSave = Utils.findRequiredViewAsType(source, R.id.text_save, "field 'textSave'", TextView.class);
    // One lookup serves both the butSave field and the click handler. The view is kept in
    // butSaveClickView so unbind can detach the listener later.
    View view = Utils.findRequiredView(source, R.id.butsave, "field 'butSave' and method 'onButSaveClick'");
    target.butSave = Utils.castView(view, R.id.butsave, "field 'butSave'", LinearLayout.class);
    butSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButSaveClick();
      }
    });
    target.saveOffline = Utils.findRequiredViewAsType(source, R.id.save_offline, "field 'saveOffline'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaveView target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textSave = null;
    target.butSave = null;
    target.saveOffline = null;

    // Removing the listener stops later taps from calling into a target whose fields are now null.
    butSaveClickView.setOnClickListener(null);
    butSaveClickView = null;
  }
}
