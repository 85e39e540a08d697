/*
 * Binds the profile edit form's views to its fields and routes six taps (back, change photo, save,
 * and the crop, product and project edit links) to its handler methods, using ButterKnife. The
 * constructor looks up each view by id, checks its type, stores it on the form, and attaches a
 * debounced click listener where a handler exists. The six clickable views are also kept in fields
 * of this binding, so that unbind can detach their listeners after the form's own fields are
 * cleared. The constructor runs once per layout, on the UI thread. unbind reverses it and can run
 * only once.
 */
package com.taldetix.htwettoe.profile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.digitalCommunity.view.ShowMessageViewPod;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.ChipGroup;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileDataUpdateForm_ViewBinding implements Unbinder {
  /**
   * The form being bound. It is set for the life of the binding, and unbind sets it to null, which
   * is how a second unbind call is detected.
   */
  public ProfileDataUpdateForm target;

  /**
   * Kept apart from target.back so that unbind can still reach the view to remove its listener
   * after it has nulled target.back.
   */
  public View viewBack;

  public View viewChangePhoto;

  public View viewContinue;

  public View viewEditCrop;

  public View viewEditProduct;

  public View viewEditProject;

  /**
   * Uses the window's decor view as the search root, so the form's content view must already be
   * set, or every required lookup fails.
   */
  @UiThread
  public ProfileDataUpdateForm_ViewBinding(ProfileDataUpdateForm target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Used directly when the layout is not the window content. Any view under source can serve as
   * the root.
   */
  @UiThread
  public ProfileDataUpdateForm_ViewBinding(final ProfileDataUpdateForm target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is missing from source. The error
    // quotes this description, which names both the field and the handler that depend on the view.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClick'");
    // castView checks that the view found is an ImageView and throws with the quoted field name
    // when it is not, so a layout change of widget type fails here instead of later.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // The debouncing listener drops repeat clicks until the main thread re-enables it, so a quick
    // double tap on back calls onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures the final target. The view therefore keeps the form
        // reachable until unbind removes the listener.
        target.onBackClick();
      }
    });
    // The layout id user_photo differs from the field name userImage. Lookup failures report the
    // field name, not the id.
    target.userImage = Utils.findRequiredViewAsType(source, R.id.user_photo, "field 'userImage'", CircleImageView.class);
    target.badge_borderlayout = Utils.findRequiredViewAsType(source, R.id.badge_borderlayout, "field 'badge_borderlayout'", LinearLayout.class);
    // The view with id img_roll is stored as badge_image.
    target.badge_image = Utils.findRequiredViewAsType(source, R.id.img_roll, "field 'badge_image'", ImageView.class);
    target.person_info_layout = Utils.findRequiredViewAsType(source, R.id.person_info_layout, "field 'person_info_layout'", LinearLayout.class);
    target.work_project_layout = Utils.findRequiredViewAsType(source, R.id.work_project_layout, "field 'work_project_layout'", LinearLayout.class);
    target.interest_layout = Utils.findRequiredViewAsType(source, R.id.interest_layout, "field 'interest_layout'", LinearLayout.class);
    target.email_form = Utils.findRequiredViewAsType(source, R.id.email_form, "field 'email_form'", LinearLayout.class);
    target.phone_form = Utils.findRequiredViewAsType(source, R.id.phone_form, "field 'phone_form'", LinearLayout.class);
    target.cropChipGroup = Utils.findRequiredViewAsType(source, R.id.cropChipGroup, "field 'cropChipGroup'", ChipGroup.class);
    target.productChipGroup = Utils.findRequiredViewAsType(source, R.id.productChipGroup, "field 'productChipGroup'", ChipGroup.class);
    target.projectsChipGroup = Utils.findRequiredViewAsType(source, R.id.projectsChipGroup, "field 'projectsChipGroup'", ChipGroup.class);
    target.txt_personal_info = Utils.findRequiredViewAsType(source, R.id.txt_personal_info, "field 'txt_personal_info'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_photo, "field 'change_photo' and method 'onClickChangePhoto'");
    target.change_photo = Utils.castView(view, R.id.change_photo, "field 'change_photo'", TextView.class);
    viewChangePhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickChangePhoto();
      }
    });
    target.lbl_name = Utils.findRequiredViewAsType(source, R.id.lbl_name, "field 'lbl_name'", TextView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", EditText.class);
    target.lbl_phno = Utils.findRequiredViewAsType(source, R.id.lbl_phno, "field 'lbl_phno'", TextView.class);
    target.phno = Utils.findRequiredViewAsType(source, R.id.phno, "field 'phno'", EditText.class);
    target.lbl_email = Utils.findRequiredViewAsType(source, R.id.lbl_email, "field 'lbl_email'", TextView.class);
    target.txt_mail = Utils.findRequiredViewAsType(source, R.id.txt_mail, "field 'txt_mail'", EditText.class);
    target.lbl_address = Utils.findRequiredViewAsType(source, R.id.lbl_address, "field 'lbl_address'", TextView.class);
    target.lbl_gender = Utils.findRequiredViewAsType(source, R.id.lbl_gender, "field 'lbl_gender'", TextView.class);
    target.txt_interest = Utils.findRequiredViewAsType(source, R.id.txt_interest, "field 'txt_interest'", TextView.class);
    target.lbl_crop = Utils.findRequiredViewAsType(source, R.id.lbl_crop, "field 'lbl_crop'", TextView.class);
    target.lbl_product = Utils.findRequiredViewAsType(source, R.id.lbl_product, "field 'lbl_product'", TextView.class);
    target.txt_work_and_project = Utils.findRequiredViewAsType(source, R.id.txt_work_and_project, "field 'txt_work_and_project'", TextView.class);
    target.lbl_work = Utils.findRequiredViewAsType(source, R.id.lbl_work, "field 'lbl_work'", TextView.class);
    target.lbl_project = Utils.findRequiredViewAsType(source, R.id.lbl_project, "field 'lbl_project'", TextView.class);
    // The save button. onSaveClick is reached only through this debounced listener, so rapid taps
    // submit once.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btn_continue' and method 'onSaveClick'");
    target.btn_continue = Utils.castView(view, R.id.btn_continue, "field 'btn_continue'", Button.class);
    viewContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClick();
      }
    });
    target.gender_spinner = Utils.findRequiredViewAsType(source, R.id.gender_spinner, "field 'gender_spinner'", Spinner.class);
    // The custom message view with id showmessageview must exist in the layout. Its exact class is
    // checked, so replacing it with another widget throws here.
    target.showMessageViewPod = Utils.findRequiredViewAsType(source, R.id.showmessageview, "field 'showMessageViewPod'", ShowMessageViewPod.class);
    // The root with id main_view is stored as mainPage, and the container with id shimmerlayout
    // below is stored as mShimmerViewContainer.
    target.mainPage = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mainPage'", RelativeLayout.class);
    target.mShimmerViewContainer = Utils.findRequiredViewAsType(source, R.id.shimmerlayout, "field 'mShimmerViewContainer'", ShimmerFrameLayout.class);
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.edit_crop, "field 'edit_crop' and method 'onEditCropClick'");
    target.edit_crop = Utils.castView(view, R.id.edit_crop, "field 'edit_crop'", TextView.class);
    viewEditCrop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditCropClick();
      }
    });
    target.lbl_crop_desc = Utils.findRequiredViewAsType(source, R.id.lbl_crop_desc, "field 'lbl_crop_desc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_product, "field 'edit_product' and method 'onEditProductClick'");
    target.edit_product = Utils.castView(view, R.id.edit_product, "field 'edit_product'", TextView.class);
    viewEditProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditProductClick();
      }
    });
    target.lbl_product_desc = Utils.findRequiredViewAsType(source, R.id.lbl_product_desc, "field 'lbl_product_desc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_project, "field 'edit_project' and method 'onEditProjectClick'");
    target.edit_project = Utils.castView(view, R.id.edit_project, "field 'edit_project'", TextView.class);
    viewEditProject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditProjectClick();
      }
    });
    target.lbl_project_desc = Utils.findRequiredViewAsType(source, R.id.lbl_project_desc, "field 'lbl_project_desc'", TextView.class);
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.location, "field 'txtLocation'", EditText.class);
    // The Spinner with id occuspinner is stored as spinner, next to gender_spinner, which is bound
    // separately above.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.occuspinner, "field 'spinner'", Spinner.class);
  }

  /**
   * Clears every view field that the constructor set on the form and removes all six click
   * listeners. It must not run twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProfileDataUpdateForm target = this.target;
    // A second call finds target already null and throws, instead of dereferencing the listener
    // views, which are null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the form fields are touched, so the binding drops its own reference even if a
    // later step throws.
    this.target = null;

    // After these assignments, any form code that still reads a view field gets null, so handlers
    // must not run after unbind.
    target.back = null;
    target.userImage = null;
    target.badge_borderlayout = null;
    target.badge_image = null;
    target.person_info_layout = null;
    target.work_project_layout = null;
    target.interest_layout = null;
    target.email_form = null;
    target.phone_form = null;
    target.cropChipGroup = null;
    target.productChipGroup = null;
    target.projectsChipGroup = null;
    target.txt_personal_info = null;
    target.change_photo = null;
    target.lbl_name = null;
    target.txt_name = null;
    target.lbl_phno = null;
    target.phno = null;
    target.lbl_email = null;
    target.txt_mail = null;
    target.lbl_address = null;
    target.lbl_gender = null;
    target.txt_interest = null;
    target.lbl_crop = null;
    target.lbl_product = null;
    target.txt_work_and_project = null;
    target.lbl_work = null;
    target.lbl_project = null;
    target.btn_continue = null;
    target.gender_spinner = null;
    target.showMessageViewPod = null;
    target.mainPage = null;
    target.mShimmerViewContainer = null;
    target.placeholder = null;
    target.edit_crop = null;
    target.lbl_crop_desc = null;
    target.edit_product = null;
    target.lbl_product_desc = null;
    target.edit_project = null;
    target.lbl_project_desc = null;
    target.txtLocation = null;
    target.spinner = null;

    // The listeners are removed through the saved view references, because target.back and the
    // other fields were nulled above. Skipping this would leave each view holding the form through
    // its anonymous listener.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewChangePhoto.setOnClickListener(null);
    viewChangePhoto = null;
    viewContinue.setOnClickListener(null);
    viewContinue = null;
    viewEditCrop.setOnClickListener(null);
    viewEditCrop = null;
    viewEditProduct.setOnClickListener(null);
    viewEditProduct = null;
    viewEditProject.setOnClickListener(null);
    viewEditProject = null;
  }
}
