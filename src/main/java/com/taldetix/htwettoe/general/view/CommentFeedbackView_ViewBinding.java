/*
 * Connects a CommentFeedbackView to its inflated children. The constructor looks up each required
 * view by id, casts it into the matching field and attaches debounced click listeners that call
 * the view's four click methods. The clickable views are also kept here so unbind can detach their
 * listeners. unbind clears every field it set and may run only once; a second call throws
 * IllegalStateException.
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
import com.taldetix.htwettoe.general.view.HTMLTextView.HtmlTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instantiated when the view calls ButterKnife.bind with itself as both target and source.
 */
public class CommentFeedbackView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to detect a repeated call.
   */
  public CommentFeedbackView target;

  /**
   * Kept apart from the target field because unbind clears the target fields first and still needs
   * this view to remove its listener.
   */
  public View userAnswerTextView;

  public View commentedPhotoView;

  public View likeLayoutView;

  public View seeMoreView;

  @UiThread
  public CommentFeedbackView_ViewBinding(CommentFeedbackView target) {
    // The view itself is the source, so ids are searched in its own hierarchy.
    this(target, target);
  }

  @UiThread
  public CommentFeedbackView_ViewBinding(final CommentFeedbackView target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws if the id is missing, so a layout without any of these ids
    // fails here; the quoted text names the field in that error.
    target.userPhoto = Utils.findRequiredViewAsType(source, R.id.user_photo, "field 'userPhoto'", CircleImageView.class);
    target.badge_image = Utils.findRequiredViewAsType(source, R.id.img_roll, "field 'badge_image'", ImageView.class);
    target.badge_borderlayout = Utils.findRequiredViewAsType(source, R.id.badge_borderlayout, "field 'badge_borderlayout'", LinearLayout.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.username, "field 'userName'", TextView.class);
    target.officialName = Utils.findRequiredViewAsType(source, R.id.official_name, "field 'officialName'", TextView.class);
    // Views with click methods are found once, cast for the field, stored for unbind and given a
    // DebouncingOnClickListener, which suppresses rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.user_answer_text, "field 'userAnswerText' and method 'userAnswerClick'");
    target.userAnswerText = Utils.castView(view, R.id.user_answer_text, "field 'userAnswerText'", HtmlTextView.class);
    userAnswerTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userAnswerClick();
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
    // Looked up without a cast because the field is a plain View.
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
    target.timestamp = Utils.findRequiredViewAsType(source, R.id.timestamp, "field 'timestamp'", TextView.class);
    target.timeunit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'timeunit'", TextView.class);
    target.istimestamp = Utils.findRequiredView(source, R.id.view, "field 'istimestamp'");
    target.badge_type = Utils.findRequiredViewAsType(source, R.id.badge_type, "field 'badge_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.see_more, "field 'seeMore' and method 'onSeeMoreClick'");
    target.seeMore = Utils.castView(view, R.id.see_more, "field 'seeMore'", TextView.class);
    seeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeeMoreClick();
      }
    });
    target.deeplinkPreviewLayout = Utils.findRequiredViewAsType(source, R.id.deeplink_preview_layout, "field 'deeplinkPreviewLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentFeedbackView target = this.target;
    // Guards against a second unbind, since the fields below would already be null.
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
    target.timestamp = null;
    target.timeunit = null;
    target.istimestamp = null;
    target.badge_type = null;
    target.seeMore = null;
    target.deeplinkPreviewLayout = null;

    // Listeners are removed so the detached views no longer call back into the view.
    userAnswerTextView.setOnClickListener(null);
    userAnswerTextView = null;
    commentedPhotoView.setOnClickListener(null);
    commentedPhotoView = null;
    likeLayoutView.setOnClickListener(null);
    likeLayoutView = null;
    seeMoreView.setOnClickListener(null);
    seeMoreView = null;
  }
}
