/*
 * Finds EducationCommentViewHolder's feedback view by id in the given row view and assigns it,
 * requiring that it be a CommentFeedbackView. unbind sets the field and the stored target to null,
 * and calling it again then throws IllegalStateException instead of doing nothing.
 */
package com.taldetix.htwettoe.education.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.CommentFeedbackView;

public class EducationCommentViewHolder_ViewBinding implements Unbinder {
    public EducationCommentViewHolder target;

    @UiThread
    public EducationCommentViewHolder_ViewBinding(EducationCommentViewHolder target, View source) {
        this.target = target;

        target.feedbackView = Utils.findRequiredViewAsType(source, R.id.feedback_view, "field 'feedbackView'", CommentFeedbackView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EducationCommentViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.feedbackView = null;
    }
}
