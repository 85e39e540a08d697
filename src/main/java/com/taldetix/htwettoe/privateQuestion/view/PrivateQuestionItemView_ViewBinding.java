/*
 * Connects a private-question item layout to PrivateQuestionItemView by looking up each view by
 * resource ID and storing it in the matching field of the target. The constructor requires every
 * view to exist with the expected type; ButterKnife's Utils throws, naming the field, when one is
 * missing or of the wrong type. Two views also get click handlers: the comment view calls
 * onCommentClick and the card calls cardViewClick. unbind reverses all of this and may run only
 * once per binding.
 */
package com.taldetix.htwettoe.privateQuestion.view;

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

public class PrivateQuestionItemView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the marker that the bindings have been cleared.
   */
  public PrivateQuestionItemView target;

  /**
   * Kept only so that unbind can detach the click listener set on this view.
   */
  public View commentClickView;

  public View cardClickView;

  /**
   * Uses the item view itself as the root to search, for when the layout is already inflated into
   * the target.
   */
  @UiThread
  public PrivateQuestionItemView_ViewBinding(PrivateQuestionItemView target) {
    this(target, target);
  }

  @UiThread
  public PrivateQuestionItemView_ViewBinding(final PrivateQuestionItemView target, View source) {
    this.target = target;

    View view;
    // The string argument only feeds the error message that is raised if R.id.edit_delete is
    // missing or is not an ImageView.
    target.editDelete = Utils.findRequiredViewAsType(source, R.id.edit_delete, "field 'editDelete'", ImageView.class);
    target.user_photo = Utils.findRequiredViewAsType(source, R.id.user_photo, "field 'user_photo'", CircleImageView.class);
    target.badge_image = Utils.findRequiredViewAsType(source, R.id.img_roll, "field 'badge_image'", ImageView.class);
    target.questionUserName = Utils.findRequiredViewAsType(source, R.id.question_user_name, "field 'questionUserName'", TextView.class);
    target.postDate = Utils.findRequiredViewAsType(source, R.id.post_date, "field 'postDate'", TextView.class);
    target.postLocation = Utils.findRequiredViewAsType(source, R.id.location, "field 'postLocation'", TextView.class);
    target.privateText = Utils.findRequiredViewAsType(source, R.id.q_text, "field 'privateText'", TextView.class);
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.image_layout, "field 'imageLayout'", RelativeLayout.class);
    target.likeView = Utils.findRequiredViewAsType(source, R.id.like_view, "field 'likeView'", LikeView.class);
    // The view is looked up once, without a type, because it serves both as the commentView field
    // and as the click source. castView then checks that it is a CommentView.
    view = Utils.findRequiredView(source, R.id.comment_view, "field 'commentView' and method 'onCommentClick'");
    target.commentView = Utils.castView(view, R.id.comment_view, "field 'commentView'", CommentView.class);
    commentClickView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // opens comments once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentClick();
      }
    });
    target.saveView = Utils.findRequiredViewAsType(source, R.id.save_view, "field 'saveView'", SaveView.class);
    view = Utils.findRequiredView(source, R.id.cardView, "field 'privateCard' and method 'cardViewClick'");
    target.privateCard = Utils.castView(view, R.id.cardView, "field 'privateCard'", CardView.class);
    cardClickView = view;
    // Same debounced pattern for the whole card, which calls cardViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardViewClick();
      }
    });
    // Bound as a plain View, with no type check, because only the base type is needed.
    target.islocation = Utils.findRequiredView(source, R.id.view2, "field 'islocation'");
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
    target.singleComment = Utils.findRequiredViewAsType(source, R.id.single_comment_feedback, "field 'singleComment'", SingleCommentFeedbackView.class);
    target.bottomLine = Utils.findRequiredView(source, R.id.bottomLine, "field 'bottomLine'");
    target.data_list_image = Utils.findRequiredViewAsType(source, R.id.data_list_image, "field 'data_list_image'", RatioImageView.class);
    target.single_image_layout = Utils.findRequiredViewAsType(source, R.id.single_image_layout, "field 'single_image_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateQuestionItemView target = this.target;
    // A second call throws rather than silently doing nothing, because target was set to null by
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editDelete = null;
    target.user_photo = null;
    target.badge_image = null;
    target.questionUserName = null;
    target.postDate = null;
    target.postLocation = null;
    target.privateText = null;
    target.imageLayout = null;
    target.likeView = null;
    target.commentView = null;
    target.saveView = null;
    target.privateCard = null;
    target.islocation = null;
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
    target.singleComment = null;
    target.bottomLine = null;
    target.data_list_image = null;
    target.single_image_layout = null;

    // The anonymous listeners hold target, so clearing them stops the views from keeping the item
    // view reachable after unbinding.
    commentClickView.setOnClickListener(null);
    commentClickView = null;
    cardClickView.setOnClickListener(null);
    cardClickView = null;
  }
}
