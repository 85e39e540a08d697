/*
 * Wires a MultiQuizItemView to its layout. The constructor looks up each child by id and assigns
 * it to the target's fields. Four of these views also get click listeners that call the target's
 * handlers. unbind then clears the fields and listeners. The binding holds the target and the four
 * clickable views until unbind, so unbind must run once, after the constructor.
 */
package com.taldetix.htwettoe.quiz.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.CommentView;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.ShareView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Assigns the feed card's views by id and routes the clicks on the comment slot, description,
 * card and answer button to their methods.
 */
public class MultiQuizItemView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a second unbind is detected.
   */
  public MultiQuizItemView target;

  /**
   * These four views are kept only so that unbind can detach their click listeners.
   */
  public View commentViewView;
  public View postDescView;
  public View surveyLayoutView;
  public View quizAnswerBtnView;

  @UiThread
  public MultiQuizItemView_ViewBinding(MultiQuizItemView target) {
    // With a single argument, the view is searched inside itself.
    this(target, target);
  }

  @UiThread
  public MultiQuizItemView_ViewBinding(final MultiQuizItemView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has another type; the quoted text names the field
    // in that error.
    target.surveyUser = Utils.findRequiredViewAsType(source, R.id.survey_user, "field 'surveyUser'", TextView.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.survey_photo, "field 'profileImage'", CircleImageView.class);
    target.postType = Utils.findRequiredViewAsType(source, R.id.post_type, "field 'postType'", TextView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
    target.likeView = Utils.findRequiredViewAsType(source, R.id.like_view, "field 'likeView'", LikeView.class);
    target.shareView = Utils.findRequiredViewAsType(source, R.id.share_view, "field 'shareView'", ShareView.class);
    target.multiQuizResultView = Utils.findRequiredViewAsType(source, R.id.multi_quiz_result_view, "field 'multiQuizResultView'", LinearLayout.class);
    target.multiQuizResultBody = Utils.findRequiredViewAsType(source, R.id.multi_quiz_result_body, "field 'multiQuizResultBody'", TextView.class);
    target.opacityDataLayout = Utils.findRequiredViewAsType(source, R.id.opacity_data_layout, "field 'opacityDataLayout'", LinearLayout.class);
    // Found as a plain View first because it is needed both as the typed field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.post_desc, "field 'postDesc' and method 'onPostDescClick'");
    target.postDesc = Utils.castView(view, R.id.post_desc, "field 'postDesc'", TextView.class);
    postDescView = view;
    // ButterKnife's debouncing listener drops a rapid second tap, so a double tap runs the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPostDescClick();
      }
    });
    target.postImg = Utils.findRequiredViewAsType(source, R.id.post_img, "field 'postImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.quiz_answer_btn, "field 'quizAnswerBtn' and method 'onQuizAnswerBtnClick'");
    target.quizAnswerBtn = Utils.castView(view, R.id.quiz_answer_btn, "field 'quizAnswerBtn'", Button.class);
    quizAnswerBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQuizAnswerBtnClick();
      }
    });
    target.multiQuizResultTitle = Utils.findRequiredViewAsType(source, R.id.multi_quiz_result_title, "field 'multiQuizResultTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.comment_view, "field 'commentView' and method 'onCommentViewClick'");
    target.commentView = Utils.castView(view, R.id.comment_view, "field 'commentView'", CommentView.class);
    commentViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommentViewClick();
      }
    });
    // This view has a click handler but no field on the target, so only its listener is set up.
    view = Utils.findRequiredView(source, R.id.survey_layout, "method 'onSurveyLayoutClick'");
    surveyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSurveyLayoutClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiQuizItemView target = this.target;
    // Calling unbind twice throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared so the target no longer holds its child views after unbinding.
    target.surveyUser = null;
    target.profileImage = null;
    target.postType = null;
    target.bottomLayout = null;
    target.likeView = null;
    target.shareView = null;
    target.multiQuizResultView = null;
    target.multiQuizResultBody = null;
    target.opacityDataLayout = null;
    target.postDesc = null;
    target.postImg = null;
    target.quizAnswerBtn = null;
    target.multiQuizResultTitle = null;
    target.commentView = null;

    // Removing the listeners stops the views from calling into the target after it is released.
    commentViewView.setOnClickListener(null);
    commentViewView = null;
    postDescView.setOnClickListener(null);
    postDescView = null;
    surveyLayoutView.setOnClickListener(null);
    surveyLayoutView = null;
    quizAnswerBtnView.setOnClickListener(null);
    quizAnswerBtnView = null;
  }
}
