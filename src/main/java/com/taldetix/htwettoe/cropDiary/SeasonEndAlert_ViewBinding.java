/*
 * Connects the season-end alert's layout to a SeasonEndAlert: each view is looked up by id in a
 * root view, cast and stored in the target's fields. The back image, continue button and back
 * button also get click listeners that forward to the target's handler methods. The binding is
 * made once in the constructor and undone once by unbind, which clears the target's view fields
 * and removes the three listeners.
 */
package com.taldetix.htwettoe.cropDiary;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.digitalCommunity.view.ShowMessageViewPod;

public class SeasonEndAlert_ViewBinding implements Unbinder {
  /**
   * Holds the bound object until unbind; a null value means the bindings were already cleared, so
   * a second unbind throws.
   */
  public SeasonEndAlert target;

  /**
   * The clickable views are kept here, apart from the target's fields, so unbind can still reach
   * them to remove their listeners after those fields are set to null.
   */
  public View viewBack;

  public View viewBtnContinue;

  public View viewBtnBack;

  @UiThread
  public SeasonEndAlert_ViewBinding(SeasonEndAlert target) {
    // Uses the target's window decor view as the search root, so the layout must already be set on
    // that window before this runs, or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeasonEndAlert_ViewBinding(final SeasonEndAlert target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this field and method when the id is
    // missing from the layout, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'clickedBack'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // The debouncing listener ignores further taps on any debounced view until it re-enables
    // itself on the main thread, so a quick double tap calls clickedBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onContinueClick'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    viewBtnContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClick();
      }
    });
    // This button is a different view from the 'back' image above: it has its own id, field and
    // handler (onBtnBackClick, not clickedBack).
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'back_btn' and method 'onBtnBackClick'");
    target.back_btn = Utils.castView(view, R.id.btn_back, "field 'back_btn'", Button.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnBackClick();
      }
    });
    // The remaining views have no listeners; findRequiredViewAsType finds and casts in one step
    // and throws if the id is missing or the view is of another type.
    target.crop_image_view = Utils.findRequiredViewAsType(source, R.id.crop_image, "field 'crop_image_view'", ImageView.class);
    target.sure_season_end_view = Utils.findRequiredViewAsType(source, R.id.sure_season_end_view, "field 'sure_season_end_view'", TextView.class);
    target.you_still_have_view = Utils.findRequiredViewAsType(source, R.id.you_still_have, "field 'you_still_have_view'", TextView.class);
    target.task_to_do_view = Utils.findRequiredViewAsType(source, R.id.task_to_do, "field 'task_to_do_view'", TextView.class);
    target.showMessageViewPod = Utils.findRequiredViewAsType(source, R.id.showmessageview, "field 'showMessageViewPod'", ShowMessageViewPod.class);
    target.mainPage = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mainPage'", RelativeLayout.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.stage = Utils.findRequiredViewAsType(source, R.id.stage, "field 'stage'", TextView.class);
    target.how_much_earn = Utils.findRequiredViewAsType(source, R.id.how_much_earn, "field 'how_much_earn'", TextView.class);
    target.earn_amt = Utils.findRequiredViewAsType(source, R.id.earn_amt, "field 'earn_amt'", EditText.class);
    target.pay_unit = Utils.findRequiredViewAsType(source, R.id.pay_unit, "field 'pay_unit'", TextView.class);
    target.how_did = Utils.findRequiredViewAsType(source, R.id.how_did, "field 'how_did'", TextView.class);
    target.choose_one = Utils.findRequiredViewAsType(source, R.id.choose_one, "field 'choose_one'", TextView.class);
    target.todo_list_container = Utils.findRequiredViewAsType(source, R.id.todo_list_container, "field 'todo_list_container'", RecyclerView.class);
    target.first_flow = Utils.findRequiredViewAsType(source, R.id.first_flow, "field 'first_flow'", LinearLayout.class);
    target.second_flow = Utils.findRequiredViewAsType(source, R.id.second_flow, "field 'second_flow'", LinearLayout.class);
    target.third_flow = Utils.findRequiredViewAsType(source, R.id.third_flow, "field 'third_flow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so its fields can still be
    // nulled below.
    SeasonEndAlert target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.btnContinue = null;
    target.back_btn = null;
    target.crop_image_view = null;
    target.sure_season_end_view = null;
    target.you_still_have_view = null;
    target.task_to_do_view = null;
    target.showMessageViewPod = null;
    target.mainPage = null;
    target.progress_bar = null;
    target.footer = null;
    target.title = null;
    target.stage = null;
    target.how_much_earn = null;
    target.earn_amt = null;
    target.pay_unit = null;
    target.how_did = null;
    target.choose_one = null;
    target.todo_list_container = null;
    target.first_flow = null;
    target.second_flow = null;
    target.third_flow = null;

    // Listeners are removed through the saved views, since the target's matching fields were
    // nulled above.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBtnContinue.setOnClickListener(null);
    viewBtnContinue = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
