/*
 * Connects ChooseTownshipBottomSheet's view fields to views in the inflated sheet layout. Utils
 * throws if a required id is missing or has the wrong type. Clicks on the township_close view go
 * to btnClose and clicks on the back view go to backClick. Both clickable views are kept so unbind
 * can remove their listeners; unbind also clears the fragment's view fields and throws if it is
 * called twice.
 */
package com.taldetix.htwettoe.cropDiary;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.digitalCommunity.view.ShowMessageViewPod;

public class ChooseTownshipBottomSheet_ViewBinding implements Unbinder {
  public ChooseTownshipBottomSheet target;

  public View view7f0907bf;

  public View view7f0900d3;

  @UiThread
  public ChooseTownshipBottomSheet_ViewBinding(final ChooseTownshipBottomSheet target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.township_close, "field 'township_close' and method 'btnClose'");
    target.township_close = Utils.castView(view, R.id.township_close, "field 'township_close'", ImageView.class);
    view7f0907bf = view;
    // Debounced so a quick double tap on the arrow does not run btnClose twice. Otherwise the
    // first tap would go back to states and the second would close the sheet.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'backClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f0900d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    target.choosetownship = Utils.findRequiredViewAsType(source, R.id.choosetownship, "field 'choosetownship'", TextView.class);
    target.show_message_viewpod = Utils.findRequiredViewAsType(source, R.id.dcshow_message_viewpod, "field 'show_message_viewpod'", ShowMessageViewPod.class);
    target.township_list_container = Utils.findRequiredViewAsType(source, R.id.township_list_container, "field 'township_list_container'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseTownshipBottomSheet target = this.target;
    // target is cleared on the first call, so any later unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.township_close = null;
    target.back = null;
    target.choosetownship = null;
    target.show_message_viewpod = null;
    target.township_list_container = null;

    // Removing the listeners stops the views from keeping the fragment reachable after unbinding.
    view7f0907bf.setOnClickListener(null);
    view7f0907bf = null;
    view7f0900d3.setOnClickListener(null);
    view7f0900d3 = null;
  }
}
