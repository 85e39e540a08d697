/*
 * Connects the profile settings screen's views to its fields with ButterKnife and sends taps on
 * eight views to its handler methods: back, change photo, logout, the two language buttons, and
 * the three settings rows. Construction does a required, type-checked lookup for each field, in
 * one pass over a single root view. Any missing id or wrong widget type throws
 * IllegalStateException at once. Each clickable view is stored here as well as on the activity,
 * and unbind nulls the activity fields first and then uses these stored references to detach the
 * eight listeners.
 */
package com.taldetix.htwettoe.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the bindings are gone.
   */
  public ProfileSettingActivity target;

  /**
   * This and the seven fields below hold the clickable views, because unbind must remove their
   * listeners after the matching activity fields are already null.
   */
  public View viewBack;

  public View viewChangePhoto;

  public View viewLogout;

  public View viewMyanmar;

  public View viewEnglish;

  public View viewProfileInfo;

  public View viewInterest;

  public View viewWorkAndProject;

  /**
   * Searches the activity window's decor view, so setContentView must have been called before this
   * binding is created.
   */
  @UiThread
  public ProfileSettingActivity_ViewBinding(ProfileSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileSettingActivity_ViewBinding(final ProfileSettingActivity target, View source) {
    this.target = target;

    View view;
    // The description string lists both the field back and the handler clickedBack. When the id is
    // absent, the exception names both.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'clickedBack'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // Debounced, so a burst of taps on back produces one clickedBack call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickedBack();
      }
    });
    target.txt_edit_profile = Utils.findRequiredViewAsType(source, R.id.txt_edit_profile, "field 'txt_edit_profile'", TextView.class);
    target.user_profile_name = Utils.findRequiredViewAsType(source, R.id.user_profile_name, "field 'user_profile_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_photo, "field 'change_photo' and method 'onChangePhotoClick'");
    target.change_photo = Utils.castView(view, R.id.change_photo, "field 'change_photo'", TextView.class);
    viewChangePhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangePhotoClick();
      }
    });
    target.txt_account_setting = Utils.findRequiredViewAsType(source, R.id.txt_account_setting, "field 'txt_account_setting'", TextView.class);
    target.txt_personal_info = Utils.findRequiredViewAsType(source, R.id.txt_personal_info, "field 'txt_personal_info'", TextView.class);
    target.txt_personal_info_desc = Utils.findRequiredViewAsType(source, R.id.txt_personal_info_desc, "field 'txt_personal_info_desc'", TextView.class);
    target.txt_interest = Utils.findRequiredViewAsType(source, R.id.txt_interest, "field 'txt_interest'", TextView.class);
    target.txt_interest_desc = Utils.findRequiredViewAsType(source, R.id.txt_interest_desc, "field 'txt_interest_desc'", TextView.class);
    target.txt_work_and_project = Utils.findRequiredViewAsType(source, R.id.txt_work_and_project, "field 'txt_work_and_project'", TextView.class);
    target.txt_work_and_project_desc = Utils.findRequiredViewAsType(source, R.id.txt_work_and_project_desc, "field 'txt_work_and_project_desc'", TextView.class);
    target.txt_app_setting = Utils.findRequiredViewAsType(source, R.id.txt_app_setting, "field 'txt_app_setting'", TextView.class);
    target.txt_make_account_private = Utils.findRequiredViewAsType(source, R.id.txt_make_account_private, "field 'txt_make_account_private'", TextView.class);
    target.txt_make_account_private_desc = Utils.findRequiredViewAsType(source, R.id.txt_make_account_private_desc, "field 'txt_make_account_private_desc'", TextView.class);
    target.txt_language = Utils.findRequiredViewAsType(source, R.id.txt_language, "field 'txt_language'", TextView.class);
    // The logout control is a TextView, not a Button. The cast checks TextView, so the layout may
    // use any TextView subclass here.
    view = Utils.findRequiredView(source, R.id.txt_logout, "field 'txt_logout' and method 'onLogoutClick'");
    target.txt_logout = Utils.castView(view, R.id.txt_logout, "field 'txt_logout'", TextView.class);
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLogoutClick();
      }
    });
    target.img_personal_info = Utils.findRequiredViewAsType(source, R.id.img_personal_info, "field 'img_personal_info'", ImageView.class);
    target.img_interest = Utils.findRequiredViewAsType(source, R.id.img_interest, "field 'img_interest'", ImageView.class);
    target.img_work_and_project = Utils.findRequiredViewAsType(source, R.id.img_work_and_project, "field 'img_work_and_project'", ImageView.class);
    target.userImage = Utils.findRequiredViewAsType(source, R.id.user_photo, "field 'userImage'", CircleImageView.class);
    target.badge_borderlayout = Utils.findRequiredViewAsType(source, R.id.badge_borderlayout, "field 'badge_borderlayout'", LinearLayout.class);
    target.badge_image = Utils.findRequiredViewAsType(source, R.id.img_roll, "field 'badge_image'", ImageView.class);
    // The two language radio buttons get only click listeners. A check-state change that does not
    // come from a click, such as a setChecked call, does not reach onMyanmarClick or
    // onEnglishClick.
    view = Utils.findRequiredView(source, R.id.myanmar_btn, "field 'myanmar_btn' and method 'onMyanmarClick'");
    target.myanmar_btn = Utils.castView(view, R.id.myanmar_btn, "field 'myanmar_btn'", RadioButton.class);
    viewMyanmar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMyanmarClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.english_btn, "field 'english_btn' and method 'onEnglishClick'");
    target.english_btn = Utils.castView(view, R.id.english_btn, "field 'english_btn'", RadioButton.class);
    viewEnglish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEnglishClick();
      }
    });
    // The switch is bound with no listener, so this binding wires no handler to its changes.
    target.private_switch = Utils.findRequiredViewAsType(source, R.id.private_switch, "field 'private_switch'", Switch.class);
    // The whole row layout is clickable and calls onClickProfileInfo. The same pattern is used for
    // the interest and work and project rows below.
    view = Utils.findRequiredView(source, R.id.profile_info_layout, "field 'profile_info_layout' and method 'onClickProfileInfo'");
    target.profile_info_layout = Utils.castView(view, R.id.profile_info_layout, "field 'profile_info_layout'", LinearLayout.class);
    viewProfileInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickProfileInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.interest_layout, "field 'interest_layout' and method 'onClickInterests'");
    target.interest_layout = Utils.castView(view, R.id.interest_layout, "field 'interest_layout'", LinearLayout.class);
    viewInterest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickInterests();
      }
    });
    view = Utils.findRequiredView(source, R.id.work_and_project_layout, "field 'work_and_project_layout' and method 'onClickWorkAndProjects'");
    target.work_and_project_layout = Utils.castView(view, R.id.work_and_project_layout, "field 'work_and_project_layout'", LinearLayout.class);
    viewWorkAndProject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickWorkAndProjects();
      }
    });
    // The container with id shimmerlayout is stored as mShimmerViewContainer. The placeholder and
    // data_layout views bound next must also be present.
    target.mShimmerViewContainer = Utils.findRequiredViewAsType(source, R.id.shimmerlayout, "field 'mShimmerViewContainer'", ShimmerFrameLayout.class);
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", LinearLayout.class);
    target.data_layout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'data_layout'", RelativeLayout.class);
  }

  /**
   * Nulls the 31 view fields set on the activity, then detaches the eight listeners. It may be
   * called only once per binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProfileSettingActivity target = this.target;
    // Rejects a repeat call before anything is dereferenced. Otherwise the saved view fields,
    // which are null after the first call, would fail with a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's reference to the activity is dropped first, and the local copy is used for the
    // field clearing that follows.
    this.target = null;

    target.back = null;
    target.txt_edit_profile = null;
    target.user_profile_name = null;
    target.change_photo = null;
    target.txt_account_setting = null;
    target.txt_personal_info = null;
    target.txt_personal_info_desc = null;
    target.txt_interest = null;
    target.txt_interest_desc = null;
    target.txt_work_and_project = null;
    target.txt_work_and_project_desc = null;
    target.txt_app_setting = null;
    target.txt_make_account_private = null;
    target.txt_make_account_private_desc = null;
    target.txt_language = null;
    target.txt_logout = null;
    target.img_personal_info = null;
    target.img_interest = null;
    target.img_work_and_project = null;
    target.userImage = null;
    target.badge_borderlayout = null;
    target.badge_image = null;
    target.myanmar_btn = null;
    target.english_btn = null;
    target.private_switch = null;
    target.profile_info_layout = null;
    target.interest_layout = null;
    target.work_and_project_layout = null;
    target.mShimmerViewContainer = null;
    target.placeholder = null;
    target.data_layout = null;

    // The listeners are cleared through the stored views. Each anonymous listener captures the
    // activity, so a view that outlives unbind would otherwise keep it in memory.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewChangePhoto.setOnClickListener(null);
    viewChangePhoto = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
    viewMyanmar.setOnClickListener(null);
    viewMyanmar = null;
    viewEnglish.setOnClickListener(null);
    viewEnglish = null;
    viewProfileInfo.setOnClickListener(null);
    viewProfileInfo = null;
    viewInterest.setOnClickListener(null);
    viewInterest = null;
    viewWorkAndProject.setOnClickListener(null);
    viewWorkAndProject = null;
  }
}
