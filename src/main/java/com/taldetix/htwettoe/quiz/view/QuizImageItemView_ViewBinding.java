/*
 * Attaches the eighteen child views of a QuizImageItemView. It looks up each one by id under a
 * source view and stores it in the matching public field of the target. unbind then nulls those
 * same eighteen fields along with the target reference, so the pair must run in that order and
 * unbind only once.
 */
package com.taldetix.htwettoe.quiz.view;

import android.view.View;
import android.widget.ImageView;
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

public class QuizImageItemView_ViewBinding implements Unbinder {
  public QuizImageItemView target;

  @UiThread
  public QuizImageItemView_ViewBinding(QuizImageItemView target) {
    // With one argument the target is its own source, the same lookup that ButterKnife.bind(this,
    // this) in onFinishInflate asks for.
    this(target, target);
  }

  @UiThread
  public QuizImageItemView_ViewBinding(QuizImageItemView target, View source) {
    this.target = target;

    // Each lookup throws, with the field name in the message, if the id is not under source or the
    // view has another class, so every id listed here must exist in the inflated layout.
    target.quiz_image_gridview = Utils.findRequiredViewAsType(source, R.id.quiz_image_gridview, "field 'quiz_image_gridview'", RecyclerView.class);
    target.opacity_data_layout = Utils.findRequiredViewAsType(source, R.id.opacity_data_layout, "field 'opacity_data_layout'", LinearLayout.class);
    target.noti_message_quiz = Utils.findRequiredViewAsType(source, R.id.noti_message_quiz, "field 'noti_message_quiz'", TextView.class);
    target.quiz_title = Utils.findRequiredViewAsType(source, R.id.quiz_title, "field 'quiz_title'", TextView.class);
    target.information_layout = Utils.findRequiredViewAsType(source, R.id.information_layout, "field 'information_layout'", LinearLayout.class);
    // Field and id names differ here (quiz_layout and quizlayout) and for answer_button
    // (answerbtn), so a rename must change both places.
    target.quiz_layout = Utils.findRequiredViewAsType(source, R.id.quizlayout, "field 'quiz_layout'", LinearLayout.class);
    target.advertisorImage = Utils.findRequiredViewAsType(source, R.id.advertisor_image, "field 'advertisorImage'", ImageView.class);
    target.adsCompany = Utils.findRequiredViewAsType(source, R.id.ads_company, "field 'adsCompany'", TextView.class);
    target.answer_button = Utils.findRequiredViewAsType(source, R.id.answerbtn, "field 'answer_button'", TextView.class);
    target.ads_type = Utils.findRequiredViewAsType(source, R.id.ads_type, "field 'ads_type'", TextView.class);
    target.adsDesc = Utils.findRequiredViewAsType(source, R.id.ads_desc, "field 'adsDesc'", TextView.class);
    target.likeView = Utils.findRequiredViewAsType(source, R.id.like_view, "field 'likeView'", LikeView.class);
    target.commentView = Utils.findRequiredViewAsType(source, R.id.comment_view, "field 'commentView'", CommentView.class);
    target.shareView = Utils.findRequiredViewAsType(source, R.id.share_view, "field 'shareView'", ShareView.class);
    // quizImageBottomLine is declared as a plain View, so it is looked up without a class check.
    target.quizImageBottomLine = Utils.findRequiredView(source, R.id.quiz_image_bottomLine, "field 'quizImageBottomLine'");
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
    target.quiz_image_cardview = Utils.findRequiredViewAsType(source, R.id.quiz_image_cardview, "field 'quiz_image_cardview'", CardView.class);
    target.ads_question_image = Utils.findRequiredViewAsType(source, R.id.ads_question_image, "field 'ads_question_image'", RatioImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuizImageItemView target = this.target;
    // The target reference is cleared before the fields are, so a second call always finds null
    // and throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the target, such as a later bind or a click handler
    // set up in bind, meets null.
    target.quiz_image_gridview = null;
    target.opacity_data_layout = null;
    target.noti_message_quiz = null;
    target.quiz_title = null;
    target.information_layout = null;
    target.quiz_layout = null;
    target.advertisorImage = null;
    target.adsCompany = null;
    target.answer_button = null;
    target.ads_type = null;
    target.adsDesc = null;
    target.likeView = null;
    target.commentView = null;
    target.shareView = null;
    target.quizImageBottomLine = null;
    target.bottomLayout = null;
    target.quiz_image_cardview = null;
    target.ads_question_image = null;
  }
}
