/*
 * Connects QDHeaderViewHolder's questionHeaderItem to its view in the layout, and clears that link
 * on unbind. The lookup fails at construction if the view is missing or of another type, and
 * unbind may run only once.
 */
package com.taldetix.htwettoe.question.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.question.view.QDetailHeaderView;

public class QDHeaderViewHolder_ViewBinding implements Unbinder {
  public QDHeaderViewHolder target;

  @UiThread
  public QDHeaderViewHolder_ViewBinding(QDHeaderViewHolder target, View source) {
    this.target = target;

    target.questionHeaderItem = Utils.findRequiredViewAsType(source, R.id.qd_item_view, "field 'questionHeaderItem'", QDetailHeaderView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QDHeaderViewHolder target = this.target;
    // Once the binding has been cleared, any further unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the field to null drops the holder's reference into the view tree.
    target.questionHeaderItem = null;
  }
}
