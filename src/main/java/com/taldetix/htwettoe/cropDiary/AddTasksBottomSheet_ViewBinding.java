/*
 * Connects AddTasksBottomSheet's @BindView fields and @OnClick methods to the inflated sheet's
 * views, and undoes this in unbind. The constructor looks up each view by id inside source and
 * casts it to the field's type, and a missing or wrongly typed view throws with the description
 * string. Back and btn_continue also get click listeners that call onBackClick and
 * onContinueClick. Both clickable views are kept so that unbind can detach their listeners after
 * clearing the target's fields.
 */
package com.taldetix.htwettoe.cropDiary;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class AddTasksBottomSheet_ViewBinding implements Unbinder {
  public AddTasksBottomSheet target;

  public View viewBack;

  public View viewContinue;

  @UiThread
  public AddTasksBottomSheet_ViewBinding(final AddTasksBottomSheet target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // ButterKnife's debouncing listener drops a click arriving before the previous one has been
    // handled, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", TextView.class);
    target.todo_list_container = Utils.findRequiredViewAsType(source, R.id.todo_list_container, "field 'todo_list_container'", RecyclerView.class);
    target.form_item_layout = Utils.findRequiredViewAsType(source, R.id.form_item_layout, "field 'form_item_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btn_continue' and method 'onContinueClick'");
    target.btn_continue = Utils.castView(view, R.id.btn_continue, "field 'btn_continue'", Button.class);
    viewContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTasksBottomSheet target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.body = null;
    target.todo_list_container = null;
    target.form_item_layout = null;
    target.btn_continue = null;

    // Removing the listeners means the views no longer hold the sheet through an anonymous
    // listener.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewContinue.setOnClickListener(null);
    viewContinue = null;
  }
}
