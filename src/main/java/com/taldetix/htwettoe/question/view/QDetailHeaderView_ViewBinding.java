/*
 * Looks up each child view of a QDetailHeaderView by its resource id and stores it in the matching
 * public field, and unbind later nulls those same fields. findRequiredViewAsType throws when an id
 * is missing from the layout or its view has another type, and the message names the field. A
 * layout change that drops or retypes one of these ids therefore fails when binding, not later at
 * first use.
 */
package com.taldetix.htwettoe.question.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.CommentView;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.SaveView;
import com.facebook.shimmer.ShimmerFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import me.myatminsoe.mdetect.MMTextView;

public class QDetailHeaderView_ViewBinding implements Unbinder {
  public QDetailHeaderView target;

  @UiThread
  public QDetailHeaderView_ViewBinding(QDetailHeaderView target) {
    // Uses the header view itself as the root for the lookups, matching ButterKnife.bind(this,
    // this) in QDetailHeaderView.
    this(target, target);
  }

  @UiThread
  public QDetailHeaderView_ViewBinding(QDetailHeaderView target, View source) {
    this.target = target;

    target.saveOffline = Utils.findRequiredViewAsType(source, R.id.save_offline, "field 'saveOffline'", ImageView.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.user_photo, "field 'profileImage'", CircleImageView.class);
    target.badge_borderlayout = Utils.findRequiredViewAsType(source, R.id.badge_borderlayout, "field 'badge_borderlayout'", LinearLayout.class);
    target.badge_image = Utils.findRequiredViewAsType(source, R.id.img_roll, "field 'badge_image'", ImageView.class);
    target.badge_type = Utils.findRequiredViewAsType(source, R.id.badge_type, "field 'badge_type'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.question_user, "field 'username'", TextView.class);
    // Fields typed as plain View need no cast, so they use findRequiredView instead of the typed
    // lookup.
    target.isofficial = Utils.findRequiredView(source, R.id.isofficial, "field 'isofficial'");
    target.question_official = Utils.findRequiredViewAsType(source, R.id.question_official, "field 'question_official'", TextView.class);
    target.postdate = Utils.findRequiredViewAsType(source, R.id.post_date, "field 'postdate'", TextView.class);
    // The generic ids view and view2 feed istimestamp and islocation, which bindDatas shows or
    // hides with the time and location text.
    target.istimestamp = Utils.findRequiredView(source, R.id.view, "field 'istimestamp'");
    target.time_stamp = Utils.findRequiredViewAsType(source, R.id.time_stamp, "field 'time_stamp'", TextView.class);
    target.timeunit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'timeunit'", TextView.class);
    target.islocation = Utils.findRequiredView(source, R.id.view2, "field 'islocation'");
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.questiontxt = Utils.findRequiredViewAsType(source, R.id.question_name, "field 'questiontxt'", TextView.class);
    target.postItemList = Utils.findRequiredViewAsType(source, R.id.post_popup_item_list, "field 'postItemList'", RecyclerView.class);
    target.catalogsView = Utils.findRequiredViewAsType(source, R.id.catalogsview, "field 'catalogsView'", LinearLayout.class);
    target.headertitle = Utils.findRequiredViewAsType(source, R.id.catalog_title, "field 'headertitle'", MMTextView.class);
    target.cataloglist = Utils.findRequiredViewAsType(source, R.id.product_cataloglist, "field 'cataloglist'", RecyclerView.class);
    target.likeView = Utils.findRequiredViewAsType(source, R.id.like_view, "field 'likeView'", LikeView.class);
    target.commentView = Utils.findRequiredViewAsType(source, R.id.comment_view, "field 'commentView'", CommentView.class);
    target.saveView = Utils.findRequiredViewAsType(source, R.id.save_view, "field 'saveView'", SaveView.class);
    target.mShimmerViewContainer = Utils.findRequiredViewAsType(source, R.id.myShimmer_view_container, "field 'mShimmerViewContainer'", ShimmerFrameLayout.class);
    target.shimmerItemLayout = Utils.findRequiredViewAsType(source, R.id.myShimmerItemLayout, "field 'shimmerItemLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QDetailHeaderView target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding holds nothing even
    // if a later step fails.
    this.target = null;

    // Nulling each field releases the header's references to its child views. Any use of these
    // fields after unbind finds null.
    target.saveOffline = null;
    target.profileImage = null;
    target.badge_borderlayout = null;
    target.badge_image = null;
    target.badge_type = null;
    target.username = null;
    target.isofficial = null;
    target.question_official = null;
    target.postdate = null;
    target.istimestamp = null;
    target.time_stamp = null;
    target.timeunit = null;
    target.islocation = null;
    target.location = null;
    target.questiontxt = null;
    target.postItemList = null;
    target.catalogsView = null;
    target.headertitle = null;
    target.cataloglist = null;
    target.likeView = null;
    target.commentView = null;
    target.saveView = null;
    target.mShimmerViewContainer = null;
    target.shimmerItemLayout = null;
  }
}
