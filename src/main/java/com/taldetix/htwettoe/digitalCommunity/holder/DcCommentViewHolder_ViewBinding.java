/*
 * Binds DcCommentViewHolder's feedbackView by id when ButterKnife.bind runs, and nulls it again on
 * unbind.
 */
package com.taldetix.htwettoe.digitalCommunity.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.CommentFeedbackView;

public class DcCommentViewHolder_ViewBinding implements Unbinder {
  public DcCommentViewHolder target;

  @UiThread
  public DcCommentViewHolder_ViewBinding(DcCommentViewHolder target, View source) {
    this.target = target;

    // Throws if feedback_view is absent from the row or is not a CommentFeedbackView.
    target.feedbackView = Utils.findRequiredViewAsType(source, R.id.feedback_view, "field 'feedbackView'", CommentFeedbackView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DcCommentViewHolder target = this.target;
    // Calling unbind twice throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedbackView = null;
  }
}
