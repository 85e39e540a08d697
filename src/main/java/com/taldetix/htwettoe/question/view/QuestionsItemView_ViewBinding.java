/*
 * Connects QuestionsItemView to its inflated layout. The constructor finds each child view by id
 * in source, casts it to the field's type and stores it on the target. For q_text, comment_view
 * and question_card it also adds debounced click listeners that call onPostClick, onCommentClick
 * and onAudioClick. unbind nulls every injected field, removes those three listeners and may run
 * once per binding.
 */
package com.taldetix.htwettoe.question.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.CommentView;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.RatioImageView;
import com.taldetix.htwettoe.general.view.SaveView;
import com.taldetix.htwettoe.postQuestion.view.SingleCommentFeedbackView;

import de.hdodenhof.circleimageview.CircleImageView;

public class QuestionsItemView_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null target is how a repeated unbind is detected.
   */
  public QuestionsItemView target;

  /**
   * Kept so unbind can remove the click listeners, because unbind nulls the target's own fields
   * before it reaches the listeners.
   */
  public View qTextBound;
  public View commentBound;
  public View questionCardBound;

  /**
   * Searches the view itself for its children, the same pairing as ButterKnife.bind(this, this) in
   * QuestionsItemView.
   */
  @UiThread
  public QuestionsItemView_ViewBinding(QuestionsItemView target) {
    this(target, target);
  }

  /**
   * Must run on the UI thread after the layout has been inflated into source; a missing id or a
   * view of the wrong type throws IllegalStateException naming the field, so a layout mismatch
   * fails here rather than at first use.
   */
  @UiThread
  public QuestionsItemView_ViewBinding(final QuestionsItemView target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method, so the description names both in any
    // error.
    view = Utils.findRequiredView(source, R.id.q_text, "field 'q_text' and method 'onPostClick'");
    target.q_text = Utils.castView(view, R.id.q_text, "field 'q_text'", TextView.class);
    qTextBound = view;
    // DebouncingOnClickListener ignores further taps until a re-enable posted to the main thread
    // has run, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPostClick();
      }
    });
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.user_photo, "field 'profileImage'", CircleImageView.class);
    target.badge_image = Utils.findRequiredViewAsType(source, R.id.img_roll, "field 'badge_image'", ImageView.class);
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.image_layout, "field 'imageLayout'", RelativeLayout.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.postdate = Utils.findRequiredViewAsType(source, R.id.post_date, "field 'postdate'", TextView.class);
    target.question_user = Utils.findRequiredViewAsType(source, R.id.question_user, "field 'question_user'", TextView.class);
    target.likeView = Utils.findRequiredViewAsType(source, R.id.like_view, "field 'likeView'", LikeView.class);
    view = Utils.findRequiredView(source, R.id.comment_view, "field 'commentView' and method 'onCommentClick'");
    target.commentView = Utils.castView(view, R.id.comment_view, "field 'commentView'", CommentView.class);
    commentBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentClick();
      }
    });
    target.saveView = Utils.findRequiredViewAsType(source, R.id.save_view, "field 'saveView'", SaveView.class);
    target.isofficial = Utils.findRequiredView(source, R.id.isofficial, "field 'isofficial'");
    target.islocation = Utils.findRequiredView(source, R.id.view2, "field 'islocation'");
    target.question_officials = Utils.findRequiredViewAsType(source, R.id.question_official, "field 'question_officials'", TextView.class);
    target.istimestamp = Utils.findRequiredView(source, R.id.view, "field 'istimestamp'");
    target.time_stamp = Utils.findRequiredViewAsType(source, R.id.time_stamp, "field 'time_stamp'", TextView.class);
    target.timeunit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'timeunit'", TextView.class);
    target.badge_borderlayout = Utils.findRequiredViewAsType(source, R.id.badge_borderlayout, "field 'badge_borderlayout'", LinearLayout.class);
    target.badge_type = Utils.findRequiredViewAsType(source, R.id.badge_type, "field 'badge_type'", TextView.class);
    target.play_record = Utils.findRequiredViewAsType(source, R.id.play_record, "field 'play_record'", ImageView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.voice_label = Utils.findRequiredViewAsType(source, R.id.voice_label, "field 'voice_label'", TextView.class);
    target.currentime = Utils.findRequiredViewAsType(source, R.id.currentime, "field 'currentime'", TextView.class);
    target.totaltime = Utils.findRequiredViewAsType(source, R.id.totaltime, "field 'totaltime'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekBar'", SeekBar.class);
    target.voice_layout = Utils.findRequiredViewAsType(source, R.id.voice_layout, "field 'voice_layout'", RelativeLayout.class);
    target.audiodetail_layout = Utils.findRequiredViewAsType(source, R.id.audiodetail_layout, "field 'audiodetail_layout'", RelativeLayout.class);
    target.singleComment = Utils.findRequiredViewAsType(source, R.id.single_comment_feedback, "field 'singleComment'", SingleCommentFeedbackView.class);
    // The handler is named onAudioClick, but it opens the post the same way a text tap does.
    view = Utils.findRequiredView(source, R.id.question_card, "field 'questionCard' and method 'onAudioClick'");
    target.questionCard = Utils.castView(view, R.id.question_card, "field 'questionCard'", CardView.class);
    questionCardBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAudioClick();
      }
    });
    target.bottomLine = Utils.findRequiredView(source, R.id.bottomLine, "field 'bottomLine'");
    target.data_list_image = Utils.findRequiredViewAsType(source, R.id.data_list_image, "field 'data_list_image'", RatioImageView.class);
    target.single_image_layout = Utils.findRequiredViewAsType(source, R.id.single_image_layout, "field 'single_image_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionsItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as cleared, so the check above rejects any later
    // call.
    this.target = null;

    // After this, calling bind on the view throws NullPointerException until it is bound again.
    target.q_text = null;
    target.profileImage = null;
    target.badge_image = null;
    target.imageLayout = null;
    target.location = null;
    target.postdate = null;
    target.question_user = null;
    target.likeView = null;
    target.commentView = null;
    target.saveView = null;
    target.isofficial = null;
    target.islocation = null;
    target.question_officials = null;
    target.istimestamp = null;
    target.time_stamp = null;
    target.timeunit = null;
    target.badge_borderlayout = null;
    target.badge_type = null;
    target.play_record = null;
    target.progressbar = null;
    target.voice_label = null;
    target.currentime = null;
    target.totaltime = null;
    target.seekBar = null;
    target.voice_layout = null;
    target.audiodetail_layout = null;
    target.singleComment = null;
    target.questionCard = null;
    target.bottomLine = null;
    target.data_list_image = null;
    target.single_image_layout = null;

    // Listeners are removed through the kept references, since the matching target fields are
    // already null here.
    qTextBound.setOnClickListener(null);
    qTextBound = null;
    commentBound.setOnClickListener(null);
    commentBound = null;
    questionCardBound.setOnClickListener(null);
    questionCardBound = null;
  }
}
