/*
 * Wires a DCPostHeaderZeroView to the views of its layout and releases them again. The constructor
 * looks up each required child by id, casts it, and stores it in the target's public fields. Six
 * of those views also get debounced click listeners that forward to methods on the target. The
 * views that carry listeners are also kept in this object's own fields, so unbind can detach the
 * listeners after it clears every target field. Construction and unbind are each meant to run once
 * per instance, on the UI thread.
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
import com.taldetix.htwettoe.general.view.DetailDescriptionView;
import com.taldetix.htwettoe.general.view.RatioImageView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the bound target until unbind runs; a null target marks the bindings as released, which is
 * how a second unbind is detected.
 */
public class DCPostHeaderZeroView_ViewBinding implements Unbinder {
  public DCPostHeaderZeroView target;

  public View communityNameView;

  public View headerView;

  public View connectOwnerLayoutView;

  public View postTitleView;

  public View postDescView;

  public View imageLayoutView;

  /**
   * Used when the view is its own layout root: the target doubles as the source in which ids are
   * searched.
   */
  @UiThread
  public DCPostHeaderZeroView_ViewBinding(DCPostHeaderZeroView target) {
    this(target, target);
  }

  @UiThread
  public DCPostHeaderZeroView_ViewBinding(final DCPostHeaderZeroView target, View source) {
    this.target = target;

    // Reused for every view that both fills a field and receives a click. Each such block finds
    // the view as a plain View, casts it into the target field, remembers it in the matching field
    // here, and then attaches the listener.
    View view;
    // findRequiredViewAsType throws if the id is absent under source or if the view is not of the
    // given class; the quoted text names the field in that error.
    target.video_layout = Utils.findRequiredViewAsType(source, R.id.video_layout, "field 'video_layout'", RelativeLayout.class);
    target.single_image_layout = Utils.findRequiredViewAsType(source, R.id.single_image_layout, "field 'single_image_layout'", RelativeLayout.class);
    target.dataListImage = Utils.findRequiredViewAsType(source, R.id.data_list_image, "field 'dataListImage'", RatioImageView.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.user_photo, "field 'profileImage'", CircleImageView.class);
    target.badge_borderlayout = Utils.findRequiredViewAsType(source, R.id.badge_borderlayout, "field 'badge_borderlayout'", LinearLayout.class);
    target.badge_image = Utils.findRequiredViewAsType(source, R.id.img_roll, "field 'badge_image'", ImageView.class);
    target.badgeType = Utils.findRequiredViewAsType(source, R.id.badge_type, "field 'badgeType'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.community_user_name, "field 'userName'", TextView.class);
    // The description names both the field and the click method, so an error for a missing id
    // reports both uses.
    view = Utils.findRequiredView(source, R.id.community_name, "field 'communityName' and method 'onCommunityNameClick'");
    target.communityName = Utils.castView(view, R.id.community_name, "field 'communityName'", TextView.class);
    communityNameView = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier click is still being
    // handled, so a fast double tap calls onCommunityNameClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommunityNameClick();
      }
    });
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.postDate = Utils.findRequiredViewAsType(source, R.id.post_date, "field 'postDate'", TextView.class);
    target.timeStamp = Utils.findRequiredViewAsType(source, R.id.time_stamp, "field 'timeStamp'", TextView.class);
    target.timeUnit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'timeUnit'", TextView.class);
    // These two are bound as plain View with no cast, so a view of any type under these ids is
    // accepted.
    target.istimestamp = Utils.findRequiredView(source, R.id.view, "field 'istimestamp'");
    target.islocation = Utils.findRequiredView(source, R.id.view2, "field 'islocation'");
    target.community_post_cardview = Utils.findRequiredViewAsType(source, R.id.community_post_cardview, "field 'community_post_cardview'", CardView.class);
    // Same find, cast, remember and listen sequence as for the community name; taps forward to
    // ClickConnectOwnerLayout.
    view = Utils.findRequiredView(source, R.id.connect_owner_layout, "field 'connectOwnerLayout' and method 'ClickConnectOwnerLayout'");
    target.connectOwnerLayout = Utils.castView(view, R.id.connect_owner_layout, "field 'connectOwnerLayout'", LinearLayout.class);
    connectOwnerLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ClickConnectOwnerLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.post_title, "field 'postTitle' and method 'ClickCommuniyPostTitle'");
    target.postTitle = Utils.castView(view, R.id.post_title, "field 'postTitle'", TextView.class);
    postTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ClickCommuniyPostTitle();
      }
    });
    view = Utils.findRequiredView(source, R.id.community_post_desc, "field 'postDesc' and method 'ClickCommunityPostDesc'");
    target.postDesc = Utils.castView(view, R.id.community_post_desc, "field 'postDesc'", TextView.class);
    postDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ClickCommunityPostDesc();
      }
    });
    // The whole image layout is the tap target for ClickCommunityPostImage, not the image view
    // inside it.
    view = Utils.findRequiredView(source, R.id.image_layout, "field 'imageLayout' and method 'ClickCommunityPostImage'");
    target.imageLayout = Utils.castView(view, R.id.image_layout, "field 'imageLayout'", RelativeLayout.class);
    imageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ClickCommunityPostImage();
      }
    });
    target.btnRemindToSell = Utils.findRequiredViewAsType(source, R.id.btn_remind_to_sell, "field 'btnRemindToSell'", Button.class);
    target.detailDescView = Utils.findRequiredViewAsType(source, R.id.community_detail_desc_view, "field 'detailDescView'", RecyclerView.class);
    // The header is bound after the views it contains, but the order of these lookups does not
    // matter because each one searches source independently.
    view = Utils.findRequiredView(source, R.id.header, "field 'header' and method 'onClickHeader'");
    target.header = Utils.castView(view, R.id.header, "field 'header'", LinearLayout.class);
    headerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickHeader();
      }
    });
    target.dc_group_post_edit = Utils.findRequiredViewAsType(source, R.id.dc_group_post_edit, "field 'dc_group_post_edit'", ImageView.class);
    target.dc_detail_desc_view = Utils.findRequiredViewAsType(source, R.id.dc_detail_desc_view, "field 'dc_detail_desc_view'", DetailDescriptionView.class);
    target.videoPhoto = Utils.findRequiredViewAsType(source, R.id.video_photo, "field 'videoPhoto'", ImageView.class);
    target.videoPlayImg = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'videoPlayImg'", ImageView.class);
    target.youTubePlayerView = Utils.findRequiredViewAsType(source, R.id.youtube_view, "field 'youTubePlayerView'", YouTubePlayerView.class);
    target.video_view = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'video_view'", PlayerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.video_progressbar, "field 'progressBar'", ProgressBar.class);
  }

  /**
   * Clears every bound field on the target, then detaches the six click listeners and drops the
   * stored views. A second call throws IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    DCPostHeaderZeroView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled before any field is touched, so the binding counts as released even if a
    // later step in this method stops early.
    this.target = null;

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
    target.connectOwnerLayout = null;
    target.postTitle = null;
    target.postDesc = null;
    target.imageLayout = null;
    target.btnRemindToSell = null;
    target.detailDescView = null;
    target.header = null;
    target.dc_group_post_edit = null;
    target.dc_detail_desc_view = null;
    target.videoPhoto = null;
    target.videoPlayImg = null;
    target.youTubePlayerView = null;
    target.video_view = null;
    target.progressBar = null;

    // The listener views come from this object's own fields, not from the target, because the
    // target's fields were set to null just above.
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
    headerView.setOnClickListener(null);
    headerView = null;
  }
}
