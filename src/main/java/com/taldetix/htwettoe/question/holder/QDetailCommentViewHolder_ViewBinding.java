/*
 * Connects QDetailCommentViewHolder's feedbackView to its view in the layout, and clears that link
 * on unbind. The lookup fails at construction if the view is missing or of another type, and a
 * second unbind call throws.
 */
package com.taldetix.htwettoe.question.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.CommentFeedbackView;

public class QDetailCommentViewHolder_ViewBinding implements Unbinder {
  public QDetailCommentViewHolder target;

  @UiThread
  public QDetailCommentViewHolder_ViewBinding(QDetailCommentViewHolder target, View source) {
    this.target = target;

    target.feedbackView = Utils.findRequiredViewAsType(source, R.id.feedback_view, "field 'feedbackView'", CommentFeedbackView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QDetailCommentViewHolder target = this.target;
    // Once the binding has been cleared, any further unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the field to null drops the holder's reference into the view tree.
    target.feedbackView = null;
  }
}
