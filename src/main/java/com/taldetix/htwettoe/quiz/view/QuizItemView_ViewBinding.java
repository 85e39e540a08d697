/*
 * Connects each view field of a QuizItemView to the child with the matching resource id, and later
 * clears those references. The constructor looks every id up in the source view and throws if one
 * is missing or has an unexpected type, so the layout must contain all seventeen ids. unbind
 * reverses this once, leaving the view's bound fields null.
 */
package com.taldetix.htwettoe.quiz.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.CommentView;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.RatioImageView;
import com.taldetix.htwettoe.general.view.ShareView;

import de.hdodenhof.circleimageview.CircleImageView;

public class QuizItemView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  public QuizItemView target;

  @UiThread
  public QuizItemView_ViewBinding(QuizItemView target) {
    this(target, target);
  }

  @UiThread
  public QuizItemView_ViewBinding(QuizItemView target, View source) {
    this.target = target;

    target.quizView = Utils.findRequiredViewAsType(source, R.id.quizView, "field 'quizView'", LinearLayout.class);
    target.qMainTitle = Utils.findRequiredViewAsType(source, R.id.quiz_main_title, "field 'qMainTitle'", TextView.class);
    target.qTitle = Utils.findRequiredViewAsType(source, R.id.quiz_title, "field 'qTitle'", TextView.class);
    target.qQuestion = Utils.findRequiredViewAsType(source, R.id.quiz_question, "field 'qQuestion'", TextView.class);
    target.quizLogo = Utils.findRequiredViewAsType(source, R.id.quiz_photo, "field 'quizLogo'", CircleImageView.class);
    target.quizImage = Utils.findRequiredViewAsType(source, R.id.quiz_img, "field 'quizImage'", RatioImageView.class);
    target.quizItems = Utils.findRequiredViewAsType(source, R.id.quiz_items_list, "field 'quizItems'", RecyclerView.class);
    target.likeQuiz = Utils.findRequiredViewAsType(source, R.id.like_quiz_view, "field 'likeQuiz'", LikeView.class);
    target.commentQuiz = Utils.findRequiredViewAsType(source, R.id.quiz_comment_view, "field 'commentQuiz'", CommentView.class);
    target.shareView = Utils.findRequiredViewAsType(source, R.id.share_view, "field 'shareView'", ShareView.class);
    target.quizAnswer = Utils.findRequiredViewAsType(source, R.id.quiz_answer_btn, "field 'quizAnswer'", TextView.class);
    target.quizResultView = Utils.findRequiredViewAsType(source, R.id.quiz_result_view, "field 'quizResultView'", LinearLayout.class);
    target.quizResultTitle = Utils.findRequiredViewAsType(source, R.id.quiz_result_title, "field 'quizResultTitle'", TextView.class);
    target.getQuizResultBody = Utils.findRequiredViewAsType(source, R.id.quiz_result_body, "field 'getQuizResultBody'", TextView.class);
    // This is the only lookup with no type cast, because the field is declared as a plain View.
    target.quizTextBottomLine = Utils.findRequiredView(source, R.id.quiz_text_bottomLine, "field 'quizTextBottomLine'");
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
    target.quiz_text_cardview = Utils.findRequiredViewAsType(source, R.id.quiz_text_cardview, "field 'quiz_text_cardview'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuizItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
