/*
 * Attaches CommunityPostItemView's child views and click handlers and detaches them again. The
 * constructor looks up each required id under the source view, checks its class and stores it on
 * the target. For ten of the views it also installs a debouncing click listener that calls a
 * handler method on the target; those ten views are kept in fields here so unbind() can remove the
 * listeners. unbind() may run once: it nulls every target field, then clears each stored listener.
 * Any missing or mistyped id makes construction throw, so the post layout has to provide all of
 * them.
 */
package com.taldetix.htwettoe.digitalCommunity.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.CommentView;
import com.taldetix.htwettoe.general.view.DetailDescriptionView;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.RatioImageView;
import com.taldetix.htwettoe.general.view.ShareView;
import com.taldetix.htwettoe.postQuestion.view.SingleCommentFeedbackView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommunityPostItemView_ViewBinding implements Unbinder {
  /**
   * The target whose fields are filled; unbind() sets this to null to mark the binding as cleared.
   */
  public CommunityPostItemView target;

  /**
   * Views that received a click listener, kept only so unbind() can detach it. see_more has no
   * field on the target and is reachable only through seeMoreView.
   */
  public View communityNameView;
  public View connectOwnerLayoutView;
  public View postTitleView;
  public View postDescView;
  public View imageLayoutView;
  public View postStatusLayoutView;
  public View commentClickView;
  public View singleCommentView;
  public View headerView;
  public View seeMoreView;

  /**
   * Marked for the UI thread because it reads the view tree and sets listeners.
   */
  @UiThread
  public CommunityPostItemView_ViewBinding(CommunityPostItemView target) {
    // Searches the target's own view tree.
    this(target, target);
  }

  @UiThread
  public CommunityPostItemView_ViewBinding(final CommunityPostItemView target, View source) {
    this.target = target;

    // Plain lookups: find the view by id, throw if it is absent or not of the named class, and
    // assign the field.
    target.video_layout = Utils.findRequiredViewAsType(source, R.id.video_layout, "field 'video_layout'", RelativeLayout.class);
    target.single_image_layout = Utils.findRequiredViewAsType(source, R.id.single_image_layout, "field 'single_image_layout'", RelativeLayout.class);
    target.dataListImage = Utils.findRequiredViewAsType(source, R.id.data_list_image, "field 'dataListImage'", RatioImageView.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.user_photo, "field 'profileImage'", CircleImageView.class);
    target.badge_borderlayout = Utils.findRequiredViewAsType(source, R.id.badge_borderlayout, "field 'badge_borderlayout'", LinearLayout.class);
    // Field names and ids need not match: badge_image comes from img_roll, userName from
    // community_user_name and timeUnit from unit. Search by id when editing the layout.
    target.badge_image = Utils.findRequiredViewAsType(source, R.id.img_roll, "field 'badge_image'", ImageView.class);
    target.badgeType = Utils.findRequiredViewAsType(source, R.id.badge_type, "field 'badgeType'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.community_user_name, "field 'userName'", TextView.class);
    // Shared holder for views that get both a field and a handler. findRequiredView fetches the
    // view untyped, castView checks its type for the field, and the same instance then gets the
    // listener.
    View view;
    view = Utils.findRequiredView(source, R.id.community_name, "field 'communityName' and method 'onCommunityNameClick'");
    target.communityName = Utils.castView(view, R.id.community_name, "field 'communityName'", TextView.class);
    communityNameView = view;
    // DebouncingOnClickListener collapses rapid repeat taps, so a quick double tap calls
    // onCommunityNameClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommunityNameClick();
      }
    });
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.postDate = Utils.findRequiredViewAsType(source, R.id.post_date, "field 'postDate'", TextView.class);
    target.timeStamp = Utils.findRequiredViewAsType(source, R.id.time_stamp, "field 'timeStamp'", TextView.class);
    target.timeUnit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'timeUnit'", TextView.class);
    // istimestamp, islocation and bottom_liner are bound as plain View, so any view class under
    // these ids passes the lookup.
    target.istimestamp = Utils.findRequiredView(source, R.id.view, "field 'istimestamp'");
    target.islocation = Utils.findRequiredView(source, R.id.view2, "field 'islocation'");
    target.community_post_cardview = Utils.findRequiredViewAsType(source, R.id.community_post_cardview, "field 'community_post_cardview'", CardView.class);
    target.bottom_liner = Utils.findRequiredView(source, R.id.bottom_liner, "field 'bottom_liner'");
    // Every field-plus-handler view below follows the same four steps; only the id, field, type
    // and target method differ.
    view = Utils.findRequiredView(source, R.id.connect_owner_layout, "field 'connectOwnerLayout' and method 'ClickConnectOwnerLayout'");
    target.connectOwnerLayout = Utils.castView(view, R.id.connect_owner_layout, "field 'connectOwnerLayout'", LinearLayout.class);
    connectOwnerLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ClickConnectOwnerLayout();
      }
    });
    // Handler names are called exactly as declared on the target; renaming one there, such as
    // ClickCommuniyPostTitle, means changing its call here too.
    view = Utils.findRequiredView(source, R.id.post_title, "field 'postTitle' and method 'ClickCommuniyPostTitle'");
    target.postTitle = Utils.castView(view, R.id.post_title, "field 'postTitle'", TextView.class);
    postTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ClickCommuniyPostTitle();
      }
    });
    view = Utils.findRequiredView(source, R.id.community_post_desc, "field 'postDesc' and method 'ClickCommunityPostDesc'");
    target.postDesc = Utils.castView(view, R.id.community_post_desc, "field 'postDesc'", TextView.class);
    postDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ClickCommunityPostDesc();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_layout, "field 'imageLayout' and method 'ClickCommunityPostImage'");
    target.imageLayout = Utils.castView(view, R.id.image_layout, "field 'imageLayout'", RelativeLayout.class);
    imageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ClickCommunityPostImage();
      }
    });
    // btnRemindToSell gets a field only; this binding installs no listener on it.
    target.btnRemindToSell = Utils.findRequiredViewAsType(source, R.id.btn_remind_to_sell, "field 'btnRemindToSell'", Button.class);
    view = Utils.findRequiredView(source, R.id.post_status_layout, "field 'postStatusLayout' and method 'ClickPostStatusLayout'");
    target.postStatusLayout = Utils.castView(view, R.id.post_status_layout, "field 'postStatusLayout'", RelativeLayout.class);
    postStatusLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ClickPostStatusLayout();
      }
    });
    // Like, comment and share counters, likeView and shareView are field-only; no listener is
    // attached to them here.
    target.likeIcon = Utils.findRequiredViewAsType(source, R.id.like_icon, "field 'likeIcon'", ImageView.class);
    target.likeCount = Utils.findRequiredViewAsType(source, R.id.like_count, "field 'likeCount'", TextView.class);
    target.commentCount = Utils.findRequiredViewAsType(source, R.id.comment_count, "field 'commentCount'", TextView.class);
    target.shareCount = Utils.findRequiredViewAsType(source, R.id.share_count, "field 'shareCount'", TextView.class);
    target.likeView = Utils.findRequiredViewAsType(source, R.id.like_view, "field 'likeView'", LikeView.class);
    // The listener view for comment_view is saved as commentClickView, and unbind() clears it
    // under that name.
    view = Utils.findRequiredView(source, R.id.comment_view, "field 'commentView' and method 'onCommentViewClick'");
    target.commentView = Utils.castView(view, R.id.comment_view, "field 'commentView'", CommentView.class);
    commentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentViewClick();
      }
    });
    target.shareView = Utils.findRequiredViewAsType(source, R.id.share_view, "field 'shareView'", ShareView.class);
    view = Utils.findRequiredView(source, R.id.single_comment_feedback, "field 'singleComment' and method 'ClickCommentFeedback'");
    target.singleComment = Utils.castView(view, R.id.single_comment_feedback, "field 'singleComment'", SingleCommentFeedbackView.class);
    singleCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ClickCommentFeedback();
      }
    });
    // detailDescView is checked as a RecyclerView, while dc_detail_desc_view below is a
    // DetailDescriptionView; both ids must exist.
    target.detailDescView = Utils.findRequiredViewAsType(source, R.id.community_detail_desc_view, "field 'detailDescView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.header, "field 'header' and method 'onClickHeader'");
    target.header = Utils.castView(view, R.id.header, "field 'header'", LinearLayout.class);
    headerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHeader();
      }
    });
    target.dc_group_post_edit = Utils.findRequiredViewAsType(source, R.id.dc_group_post_edit, "field 'dc_group_post_edit'", ImageView.class);
    target.dc_detail_desc_view = Utils.findRequiredViewAsType(source, R.id.dc_detail_desc_view, "field 'dc_detail_desc_view'", DetailDescriptionView.class);
    target.videoPhoto = Utils.findRequiredViewAsType(source, R.id.video_photo, "field 'videoPhoto'", ImageView.class);
    target.videoPlayImg = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'videoPlayImg'", ImageView.class);
    // Both a YouTubePlayerView and an ExoPlayer PlayerView are required, together with the video
    // thumbnail, play icon and progress bar, because every lookup runs at construction whatever
    // the post contains.
    target.youTubePlayerView = Utils.findRequiredViewAsType(source, R.id.youtube_view, "field 'youTubePlayerView'", YouTubePlayerView.class);
    target.video_view = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'video_view'", PlayerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.video_progressbar, "field 'progressBar'", ProgressBar.class);
    // see_more is bound for its click only: no field is assigned, so only the id's presence is
    // checked and there is no type check.
    view = Utils.findRequiredView(source, R.id.see_more, "method 'onSeeMoreClick'");
    seeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeeMoreClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Dropping target before clearing the fields makes a repeated unbind() throw
    // IllegalStateException instead of running twice.
    CommunityPostItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, including those of the ten listener views, so none of
    // the target's bound fields point at a child afterwards.
    target.video_layout = null;
    target.single_image_layout = null;
    target.dataListImage = null;
    target.profileImage = null;
    target.badge_borderlayout = null;
    target.badge_image = null;
    target.badgeType = null;
    target.userName = null;
    target.communityName = null;
    target.location = null;
    target.postDate = null;
    target.timeStamp = null;
    target.timeUnit = null;
    target.istimestamp = null;
    target.islocation = null;
    target.community_post_cardview = null;
    target.bottom_liner = null;
    target.connectOwnerLayout = null;
    target.postTitle = null;
    target.postDesc = null;
    target.imageLayout = null;
    target.btnRemindToSell = null;
    target.postStatusLayout = null;
    target.likeIcon = null;
    target.likeCount = null;
    target.commentCount = null;
    target.shareCount = null;
    target.likeView = null;
    target.commentView = null;
    target.shareView = null;
    target.singleComment = null;
    target.detailDescView = null;
    target.header = null;
    target.dc_group_post_edit = null;
    target.dc_detail_desc_view = null;
    target.videoPhoto = null;
    target.videoPlayImg = null;
    target.youTubePlayerView = null;
    target.video_view = null;
    target.progressBar = null;

    // Listeners are removed through the saved views because the target's fields were just nulled;
    // each saved view is then dropped.
    communityNameView.setOnClickListener(null);
    communityNameView = null;
    connectOwnerLayoutView.setOnClickListener(null);
    connectOwnerLayoutView = null;
    postTitleView.setOnClickListener(null);
    postTitleView = null;
    postDescView.setOnClickListener(null);
    postDescView = null;
    imageLayoutView.setOnClickListener(null);
    imageLayoutView = null;
    postStatusLayoutView.setOnClickListener(null);
    postStatusLayoutView = null;
    commentClickView.setOnClickListener(null);
    commentClickView = null;
    singleCommentView.setOnClickListener(null);
    singleCommentView = null;
    headerView.setOnClickListener(null);
    headerView = null;
    seeMoreView.setOnClickListener(null);
    seeMoreView = null;
  }
}
