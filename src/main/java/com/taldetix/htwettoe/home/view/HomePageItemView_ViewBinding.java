/*
 * Looks up the home item layout's child views on a HomePageItemView, stores them into its public
 * fields and wires three of those views to the item's click handlers. The two-argument constructor
 * does all the work, searching within source; the one-argument form searches the item itself. The
 * three clickable views are also kept in fields of this object so that unbind can detach their
 * listeners after it has nulled the item's fields. A binding can be unbound only once.
 */
package com.taldetix.htwettoe.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.CommentView;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.RatioImageView;
import com.taldetix.htwettoe.general.view.SaveView;
import com.taldetix.htwettoe.general.view.ShareView;
import com.taldetix.htwettoe.postQuestion.view.SingleCommentFeedbackView;

public class HomePageItemView_ViewBinding implements Unbinder {
  /**
   * Item being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  public HomePageItemView target;

  /**
   * Kept only so that unbind can remove this view's click listener; descriptionView and itemView
   * serve the same purpose.
   */
  public View titleView;

  public View descriptionView;

  public View itemView;

  @UiThread
  public HomePageItemView_ViewBinding(HomePageItemView target) {
    // Uses the item as its own root, so every id must be found among the item's descendants or the
    // item itself.
    this(target, target);
  }

  @UiThread
  public HomePageItemView_ViewBinding(final HomePageItemView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field if the id is absent
    // or the view is not of the given class, so a layout missing any of these ids stops binding at
    // that lookup.
    target.adsView = Utils.findRequiredViewAsType(source, R.id.ads_view, "field 'adsView'", RatioImageView.class);
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.image_layout, "field 'imageLayout'", RelativeLayout.class);
    View view;
    // The title is looked up untyped first because the same view has two roles: it is cast into
    // the field and is also given a click listener.
    view = Utils.findRequiredView(source, R.id.data_list_title, "field 'dataListTitle' and method 'onTitleClick'");
    target.dataListTitle = Utils.castView(view, R.id.data_list_title, "field 'dataListTitle'",
      TextView.class);
    titleView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has re-enabled
    // it after the previous one, so a fast double tap calls onTitleClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTitleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.data_list_data, "field 'dataListData' and method 'onDescriptionClick'");
    target.dataListData = Utils.castView(view, R.id.data_list_data, "field 'dataListData'",
      TextView.class);
    descriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDescriptionClick();
      }
    });
    target.tdate = Utils.findRequiredViewAsType(source, R.id.tdate, "field 'tdate'", TextView.class);
    target.rName = Utils.findRequiredViewAsType(source, R.id.rName, "field 'rName'", TextView.class);
    target.rNameDot = Utils.findRequiredView(source, R.id.rNameDot, "field 'rNameDot'");
    target.techincal = Utils.findRequiredViewAsType(source, R.id.techincal, "field 'techincal'", TextView.class);
    target.date_company_technical = Utils.findRequiredViewAsType(source, R.id.date_company_technical, "field 'date_company_technical'", LinearLayout.class);
    target.likeView = Utils.findRequiredViewAsType(source, R.id.like_view, "field 'likeView'", LikeView.class);
    target.shareView = Utils.findRequiredViewAsType(source, R.id.share_view, "field 'shareView'", ShareView.class);
    target.saveView = Utils.findRequiredViewAsType(source, R.id.save_view, "field 'saveView'", SaveView.class);
    target.text_save = Utils.findRequiredViewAsType(source, R.id.text_save, "field 'text_save'", TextView.class);
    target.commentView = Utils.findRequiredViewAsType(source, R.id.comment_view, "field 'commentView'", CommentView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
    target.tMainTitle = Utils.findRequiredViewAsType(source, R.id.home_main_title, "field 'tMainTitle'", TextView.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.user_photo, "field 'profileImage'", ImageView.class);
    target.singleComment = Utils.findRequiredViewAsType(source, R.id.single_comment_feedback, "field 'singleComment'", SingleCommentFeedbackView.class);
    target.bottomLine = Utils.findRequiredView(source, R.id.bottomLine, "field 'bottomLine'");
    target.single_image_layout = Utils.findRequiredViewAsType(source, R.id.single_image_layout, "field 'single_image_layout'", RelativeLayout.class);
    target.dataListImage = Utils.findRequiredViewAsType(source, R.id.data_list_image, "field 'dataListImage'", RatioImageView.class);
    target.play = Utils.findRequiredViewAsType(source, R.id.play, "field 'play'", ImageView.class);
    // The whole-row view gets only a click handler and no field on the item.
    view = Utils.findRequiredView(source, R.id.home_data_list_item, "method 'onItemClick'");
    itemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageItemView target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binding no longer refers to the item.
    this.target = null;

    target.adsView = null;
    target.imageLayout = null;
    target.dataListTitle = null;
    target.dataListData = null;
    target.tdate = null;
    target.rName = null;
    target.rNameDot = null;
    target.techincal = null;
    target.date_company_technical = null;
    target.likeView = null;
    target.shareView = null;
    target.saveView = null;
    target.text_save = null;
    target.commentView = null;
    target.bottomLayout = null;
    target.tMainTitle = null;
    target.profileImage = null;
    target.singleComment = null;
    target.bottomLine = null;
    target.single_image_layout = null;
    target.dataListImage = null;
    target.play = null;

    // These three views were recorded by the constructor; removing their listeners drops the
    // anonymous listeners' references to the item.
    titleView.setOnClickListener(null);
    titleView = null;
    descriptionView.setOnClickListener(null);
    descriptionView = null;
    itemView.setOnClickListener(null);
    itemView = null;
  }
}
