/*
 * Connects the single post_list container of a QuestionPostVH by id and clears it on unbind, which
 * may run only once.
 */
package com.taldetix.htwettoe.postQuestion.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class QuestionPostVH_ViewBinding implements Unbinder {
    public QuestionPostVH target;

    @UiThread
    public QuestionPostVH_ViewBinding(QuestionPostVH target, View source) {
        this.target = target;

        // Throws if post_list is missing from the row or is not a LinearLayout.
        target.post_list = Utils.findRequiredViewAsType(source, R.id.post_list, "field 'post_list'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling the target first makes a second unbind throw at the check.
        QuestionPostVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.post_list = null;
    }
}
