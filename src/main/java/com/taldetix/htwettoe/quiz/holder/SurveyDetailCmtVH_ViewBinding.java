/*
 * Puts the row's feedback_view into the holder's field and nulls it on unbind. Because target is
 * cleared before the field, only the first unbind succeeds; later calls throw
 * IllegalStateException.
 */
package com.taldetix.htwettoe.quiz.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.CommentFeedbackView;

public class SurveyDetailCmtVH_ViewBinding implements Unbinder {
    public SurveyDetailCmtVH target;

    @UiThread
    public SurveyDetailCmtVH_ViewBinding(SurveyDetailCmtVH target, View source) {
        this.target = target;

        // Construction fails if feedback_view is missing or is not a CommentFeedbackView.
        target.feedbackView = Utils.findRequiredViewAsType(source, R.id.feedback_view, "field 'feedbackView'", CommentFeedbackView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SurveyDetailCmtVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.feedbackView = null;
    }
}
