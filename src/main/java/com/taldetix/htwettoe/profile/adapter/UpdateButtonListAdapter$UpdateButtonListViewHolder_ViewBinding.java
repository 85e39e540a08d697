/*
 * Connects an UpdateButtonListViewHolder to its layout. The constructor finds btn_source, stores
 * it on the holder as a Button, and routes its clicks to the holder's onClickButton. unbind undoes
 * all three steps and may run only once, because the target field also serves as the bound flag.
 */
package com.taldetix.htwettoe.profile.adapter;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class UpdateButtonListAdapter$UpdateButtonListViewHolder_ViewBinding implements Unbinder {
  public UpdateButtonListAdapter.UpdateButtonListViewHolder target;

  public View btnSourceView;

  @UiThread
  public UpdateButtonListAdapter$UpdateButtonListViewHolder_ViewBinding(final UpdateButtonListAdapter.UpdateButtonListViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_source, "field 'btn_source' and method 'onClickButton'");
    target.btn_source = Utils.castView(view, R.id.btn_source, "field 'btn_source'", Button.class);
    // This reference is kept so unbind can detach the listener after the holder's field has been
    // cleared.
    btnSourceView = view;
    // The debouncing listener collapses rapid repeat taps, so clickedUpdate is not fired several
    // times for one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateButtonListAdapter.UpdateButtonListViewHolder target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_source = null;

    btnSourceView.setOnClickListener(null);
    btnSourceView = null;
  }
}
