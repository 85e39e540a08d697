/*
 * Fills each view field of a SingleQuizCheckItemView by looking up its resource id, and clears
 * those fields again on unbind. ButterKnife.bind(this, this) in the view's onFinishInflate creates
 * this binding, so the lookups run against the view's own inflated children. The held target
 * reference is the only state, and it decides whether unbind may still run.
 */
package com.taldetix.htwettoe.quiz.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.CommentView;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.RatioImageView;
import com.taldetix.htwettoe.general.view.ShareView;

import de.hdodenhof.circleimageview.CircleImageView;

public class SingleQuizCheckItemView_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and set to null by unbind(), which marks the bindings as cleared.
     */
    public SingleQuizCheckItemView target;

    @UiThread
    public SingleQuizCheckItemView_ViewBinding(SingleQuizCheckItemView target) {
        // With no separate source, the view's own hierarchy is searched.
        this(target, target);
    }

    @UiThread
    public SingleQuizCheckItemView_ViewBinding(SingleQuizCheckItemView target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing from the source or
        // the view has a different class. A layout that drops any of these ids therefore breaks
        // inflation.
        target.quizView = Utils.findRequiredViewAsType(source, R.id.quizView, "field 'quizView'", LinearLayout.class);
        target.qMainTitle = Utils.findRequiredViewAsType(source, R.id.quiz_main_title, "field 'qMainTitle'", TextView.class);
        target.qTitle = Utils.findRequiredViewAsType(source, R.id.quiz_title, "field 'qTitle'", TextView.class);
        target.qQuestion = Utils.findRequiredViewAsType(source, R.id.quiz_question, "field 'qQuestion'", TextView.class);
        target.quizLogo = Utils.findRequiredViewAsType(source, R.id.quiz_photo, "field 'quizLogo'", CircleImageView.class);
        target.quizImage = Utils.findRequiredViewAsType(source, R.id.quiz_img, "field 'quizImage'", RatioImageView.class);
        target.quizItems = Utils.findRequiredViewAsType(source, R.id.quiz_items_list, "field 'quizItems'", LinearLayout.class);
        target.likeQuiz = Utils.findRequiredViewAsType(source, R.id.like_quiz_view, "field 'likeQuiz'", LikeView.class);
        target.commentQuiz = Utils.findRequiredViewAsType(source, R.id.quiz_comment_view, "field 'commentQuiz'", CommentView.class);
        target.shareView = Utils.findRequiredViewAsType(source, R.id.share_view, "field 'shareView'", ShareView.class);
        target.quizAnswer = Utils.findRequiredViewAsType(source, R.id.quiz_answer_btn, "field 'quizAnswer'", TextView.class);
        target.quizResultView = Utils.findRequiredViewAsType(source, R.id.quiz_result_view, "field 'quizResultView'", LinearLayout.class);
        target.quizResultTitle = Utils.findRequiredViewAsType(source, R.id.quiz_result_title, "field 'quizResultTitle'", TextView.class);
        target.getQuizResultBody = Utils.findRequiredViewAsType(source, R.id.quiz_result_body, "field 'getQuizResultBody'", TextView.class);
        // The plain lookup needs no cast because this field is declared as a View.
        target.quizTextBottomLine = Utils.findRequiredView(source, R.id.quiz_text_bottomLine, "field 'quizTextBottomLine'");
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
        target.quiz_text_cardview = Utils.findRequiredViewAsType(source, R.id.quiz_text_cardview, "field 'quiz_text_cardview'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SingleQuizCheckItemView target = this.target;
        // A second unbind() throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is detached before the fields are cleared, so this binding keeps no reference
        // to the view.
        this.target = null;

        target.quizView = null;
        target.qMainTitle = null;
        target.qTitle = null;
        target.qQuestion = null;
        target.quizLogo = null;
        target.quizImage = null;
        target.quizItems = null;
        target.likeQuiz = null;
        target.commentQuiz = null;
        target.shareView = null;
        target.quizAnswer = null;
        target.quizResultView = null;
        target.quizResultTitle = null;
        target.getQuizResultBody = null;
        target.quizTextBottomLine = null;
        target.bottomLayout = null;
        target.quiz_text_cardview = null;
    }
}
