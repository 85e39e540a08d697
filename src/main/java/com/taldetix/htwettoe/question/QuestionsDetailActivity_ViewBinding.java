/*
 * Finds each view the question detail activity needs under a root view, stores it in the matching
 * activity field, and sets all those fields back to null on unbind. The one-argument constructor
 * uses the window's decor view as the root, so the activity's content view must already be set.
 * Every lookup is required: a missing id or a view of the wrong type raises an exception whose
 * message names the field. unbind may run only once per binding.
 */
package com.taldetix.htwettoe.question;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.digitalCommunity.view.ShowMessageViewPod;
import com.taldetix.htwettoe.general.view.CommentView;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.SaveView;
import com.taldetix.htwettoe.general.view.SentCommentView;
import com.facebook.shimmer.ShimmerFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import me.myatminsoe.mdetect.MMTextView;

public class QuestionsDetailActivity_ViewBinding implements Unbinder {
  public QuestionsDetailActivity target;

  @UiThread
  public QuestionsDetailActivity_ViewBinding(QuestionsDetailActivity target) {
    // The decor view covers the whole window, so views anywhere in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups start at source, so a caller can bind against a view other than the window.
   */
  @UiThread
  public QuestionsDetailActivity_ViewBinding(QuestionsDetailActivity target, View source) {
    this.target = target;

    // The quoted text is used only in the error message when a lookup fails. Keep it in step if a
    // field is renamed.
    target.postItemList = Utils.findRequiredViewAsType(source, R.id.post_popup_item_list, "field 'postItemList'", RecyclerView.class);
    target.mainScroll = Utils.findRequiredViewAsType(source, R.id.answer_main_scroll, "field 'mainScroll'", NestedScrollView.class);
    target.user_answer_list = Utils.findRequiredViewAsType(source, R.id.user_answer_list, "field 'user_answer_list'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.likeView = Utils.findRequiredViewAsType(source, R.id.like_view, "field 'likeView'", LikeView.class);
    target.commentView = Utils.findRequiredViewAsType(source, R.id.comment_view, "field 'commentView'", CommentView.class);
    // This is bound as a plain View, without a type check, so any view type with this id is
    // accepted.
    target.commentSectionView = Utils.findRequiredView(source, R.id.commentsessionview, "field 'commentSectionView'");
    target.saveView = Utils.findRequiredViewAsType(source, R.id.save_view, "field 'saveView'", SaveView.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.user_photo, "field 'profileImage'", CircleImageView.class);
    target.badge_image = Utils.findRequiredViewAsType(source, R.id.img_roll, "field 'badge_image'", ImageView.class);
    target.badge_borderlayout = Utils.findRequiredViewAsType(source, R.id.badge_borderlayout, "field 'badge_borderlayout'", LinearLayout.class);
    target.questiontxt = Utils.findRequiredViewAsType(source, R.id.question_name, "field 'questiontxt'", TextView.class);
    target.loading_circle = Utils.findRequiredViewAsType(source, R.id.loadingPanel, "field 'loading_circle'", RelativeLayout.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.question_user, "field 'username'", TextView.class);
    target.postdate = Utils.findRequiredViewAsType(source, R.id.post_date, "field 'postdate'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.question_official = Utils.findRequiredViewAsType(source, R.id.question_official, "field 'question_official'", TextView.class);
    // isofficial, like islocation and istimestamp below, is bound as a plain View; only its
    // presence is required.
    target.isofficial = Utils.findRequiredView(source, R.id.isofficial, "field 'isofficial'");
    // The field name differs from its id: islocation is bound to R.id.view2. Changing that id in
    // the layout means changing it here too.
    target.islocation = Utils.findRequiredView(source, R.id.view2, "field 'islocation'");
    target.commentSection = Utils.findRequiredViewAsType(source, R.id.comment_section, "field 'commentSection'", SentCommentView.class);
    target.headertitle = Utils.findRequiredViewAsType(source, R.id.catalog_title, "field 'headertitle'", MMTextView.class);
    target.cataloglist = Utils.findRequiredViewAsType(source, R.id.product_cataloglist, "field 'cataloglist'", RecyclerView.class);
    target.catalogsView = Utils.findRequiredViewAsType(source, R.id.catalogsview, "field 'catalogsView'", LinearLayout.class);
    // The field name differs from its id: istimestamp is bound to R.id.view.
    target.istimestamp = Utils.findRequiredView(source, R.id.view, "field 'istimestamp'");
    target.time_stamp = Utils.findRequiredViewAsType(source, R.id.time_stamp, "field 'time_stamp'", TextView.class);
    target.timeunit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'timeunit'", TextView.class);
    target.saveOffline = Utils.findRequiredViewAsType(source, R.id.save_offline, "field 'saveOffline'", ImageView.class);
    // This must be a ShimmerFrameLayout in the layout, or the typed lookup fails.
    target.mShimmerViewContainer = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'mShimmerViewContainer'", ShimmerFrameLayout.class);
    target.shimmerItemLayout = Utils.findRequiredViewAsType(source, R.id.shimmerItemLayout, "field 'shimmerItemLayout'", LinearLayout.class);
    target.badge_type = Utils.findRequiredViewAsType(source, R.id.badge_type, "field 'badge_type'", TextView.class);
    target.noPostText = Utils.findRequiredViewAsType(source, R.id.txt_no_post, "field 'noPostText'", TextView.class);
    // This is the last lookup. A field added to the activity must be bound here and also cleared
    // in unbind.
    target.showMessageViewPod = Utils.findRequiredViewAsType(source, R.id.showmessageview, "field 'showMessageViewPod'", ShowMessageViewPod.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionsDetailActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared before the fields, so even if a later line fails, a
    // repeat call still takes the guard above.
    this.target = null;

    // Setting every bound field to null means the activity keeps no references to its views after
    // unbind. Any field added above needs a matching line here.
    target.postItemList = null;
    target.mainScroll = null;
    target.user_answer_list = null;
    target.toolbar = null;
    target.toolbarTitle = null;
    target.likeView = null;
    target.commentView = null;
    target.commentSectionView = null;
    target.saveView = null;
    target.profileImage = null;
    target.badge_image = null;
    target.badge_borderlayout = null;
    target.questiontxt = null;
    target.loading_circle = null;
    target.username = null;
    target.postdate = null;
    target.location = null;
    target.question_official = null;
    target.isofficial = null;
    target.islocation = null;
    target.commentSection = null;
    target.headertitle = null;
    target.cataloglist = null;
    target.catalogsView = null;
    target.istimestamp = null;
    target.time_stamp = null;
    target.timeunit = null;
    target.saveOffline = null;
    target.mShimmerViewContainer = null;
    target.shimmerItemLayout = null;
    target.badge_type = null;
    target.noPostText = null;
    // After this, every view field on the activity is null, so activity code that runs after
    // unbind must not use them.
    target.showMessageViewPod = null;
  }
}
