/*
 * Fills the profile header row and wires its controls, for either the signed-in user's own profile
 * or another user's. All real work happens in the long bind overload; the generic bind, bindData
 * and onClick do nothing. That method picks English or Myanmar text for each label from
 * UtilFont.getFont. It compares the passed syskey with the session user's syskey to choose between
 * the owner layout and OtherUserProfileView. Clicks are forwarded to the listeners and delegates
 * it receives, or they open other screens. It also builds the crop list adapter from plotList and
 * shows the location block when a Myanmar description is given.
 */
package com.taldetix.htwettoe.profile.holder;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.cropDiary.CreatePlotActivity;
import com.taldetix.htwettoe.general.entity.profiles.AppUpdateDataSet;
import com.taldetix.htwettoe.general.entity.user.plot_info;
import com.taldetix.htwettoe.pin.RequestPhone;
import com.taldetix.htwettoe.profile.AppUpdateActivity;
import com.taldetix.htwettoe.profile.ProfileSettingActivity;
import com.taldetix.htwettoe.profile.adapter.CropItemAdapter;
import com.taldetix.htwettoe.profile.listener.LocationRefreshListener;
import com.taldetix.htwettoe.profile.listener.ProfileClickListener;
import com.taldetix.htwettoe.profile.views.CropItemView;
import com.taldetix.htwettoe.profile.views.CropPlotItemView;
import com.taldetix.htwettoe.profile.views.OtherUserProfileView;
import com.taldetix.htwettoe.profile.views.UserPointBtnView;
import com.taldetix.htwettoe.saved.SavedActivity;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilCalculate;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.nex3z.flowlayout.FlowLayout;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.sample.shared.views.holders.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ProfileHeaderViewHolder<T> extends BaseViewHolder<T> {

    @BindView(R.id.profile_layout) public LinearLayout profileLayout;
    @BindView(R.id.user_profile_name) public TextView userName;
    @BindView(R.id.user_profile_ph) public TextView userPhone;
    @BindView(R.id.profile_confirm) public TextView profileConfirm;
    @BindView(R.id.user_photo) public CircleImageView userImage;
    @BindView(R.id.opp_option_text) public TextView qrOption;
    @BindView(R.id.edit_option_text) public TextView editOption;
    @BindView(R.id.favourite_option_text) public TextView favouriteOption;
    @BindView(R.id.other_option_text) public TextView otherOption;
    @BindView(R.id.opp_option_photo) public ImageView opp_option_photo;
    @BindView(R.id.edit_option_photo) public ImageView edit_option_photo;
    @BindView(R.id.favourite_option_photo) public ImageView favouriteImage;
    @BindView(R.id.update_option_photo) public ImageView update_option_photo;
    @BindView(R.id.cropbtn) public Button cropbtn;
    @BindView(R.id.my_post_title) public TextView postTitle;
    @BindView(R.id.user_info_layout) public FlowLayout userInfoLayout;
    @BindView(R.id.img_roll) public ImageView badge_image;
    @BindView(R.id.badge_borderlayout) public LinearLayout badge_borderlayout;
    @BindView(R.id.option_layout) public LinearLayout option_layout;
    @BindView(R.id.root_crop_cardlist_recyclerview) public RecyclerView root_crop_cardlist;
    @BindView(R.id.owner_crop_title_label) public TextView owner_crop_title_label;
    @BindView(R.id.other_user_profileview) public OtherUserProfileView other_user_profileview;

    //location sharing view
    @BindView(R.id.loc_layout) public LinearLayout loc_layout;
    @BindView(R.id.sync_icon) public ImageView loc_refresh;
    @BindView(R.id.loc_desc) public TextView loc_desc;
    @BindView(R.id.loc_title) public TextView loc_title;

    // plotView
    @BindView(R.id.plot_layout) public LinearLayout plot_layout;
    @BindView(R.id.plot_title) public TextView plot_title;
    @BindView(R.id.plot_add) public Button plot_add;
    @BindView(R.id.plot_edit) public Button plot_edit;

    @BindView(R.id.userpointbtnview) public UserPointBtnView userPointBtnView;
    @BindView(R.id.app_update_badge) public LinearLayout app_update_badge;

    // facebook login alert view
    @BindView(R.id.fb_login_alert_text) public TextView fb_login_alert_text;
    @BindView(R.id.facebook_login_view) public CardView facebook_login_view;

    @BindView(R.id.requestFarmInputText) public TextView requestFarmInputText ;
    @BindView(R.id.startFarmRecordLayout) public CardView startFarmRecordLayout ;

    /**
     * Used for session lookups, resources, text styling and starting screens. The favourite and
     * update handlers use itemView.getContext() instead, which need not be the same object.
     */
    public Context context;

    public ProfileHeaderViewHolder(View itemView , Context context) {
        super(itemView);
        this.context = context;
        // Runs after super(itemView) so the view is ready to search. Any field whose id is absent
        // from the layout makes construction fail here.
        ButterKnife.bind(this, itemView);
    }

    /**
     * The holder's only data entry point is the long bind overload; this one is left empty.
     */
    @Override
    public void bind(T item) {}

    /**
     * Its single callback fires when the QR option image is tapped.
     */
    public interface ProfileHeaderMenuClickListener{
        void onQRMenuClick();
    }

    /**
     * Empty body. The API-level annotation still makes lint require callers to check for API M.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void bindData(T item, int position) {}

    @Override
    public void onClick(View view) {}


    /**
     * Can be called again on a recycled holder: each setOnClickListener replaces the previous
     * handler, and most visibilities are set in both branches. All of this method's user data
     * comes from its arguments and SessionManager.
     */
    public void bind(boolean hidePost , String badgeTitle , String userPosition, int postCount, long syskey, String profileName,
                     String registrationId, String profileImgUrl, String colorCode, boolean verifyStatus, String badgeFrame,
                     int userPointCount, List<plot_info> plotList, String loc_desc_mm, String loc_desc_eng,
                     AppUpdateDataSet dataset, final ProfileClickListener profileClickListener ,
                     final CropPlotItemView.PlotDeleleListener plotDeleleListener,
                     final CropItemView.CropItemDetailListener cropItemDetailListener,
                     final CreatePlotActivity.PlotFinishedListener plotFinishedListener,
                     final LocationRefreshListener locationRefreshListener, final String mode,
                     UserPointBtnView.UserPointDelegate userPointDelegate,
                     ProfileHeaderMenuClickListener profileHeaderMenuClickListener,
                     final OtherUserProfileView.OtherUserProfileDelegate otherUserProfileDelegate) {

        // Shown only for "fb" accounts viewing their own profile. This method sets the card
        // visible but has no branch that hides it, so otherwise it keeps its current visibility.
        if(SessionManager.getObjectInstance(context).getUserDetails().getType().equalsIgnoreCase("fb")){
            if(syskey == SessionManager.getObjectInstance(context).getUserDetails().getSyskey()){
                facebook_login_view.setVisibility(View.VISIBLE);
                UtilFont.setMMText((UtilFont.getFont(context).equalsIgnoreCase("eng") ? context.getResources().getString(R.string.fb_login_alert_en) : context.getResources().getString(R.string.fb_login_alert_mm)) , fb_login_alert_text , context);
            }
        }

        // Picks the contact line. For type "completed", it shows the phone when the password field
        // equals "phone" and the email otherwise. For any other type, it shows the email if
        // non-empty and otherwise fb_id. Example: type "fb" with email "" gives fb_id, unless a
        // phone overrides it below.
        String name = SessionManager.getObjectInstance(context).getUserDetails().getType().equalsIgnoreCase("completed") ?
                (SessionManager.getObjectInstance(context).getUserDetails().getPassword().equalsIgnoreCase("phone") ? SessionManager.getObjectInstance(context).getUserDetails().getPhone() : SessionManager.getObjectInstance(context).getUserDetails().getEmail()) : (SessionManager.getObjectInstance(context).getUserDetails().getEmail().length() > 0 ?
                        SessionManager.getObjectInstance(context).getUserDetails().getEmail() : SessionManager.getObjectInstance(context).getUserDetails().getFb_id());

        // for users who have not completed registration, a known phone number takes precedence
        if(!SessionManager.getObjectInstance(context).getUserDetails().getType().equalsIgnoreCase("completed") && !UtilCalculate.isBlank(SessionManager.getObjectInstance(context).getUserDetails().getPhone())){
            name = SessionManager.getObjectInstance(context).getUserDetails().getPhone();
        }
        // Set into userPhone even when the value is an email or fb_id.
        UtilFont.setMMText(name, userPhone, context);
        UtilFont.setMMText((UtilFont.getFont(context).equalsIgnoreCase("eng") ? context.getResources().getString(R.string.eng_farm_title) : context.getResources().getString(R.string.mm_farm_tilte)), cropbtn, context);
        UtilFont.setMMText(UtilFont.getFont(context).equalsIgnoreCase("eng") ? context.getResources().getString(R.string.eng_crop_title) : context.getResources().getString(R.string.mm_crop_title),
                owner_crop_title_label,
                context);
        // Draws the add icon on the left side of cropbtn.
        UtilFile.setVectorForPreLollipop(cropbtn, R.drawable.ic_add_black_24dp , context , "LEFT");

        UtilFont.setMMText((UtilFont.getFont(context).equalsIgnoreCase("eng") ? context.getResources().getString(R.string.eng_farm_record_text) : context.getResources().getString(R.string.mm_farm_record_text)) ,requestFarmInputText , context);

        // Set here for both cases. The owner branch sets it again, while the other-user branch
        // hides it or replaces the text.
        UtilFont.setMMText(UtilFont.getFont(context).equalsIgnoreCase("eng") ? "Own Posts" : context.getResources().getString(R.string.mm_my_post), postTitle, context);
        // A verified profile gets a grey rounded badge with black text. An unverified one gets the
        // verify background, white text and a "verify" prompt that the click handler below acts
        // on.
        if(verifyStatus == true)
        {
            UtilFont.setMMText(UtilFont.getFont(context).equalsIgnoreCase("eng") ? "Verified" : context.getResources().getString(R.string.mm_profile_confirmed), profileConfirm, context);
            profileConfirm.setBackgroundResource(R.drawable.bg_parent_color_round_more_grey);
            profileConfirm.setTextColor(Color.BLACK );
        }
        else{
            profileConfirm.setBackgroundResource(R.drawable.bg_phone_verify_color);
            profileConfirm.setTextColor(Color.WHITE );
            UtilFont.setMMText(UtilFont.getFont(context).equalsIgnoreCase("eng") ?
                    context.getResources().getString(R.string.eng_verify) : context.getResources().getString(R.string.mm_verify), profileConfirm, context);
        }

        // The Myanmar label is an inline escaped literal rather than a string resource.
        UtilFont.setMMText(UtilFont.getFont(context).equalsIgnoreCase("eng") ? "QR" : "\u1000\u103b\u1030\u1021\u102c", qrOption, context);

        UtilFont.setMMText(UtilFont.getFont(context).equalsIgnoreCase("eng") ? context.getResources().getString(R.string.eng_edit_profile) : context.getResources().getString(R.string.mm_edit_profile), editOption, context);

        UtilFont.setMMText(UtilFont.getFont(context).equalsIgnoreCase("eng") ? "Interests" : context.getResources().getString(R.string.mm_favourite), favouriteOption, context);

        UtilFont.setMMText(UtilFont.getFont(context).equalsIgnoreCase("eng") ? context.getResources().getString(R.string.eng_update) : context.getResources().getString(R.string.mm_update) , otherOption , context);

        // The badge appears only when dataset is non-null and reports an upgrade. A null dataset
        // also disables the update image, so its click handler is not triggered with null.
        app_update_badge.setVisibility((dataset != null && dataset.isVersion_upgrade()) ? View.VISIBLE : View.GONE);
        update_option_photo.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_sharp_update , context));
        update_option_photo.setEnabled(dataset != null);

        edit_option_photo.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_mode_edit_black_24dp , context));
        favouriteImage.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_favorite_black_24dp, context));

        // Reports the displayed profile's syskey, not the session user's, so the listener can tell
        // which profile was tapped.
        userImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                profileClickListener.OnProfileClick(syskey);
            }
        });

        cropbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens plot creation and passes plotFinishedListener on so the result can be
                // reported back. The add-plot button below does the same.
                CreatePlotActivity.open(context, 0L, plotFinishedListener);
            }
        });

        profileConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an unverified profile starts phone verification; tapping a verified badge
                // does nothing.
                if(verifyStatus == false)
                    context.startActivity(RequestPhone.getIntent(context, "toVerifyPhoneNumber"));
            }
        });

        // The info, options, points and location sections are visible only on the user's own
        // profile.
        userInfoLayout.setVisibility(syskey == SessionManager.getObjectInstance(context).getUserDetails().getSyskey() ? android.view.View.VISIBLE : View.GONE);
        // Both branches give Gravity.TOP, so gravity does not depend on ownership.
        profileLayout.setGravity(syskey == SessionManager.getObjectInstance(context).getUserDetails().getSyskey() ? Gravity.TOP : Gravity.TOP);
        option_layout.setVisibility(syskey == SessionManager.getObjectInstance(context).getUserDetails().getSyskey() ? android.view.View.VISIBLE : View.GONE);
        userPointBtnView.setVisibility(syskey == SessionManager.getObjectInstance(context).getUserDetails().getSyskey() ? android.view.View.VISIBLE : View.GONE);
        loc_layout.setVisibility(syskey == SessionManager.getObjectInstance(context).getUserDetails().getSyskey() ? android.view.View.VISIBLE : View.GONE);
        // Bound even when the view is hidden for another user's profile.
        userPointBtnView.bindView(userPointCount , userPointDelegate);

        if(syskey == SessionManager.getObjectInstance(context).getUserDetails().getSyskey()){
            //if user id is owner
            UtilFile.loadProfileImage(userImage, (profileImgUrl != null ? profileImgUrl : ""), context, "", registrationId, badge_image, badgeFrame, 0L, badge_borderlayout);
            userImage.setVisibility(profileImgUrl != null ? View.VISIBLE : View.GONE);

            UtilFont.setMMText(profileName, userName, context);
            // Repeats the owner post title so this branch alone leaves it correct.
            UtilFont.setMMText(UtilFont.getFont(context).equalsIgnoreCase("eng") ? "Own Posts" : context.getResources().getString(R.string.mm_my_post), postTitle, context);
            // Exactly one of the two profile views stays visible: this owner layout or
            // OtherUserProfileView.
            profileLayout.setVisibility(View.VISIBLE);
            other_user_profileview.setVisibility(View.GONE);
        }else {
            //if user is other user
            profileLayout.setVisibility(View.GONE);
            other_user_profileview.setVisibility(View.VISIBLE);
            // The other user's name, photo, badge, position and post count go into the separate
            // view instead of the owner layout.
            other_user_profileview.bindView(context, profileName, profileImgUrl, registrationId, badgeFrame, userPosition, badgeTitle, postCount, otherUserProfileDelegate);
            // For other users the post title is the profile name plus a localized suffix. The Myanmar
            // form inserts a space, while the English form relies on the resource text.
            if (hidePost){
                // Only hidden here, never set back to visible, so a recycled holder keeps it
                // hidden until setMMText runs on a later bind.
                postTitle.setVisibility(View.GONE);
            }else {
                // Example: profileName "Aung" gives "Aung" plus the English resource directly, or
                // "Aung " plus the Myanmar resource.
                UtilFont.setMMText(UtilFont.getFont(context).equalsIgnoreCase("eng") ? profileName + context.getResources().getString(R.string.other_users_post_eng) : profileName + " " +context.getResources().getString(R.string.other_users_post_mm), postTitle, context);
            }
        }

        opp_option_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Called without a null check, so a null profileHeaderMenuClickListener fails on
                // tap, not at bind time.
                profileHeaderMenuClickListener.onQRMenuClick();
            }
        });
        edit_option_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileSettingActivity.open(context);
            }
        });
        favouriteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses itemView's context here rather than the stored context field.
                SavedActivity.open(itemView.getContext());
            }
        });

        update_option_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dataset captured at bind time is passed on; a later bind installs a new
                // handler with its own dataset.
                AppUpdateActivity.open(itemView.getContext() , dataset);
            }
        });

        // When plotList is null the adapter is not replaced, so a recycled holder keeps its
        // previous crop list.
        if(plotList != null){
            // plotList.size() is passed alongside the listeners and mode; the list items
            // themselves are only supplied below.
            BaseRecyclerAdapter adapter = new CropItemAdapter<>(context, plotList.size(), plotDeleleListener , cropItemDetailListener , plotFinishedListener , mode);
            root_crop_cardlist.setAdapter(adapter);
            root_crop_cardlist.setScrollContainer(true);
            // The return value is discarded, so this call changes nothing shown.
            root_crop_cardlist.computeVerticalScrollExtent();

            // An empty list leaves the new adapter without data. The repeated null check is always
            // true here.
            if(plotList != null && plotList.size() > 0 )
                adapter.setNewData(plotList);

        }

        // The block depends only on loc_desc_mm. With English font selected, loc_desc_eng is shown
        // even if it is null.
        if(loc_desc_mm != null){
            loc_refresh.setVisibility(View.VISIBLE);
            loc_title.setVisibility(View.VISIBLE);
            loc_desc.setVisibility(View.VISIBLE);
            loc_refresh.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_autorenew_black_24dp , context));
            UtilFont.setMMText((UtilFont.getFont(context).equalsIgnoreCase("eng") ? context.getResources().getString(R.string.eng_current_location) : context.getResources().getString(R.string.mm_current_location)) , loc_title , context);
            UtilFont.setMMText((UtilFont.getFont(context).equalsIgnoreCase("eng") ? loc_desc_eng : loc_desc_mm) , loc_desc , context);
        }else {
            loc_refresh.setVisibility(View.GONE);
            loc_title.setVisibility(View.GONE);
            loc_desc.setVisibility(View.GONE);
        }

        // Installed even when the refresh icon is hidden. The tap calls locationRefreshListener
        // without a null check.
        loc_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                locationRefreshListener.onLocRefresh();
            }
        });

        // The plot section, like the other owner sections, is shown only on the user's own
        // profile.
        plot_layout.setVisibility(syskey == SessionManager.getObjectInstance(context).getUserDetails().getSyskey() ? android.view.View.VISIBLE : View.GONE);
        UtilFont.setMMText((UtilFont.getFont(context).equalsIgnoreCase("eng") ? context.getResources().getString(R.string.eng_crop_title) : context.getResources().getString(R.string.mm_crop_title)), plot_title, context);
        UtilFont.setMMText((UtilFont.getFont(context).equalsIgnoreCase("eng") ? context.getResources().getString(R.string.add_plot_en) : context.getResources().getString(R.string.add_plot_mm)), plot_add, context);
        UtilFont.setMMText((UtilFont.getFont(context).equalsIgnoreCase("eng") ? context.getResources().getString(R.string.edit_delete_plot_en) : context.getResources().getString(R.string.edit_delete_plot_mm)), plot_edit, context);
        // Always hidden, so its handler below is reachable only if something else makes it visible
        // again.
        plot_edit.setVisibility(View.GONE);

        // Places the add-circle icon on the left side of the add-plot button.
        UtilFile.setVectorForPreLollipop(plot_add, R.drawable.ic_add_circle_black_24dp, context, "LEFT");
        plot_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CreatePlotActivity.open(context, 0L, plotFinishedListener);
            }
        });

        plot_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The edit button only shows a fixed English message; it has no plot editing
                // behind it.
                UtilFont.showMsg("Coming soon!" , context);
            }
        });

    }

}
