/*
 * Connects SingleCommentFeedbackView's fields to its child views by id. It wires three of them,
 * the answer text, the commented photo and the like layout, to click handlers on the view. Each
 * required lookup throws at bind time if the id is missing or the view has the wrong type. The
 * three clickable views are also kept in this object's own fields, because unbind needs them to
 * detach listeners after the target's fields are cleared; unbind may run only once.
 */
package com.taldetix.htwettoe.postQuestion.view;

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
import com.taldetix.htwettoe.general.view.HTMLTextView.HtmlTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class SingleCommentFeedbackView_ViewBinding implements Unbinder {
  public SingleCommentFeedbackView target;

  /**
   * Kept so unbind can remove the answer text's listener after the target's own field has been
   * nulled.
   */
  public View answerTextView;

  public View commentedPhotoView;

  public View likeLayoutView;

  @UiThread
  public SingleCommentFeedbackView_ViewBinding(SingleCommentFeedbackView target) {
    this(target, target);
  }

  @UiThread
  public SingleCommentFeedbackView_ViewBinding(final SingleCommentFeedbackView target,
      View source) {
    this.target = target;

    // Reused for each clickable view. It is found as a plain View, then cast into the target
    // field, so the same object also receives the listener.
    View view;
    target.userPhoto = Utils.findRequiredViewAsType(source, R.id.user_photo, "field 'userPhoto'", CircleImageView.class);
    target.badge_image = Utils.findRequiredViewAsType(source, R.id.img_roll, "field 'badge_image'", ImageView.class);
    target.badge_borderlayout = Utils.findRequiredViewAsType(source, R.id.badge_borderlayout, "field 'badge_borderlayout'", LinearLayout.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.username, "field 'userName'", TextView.class);
    target.officialName = Utils.findRequiredViewAsType(source, R.id.official_name, "field 'officialName'", TextView.class);
    // The description names both the field and the handler, so a lookup failure message points at
    // either.
    view = Utils.findRequiredView(source, R.id.user_answer_text, "field 'userAnswerText' and method 'onAnswerTextClick'");
    target.userAnswerText = Utils.castView(view, R.id.user_answer_text, "field 'userAnswerText'", HtmlTextView.class);
    answerTextView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one's reset has
    // run on the main thread, so rapid repeated taps call onAnswerTextClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnswerTextClick();
      }
    });
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtdate, "field 'txtDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commented_photo, "field 'commentedPhoto' and method 'onCommentedPhotoClick'");
    target.commentedPhoto = Utils.castView(view, R.id.commented_photo, "field 'commentedPhoto'", ImageView.class);
    commentedPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentedPhotoClick();
      }
    });
    // Bound as a plain View with no type check, so any view with this id satisfies it.
    target.isOfficial = Utils.findRequiredView(source, R.id.isofficial, "field 'isOfficial'");
    target.txtLike = Utils.findRequiredViewAsType(source, R.id.txtlike, "field 'txtLike'", TextView.class);
    target.txtLikeCount = Utils.findRequiredViewAsType(source, R.id.txt_like_count, "field 'txtLikeCount'", TextView.class);
    target.layoutbg = Utils.findRequiredViewAsType(source, R.id.layoutbg, "field 'layoutbg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.like_layout, "field 'likeLayout' and method 'onLikeLayoutClick'");
    target.likeLayout = Utils.castView(view, R.id.like_layout, "field 'likeLayout'", LinearLayout.class);
    likeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLikeLayoutClick();
      }
    });
    target.answerLayout = Utils.findRequiredViewAsType(source, R.id.answer_layout, "field 'answerLayout'", LinearLayout.class);
    target.commentActionLayout = Utils.findRequiredViewAsType(source, R.id.comment_action_layout, "field 'commentActionLayout'", LinearLayout.class);
    target.btnCommentLike = Utils.findRequiredViewAsType(source, R.id.comment_like, "field 'btnCommentLike'", TextView.class);
    target.btnCommentReply = Utils.findRequiredViewAsType(source, R.id.comment_reply, "field 'btnCommentReply'", TextView.class);
    target.commentAge = Utils.findRequiredViewAsType(source, R.id.comment_age, "field 'commentAge'", TextView.class);
    target.commentStatusLayout = Utils.findRequiredViewAsType(source, R.id.comment_status_layout, "field 'commentStatusLayout'", LinearLayout.class);
    target.timestamp = Utils.findRequiredViewAsType(source, R.id.timestamp, "field 'timestamp'", TextView.class);
    target.timeunit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'timeunit'", TextView.class);
    // istimestamp maps to the resource id named view, also as an untyped View.
    target.istimestamp = Utils.findRequiredView(source, R.id.view, "field 'istimestamp'");
    target.badge_type = Utils.findRequiredViewAsType(source, R.id.badge_type, "field 'badge_type'", TextView.class);
    target.seeMore = Utils.findRequiredViewAsType(source, R.id.see_more, "field 'seeMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field before the clears makes a second unbind throw
    // instead of clearing again.
    SingleCommentFeedbackView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userPhoto = null;
    target.badge_image = null;
    target.badge_borderlayout = null;
    target.userName = null;
    target.officialName = null;
    target.userAnswerText = null;
    target.txtDate = null;
    target.commentedPhoto = null;
    target.isOfficial = null;
    target.txtLike = null;
    target.txtLikeCount = null;
    target.layoutbg = null;
    target.likeLayout = null;
    target.answerLayout = null;
    target.commentActionLayout = null;
    target.btnCommentLike = null;
    target.btnCommentReply = null;
    target.commentAge = null;
    target.commentStatusLayout = null;
    target.timestamp = null;
    target.timeunit = null;
    target.istimestamp = null;
    target.badge_type = null;
    target.seeMore = null;

    // The saved views are used here because the target's fields were just nulled. Removing the
    // listeners stops a later tap from calling handlers on an unbound target.
    answerTextView.setOnClickListener(null);
    answerTextView = null;
    commentedPhotoView.setOnClickListener(null);
    commentedPhotoView = null;
    likeLayoutView.setOnClickListener(null);
    likeLayoutView = null;
  }
}
