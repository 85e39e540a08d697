/*
 * Looks up feedback_view in the row and stores it on the holder, then clears that field on unbind.
 * unbind works only once: it nulls target first, so a second call throws IllegalStateException.
 */
package com.taldetix.htwettoe.quiz.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.CommentFeedbackView;

public class QuizCommentVH_ViewBinding implements Unbinder {
    public QuizCommentVH target;

    @UiThread
    public QuizCommentVH_ViewBinding(QuizCommentVH target, View source) {
        this.target = target;

        // Construction fails if the row has no view with this id or that view is not a
        // CommentFeedbackView.
        target.feedbackView = Utils.findRequiredViewAsType(source, R.id.feedback_view, "field 'feedbackView'", CommentFeedbackView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuizCommentVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.feedbackView = null;
    }
}
