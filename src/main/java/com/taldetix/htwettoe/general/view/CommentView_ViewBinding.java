/*
 * Butter Knife binding for CommentView. It looks up the four children by id in a source view,
 * stores them in the target's public fields, and routes butAnswer taps to onButAnswerClick. unbind
 * reverses this once by nulling the fields and detaching the click listener, and it throws on a
 * second call.
 */
package com.taldetix.htwettoe.general.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

/**
 * Looks up the four CommentView children by id. Each lookup throws if the layout lacks the id or
 * the view has another type. Taps on butAnswer call onButAnswerClick.
 */
public class CommentView_ViewBinding implements Unbinder {
    public CommentView target;

    /**
     * Kept only so unbind can remove the click listener from the same view.
     */
    public View butAnswerClickView;

    @UiThread
    public CommentView_ViewBinding(CommentView target) {
        // Searches the target's own children.
        this(target, target);
    }

    @UiThread
    public CommentView_ViewBinding(final CommentView target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.butAnswer, "field 'butAnswer' and method 'onButAnswerClick'");
        target.butAnswer = Utils.castView(view, R.id.butAnswer, "field 'butAnswer'", LinearLayout.class);
        butAnswerClickView = view;
        // DebouncingOnClickListener collapses taps that arrive together, so a rapid double tap
        // reports once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButAnswerClick();
            }
        });
        target.img_answer = Utils.findRequiredViewAsType(source, R.id.img_answer, "field 'img_answer'", ImageView.class);
        target.text_answer = Utils.findRequiredViewAsType(source, R.id.text_answer, "field 'text_answer'", TextView.class);
        target.num_answer = Utils.findRequiredViewAsType(source, R.id.num_answer, "field 'num_answer'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeated unbind throws rather than clearing the fields twice.
        this.target = null;

        target.butAnswer = null;
        target.img_answer = null;
        target.text_answer = null;
        target.num_answer = null;

        butAnswerClickView.setOnClickListener(null);
        butAnswerClickView = null;
    }
}
