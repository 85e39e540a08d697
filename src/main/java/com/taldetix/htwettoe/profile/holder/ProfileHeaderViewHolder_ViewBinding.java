/*
 * Connects a ProfileHeaderViewHolder to the views of its inflated layout and later releases them.
 * The constructor looks up each header view by resource id under the given source view and writes
 * it into the matching holder field. unbind reverses this by nulling the same fields. The two
 * lists must stay in step: every field assigned in the constructor is cleared in unbind, and the
 * holder's views are usable only between the two calls. It implements ButterKnife's Unbinder, so
 * the caller keeps this object and calls unbind once when the views go away.
 */
package com.taldetix.htwettoe.profile.holder;

import android.view.View;
import android.widget.Button;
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
import com.taldetix.htwettoe.profile.views.OtherUserProfileView;
import com.taldetix.htwettoe.profile.views.UserPointBtnView;
import com.nex3z.flowlayout.FlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileHeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being filled. The constructor sets it and unbind sets it to null, which is
   * how a second unbind is detected.
   */
  public ProfileHeaderViewHolder target;

  /**
   * Runs on the UI thread because it reads the view tree. Each lookup searches source for the id
   * and casts the view to the given class. The quoted string names the field in the exception
   * Utils raises when the id is absent or the view has another type. A layout lacking any of these
   * ids therefore makes construction fail.
   */
  @UiThread
  public ProfileHeaderViewHolder_ViewBinding(ProfileHeaderViewHolder target, View source) {
    this.target = target;

    // None of these fields is read here, so order matters only in that the first missing id stops
    // the remaining assignments.
    target.userImage = Utils.findRequiredViewAsType(source, R.id.user_photo, "field 'userImage'", CircleImageView.class);
    // Field and id names do not always match. badge_image reads img_roll, and further down
    // qrOption reads opp_option_text, root_crop_cardlist reads root_crop_cardlist_recyclerview and
    // loc_refresh reads sync_icon. Renaming a layout id means editing the id here, not the field.
    target.badge_image = Utils.findRequiredViewAsType(source, R.id.img_roll, "field 'badge_image'", ImageView.class);
    target.badge_borderlayout = Utils.findRequiredViewAsType(source, R.id.badge_borderlayout, "field 'badge_borderlayout'", LinearLayout.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_profile_name, "field 'userName'", TextView.class);
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_profile_ph, "field 'userPhone'", TextView.class);
    target.favouriteImage = Utils.findRequiredViewAsType(source, R.id.favourite_option_photo, "field 'favouriteImage'", ImageView.class);
    target.postTitle = Utils.findRequiredViewAsType(source, R.id.my_post_title, "field 'postTitle'", TextView.class);
    target.profileConfirm = Utils.findRequiredViewAsType(source, R.id.profile_confirm, "field 'profileConfirm'", TextView.class);
    target.qrOption = Utils.findRequiredViewAsType(source, R.id.opp_option_text, "field 'qrOption'", TextView.class);
    target.editOption = Utils.findRequiredViewAsType(source, R.id.edit_option_text, "field 'editOption'", TextView.class);
    target.favouriteOption = Utils.findRequiredViewAsType(source, R.id.favourite_option_text, "field 'favouriteOption'", TextView.class);
    target.otherOption = Utils.findRequiredViewAsType(source, R.id.other_option_text, "field 'otherOption'", TextView.class);
    target.option_layout = Utils.findRequiredViewAsType(source, R.id.option_layout, "field 'option_layout'", LinearLayout.class);
    target.opp_option_photo = Utils.findRequiredViewAsType(source, R.id.opp_option_photo, "field 'opp_option_photo'", ImageView.class);
    target.edit_option_photo = Utils.findRequiredViewAsType(source, R.id.edit_option_photo, "field 'edit_option_photo'", ImageView.class);
    target.update_option_photo = Utils.findRequiredViewAsType(source, R.id.update_option_photo, "field 'update_option_photo'", ImageView.class);
    // The layout element must be the FlowLayout library class or a subclass, or the cast fails.
    target.userInfoLayout = Utils.findRequiredViewAsType(source, R.id.user_info_layout, "field 'userInfoLayout'", FlowLayout.class);
    target.profileLayout = Utils.findRequiredViewAsType(source, R.id.profile_layout, "field 'profileLayout'", LinearLayout.class);
    target.root_crop_cardlist = Utils.findRequiredViewAsType(source, R.id.root_crop_cardlist_recyclerview, "field 'root_crop_cardlist'", RecyclerView.class);
    // The profile package's own view classes are cast here too, so changing the XML tag to another
    // class fails at this lookup.
    target.userPointBtnView = Utils.findRequiredViewAsType(source, R.id.userpointbtnview, "field 'userPointBtnView'", UserPointBtnView.class);
    target.other_user_profileview = Utils.findRequiredViewAsType(source, R.id.other_user_profileview, "field 'other_user_profileview'", OtherUserProfileView.class);
    target.owner_crop_title_label = Utils.findRequiredViewAsType(source, R.id.owner_crop_title_label, "field 'owner_crop_title_label'", TextView.class);
    // Expects a CardView, as does facebook_login_view; a plain LinearLayout in the layout would
    // fail the cast.
    target.startFarmRecordLayout = Utils.findRequiredViewAsType(source, R.id.startFarmRecordLayout, "field 'startFarmRecordLayout'", CardView.class);
    target.requestFarmInputText = Utils.findRequiredViewAsType(source, R.id.requestFarmInputText, "field 'requestFarmInputText'", TextView.class);
    target.cropbtn = Utils.findRequiredViewAsType(source, R.id.cropbtn, "field 'cropbtn'", Button.class);
    target.loc_title = Utils.findRequiredViewAsType(source, R.id.loc_title, "field 'loc_title'", TextView.class);
    target.loc_desc = Utils.findRequiredViewAsType(source, R.id.loc_desc, "field 'loc_desc'", TextView.class);
    target.loc_refresh = Utils.findRequiredViewAsType(source, R.id.sync_icon, "field 'loc_refresh'", ImageView.class);
    target.loc_layout = Utils.findRequiredViewAsType(source, R.id.loc_layout, "field 'loc_layout'", LinearLayout.class);
    target.plot_title = Utils.findRequiredViewAsType(source, R.id.plot_title, "field 'plot_title'", TextView.class);
    target.plot_add = Utils.findRequiredViewAsType(source, R.id.plot_add, "field 'plot_add'", Button.class);
    target.plot_edit = Utils.findRequiredViewAsType(source, R.id.plot_edit, "field 'plot_edit'", Button.class);
    target.plot_layout = Utils.findRequiredViewAsType(source, R.id.plot_layout, "field 'plot_layout'", LinearLayout.class);
    target.fb_login_alert_text = Utils.findRequiredViewAsType(source, R.id.fb_login_alert_text, "field 'fb_login_alert_text'", TextView.class);
    target.facebook_login_view = Utils.findRequiredViewAsType(source, R.id.facebook_login_view, "field 'facebook_login_view'", CardView.class);
    target.app_update_badge = Utils.findRequiredViewAsType(source, R.id.app_update_badge, "field 'app_update_badge'", LinearLayout.class);
  }

  /**
   * A subclass that overrides unbind must call this version so that the fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local before clearing the field, so the nulling below still reaches
    // the holder. A second call finds null and throws rather than doing nothing.
    ProfileHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the holder keeps, so it no longer holds the old view tree. Holder
    // code that touches these fields after unbind hits a NullPointerException.
    target.userImage = null;
    target.badge_image = null;
    target.badge_borderlayout = null;
    target.userName = null;
    target.userPhone = null;
    target.favouriteImage = null;
    target.postTitle = null;
    target.profileConfirm = null;
    target.qrOption = null;
    target.editOption = null;
    target.favouriteOption = null;
    target.otherOption = null;
    target.option_layout = null;
    target.opp_option_photo = null;
    target.edit_option_photo = null;
    target.update_option_photo = null;
    target.userInfoLayout = null;
    target.profileLayout = null;
    target.root_crop_cardlist = null;
    target.userPointBtnView = null;
    target.other_user_profileview = null;
    target.owner_crop_title_label = null;
    target.startFarmRecordLayout = null;
    target.requestFarmInputText = null;
    target.cropbtn = null;
    target.loc_title = null;
    target.loc_desc = null;
    target.loc_refresh = null;
    target.loc_layout = null;
    target.plot_title = null;
    target.plot_add = null;
    target.plot_edit = null;
    target.plot_layout = null;
    target.fb_login_alert_text = null;
    target.facebook_login_view = null;
    target.app_update_badge = null;
  }
}
