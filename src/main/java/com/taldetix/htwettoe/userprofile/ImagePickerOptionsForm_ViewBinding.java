/*
 * Connects ImagePickerOptionsForm's view fields and click handlers to an inflated layout, and
 * later removes those connections. The constructor finds each view by id in source and assigns it
 * to the target's field; Utils fails when an id is missing or has the wrong type. It also puts a
 * DebouncingOnClickListener on each of the three option layouts, which calls the matching onClick
 * method. unbind may run only once: it clears the fields and removes the listeners.
 */
package com.taldetix.htwettoe.userprofile;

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

public class ImagePickerOptionsForm_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which also uses it to detect a second call.
   */
  public ImagePickerOptionsForm target;

  /**
   * Held here as well as on the target because unbind nulls the target's fields before it removes
   * the listeners.
   */
  public View takePictureLayoutView;

  public View chooseGalleryLayoutView;

  public View viewPictureLayoutView;

  @UiThread
  public ImagePickerOptionsForm_ViewBinding(final ImagePickerOptionsForm target, View source) {
    this.target = target;

    View view;
    target.txt_set_profile_image = Utils.findRequiredViewAsType(source, R.id.txt_set_profile_image, "field 'txt_set_profile_image'", TextView.class);
    target.lbl_take_picture = Utils.findRequiredViewAsType(source, R.id.lbl_take_picture, "field 'lbl_take_picture'", TextView.class);
    target.lbl_choose_from_gallery = Utils.findRequiredViewAsType(source, R.id.lbl_choose_from_gallery, "field 'lbl_choose_from_gallery'", TextView.class);
    target.lbl_view_profile = Utils.findRequiredViewAsType(source, R.id.lbl_view_profile, "field 'lbl_view_profile'", TextView.class);
    target.img_camera = Utils.findRequiredViewAsType(source, R.id.img_camera, "field 'img_camera'", ImageView.class);
    target.img_gallery = Utils.findRequiredViewAsType(source, R.id.img_gallery, "field 'img_gallery'", ImageView.class);
    target.img_view_profile = Utils.findRequiredViewAsType(source, R.id.img_view_profile, "field 'img_view_profile'", ImageView.class);
    // An untyped lookup is used here because the same view is both cast for the field and given a
    // click listener; the message names the field and the method so that a missing id reports
    // both.
    view = Utils.findRequiredView(source, R.id.take_picture_layout, "field 'take_picture_layout' and method 'onClickTakePicture'");
    target.take_picture_layout = Utils.castView(view, R.id.take_picture_layout, "field 'take_picture_layout'", LinearLayout.class);
    takePictureLayoutView = view;
    // A debouncing listener drops rapid repeat taps, so one tap cannot trigger the
    // dismiss-and-notify handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickTakePicture();
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_from_gallery_layout, "field 'choose_from_gallery_layout' and method 'onClickChooseGallery'");
    target.choose_from_gallery_layout = Utils.castView(view, R.id.choose_from_gallery_layout, "field 'choose_from_gallery_layout'", LinearLayout.class);
    chooseGalleryLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickChooseGallery();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_picture_layout, "field 'view_picture_layout' and method 'onClickViewProfile'");
    target.view_picture_layout = Utils.castView(view, R.id.view_picture_layout, "field 'view_picture_layout'", LinearLayout.class);
    viewPictureLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickViewProfile();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagePickerOptionsForm target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_set_profile_image = null;
    target.lbl_take_picture = null;
    target.lbl_choose_from_gallery = null;
    target.lbl_view_profile = null;
    target.img_camera = null;
    target.img_gallery = null;
    target.img_view_profile = null;
    target.take_picture_layout = null;
    target.choose_from_gallery_layout = null;
    target.view_picture_layout = null;

    // Removing the listeners means a late tap cannot reach a handler on a form whose fields are
    // now null.
    takePictureLayoutView.setOnClickListener(null);
    takePictureLayoutView = null;
    chooseGalleryLayoutView.setOnClickListener(null);
    chooseGalleryLayoutView = null;
    viewPictureLayoutView.setOnClickListener(null);
    viewPictureLayoutView = null;
  }
}
