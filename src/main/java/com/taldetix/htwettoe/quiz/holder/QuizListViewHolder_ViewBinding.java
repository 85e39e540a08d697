/*
 * Attaches the row's quiz_list view to the holder and detaches it on unbind. unbind can run only
 * once: target is nulled before the field, so a second call throws IllegalStateException.
 */
package com.taldetix.htwettoe.quiz.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.quiz.view.QuizListItem;

public class QuizListViewHolder_ViewBinding implements Unbinder {
    public QuizListViewHolder target;

    @UiThread
    public QuizListViewHolder_ViewBinding(QuizListViewHolder target, View source) {
        this.target = target;

        // Construction fails if the row lacks quiz_list or that view is not a QuizListItem.
        target.quizListHolder = Utils.findRequiredViewAsType(source, R.id.quiz_list, "field 'quizListHolder'", QuizListItem.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuizListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.quizListHolder = null;
    }
}
