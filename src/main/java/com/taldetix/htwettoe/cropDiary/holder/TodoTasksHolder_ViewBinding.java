/*
 * Looks up the LinearLayout with id list under a source view and assigns it to the holder's list
 * field. It nulls that field on unbind, and a second unbind throws.
 */
package com.taldetix.htwettoe.cropDiary.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class TodoTasksHolder_ViewBinding implements Unbinder {
  public TodoTasksHolder target;

  @UiThread
  public TodoTasksHolder_ViewBinding(TodoTasksHolder target, View source) {
    this.target = target;

    // The lookup fails if the view is absent or is not a LinearLayout.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodoTasksHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}
