/*
 * Wires a MultiQuizDetailHeaderView to its layout by finding each view field by id under source
 * and casting it to its declared type. The answer button also gets a click listener that calls
 * onQuizAnswerBtnClick. unbind reverses this by nulling every field and detaching that listener,
 * and it may run only once. Utils.findRequiredViewAsType throws if an id is missing or the view
 * has another type, so the layout must contain all fourteen ids.
 */
package com.taldetix.htwettoe.quiz.view;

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
import com.taldetix.htwettoe.general.view.CommentView;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.ShareView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MultiQuizDetailHeaderView_ViewBinding implements Unbinder {
  public MultiQuizDetailHeaderView target;

  /**
   * The answer button is kept here as a plain View so that unbind can still remove its click
   * listener after the target's fields are cleared.
   */
  public View quizAnswerBtnView;

  @UiThread
  public MultiQuizDetailHeaderView_ViewBinding(MultiQuizDetailHeaderView target) {
    // This one-argument form uses the header view itself as the root for the id lookups.
    this(target, target);
  }

  @UiThread
  public MultiQuizDetailHeaderView_ViewBinding(final MultiQuizDetailHeaderView target, View source) {
    this.target = target;

    target.surveyUser = Utils.findRequiredViewAsType(source, R.id.survey_user, "field 'surveyUser'", TextView.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.survey_photo, "field 'profileImage'", CircleImageView.class);
    target.postDesc = Utils.findRequiredViewAsType(source, R.id.post_desc, "field 'postDesc'", TextView.class);
    // The button is fetched as a View and cast in a separate step because the same reference also
    // receives the click listener and is stored in quizAnswerBtnView.
    View view = Utils.findRequiredView(source, R.id.quiz_answer_btn, "field 'quizAnswerBtn' and method 'onQuizAnswerBtnClick'");
    target.quizAnswerBtn = Utils.castView(view, R.id.quiz_answer_btn, "field 'quizAnswerBtn'", TextView.class);
    quizAnswerBtnView = view;
    // DebouncingOnClickListener drops further clicks until its posted re-enable runs on the main
    // thread. This comes on top of the view disabling the button in onQuizAnswerBtnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQuizAnswerBtnClick();
      }
    });
    target.postType = Utils.findRequiredViewAsType(source, R.id.post_type, "field 'postType'", TextView.class);
    target.likeView = Utils.findRequiredViewAsType(source, R.id.like_view, "field 'likeView'", LikeView.class);
    target.commentView = Utils.findRequiredViewAsType(source, R.id.comment_view, "field 'commentView'", CommentView.class);
    target.shareView = Utils.findRequiredViewAsType(source, R.id.share_view, "field 'shareView'", ShareView.class);
    target.postImg = Utils.findRequiredViewAsType(source, R.id.post_img, "field 'postImg'", ImageView.class);
    target.multiquizBottomLayout = Utils.findRequiredViewAsType(source, R.id.multiquiz_bottom, "field 'multiquizBottomLayout'", LinearLayout.class);
    target.multiQuizResultView = Utils.findRequiredViewAsType(source, R.id.multi_quiz_result_view, "field 'multiQuizResultView'", LinearLayout.class);
    target.multiQuizResultTitle = Utils.findRequiredViewAsType(source, R.id.multi_quiz_result_title, "field 'multiQuizResultTitle'", TextView.class);
    target.multiQuizResultBody = Utils.findRequiredViewAsType(source, R.id.multi_quiz_result_body, "field 'multiQuizResultBody'", TextView.class);
    target.opacityDataLayout = Utils.findRequiredViewAsType(source, R.id.opacity_data_layout, "field 'opacityDataLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiQuizDetailHeaderView target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of writing to the view
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.surveyUser = null;
    target.profileImage = null;
    target.postDesc = null;
    target.quizAnswerBtn = null;
    target.postType = null;
    target.likeView = null;
    target.commentView = null;
    target.shareView = null;
    target.postImg = null;
    target.multiquizBottomLayout = null;
    target.multiQuizResultView = null;
    target.multiQuizResultTitle = null;
    target.multiQuizResultBody = null;
    target.opacityDataLayout = null;

    // The anonymous listener captured target, so removing it means a later tap can no longer call
    // into the header view.
    quizAnswerBtnView.setOnClickListener(null);
    quizAnswerBtnView = null;
  }
}
