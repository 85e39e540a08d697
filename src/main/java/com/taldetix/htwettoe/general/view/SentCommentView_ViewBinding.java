/*
 * Binds SentCommentView's text field, send button, camera button, preview frame and preview image
 * onto its public fields. It wires two debounced click handlers: img_camera calls onChooseImage
 * and cancel_img calls onCancelImgClick. The send button gets no click handler here, since
 * bind(menu) gives it a touch listener. unbind clears the five fields and both click listeners,
 * and may run only once.
 */
package com.taldetix.htwettoe.general.view;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class SentCommentView_ViewBinding implements Unbinder {
  public SentCommentView target;

  public View cameraView;

  public View cancelImgView;

  @UiThread
  public SentCommentView_ViewBinding(SentCommentView target) {
    // Uses the view itself as the root for all id lookups.
    this(target, target);
  }

  @UiThread
  public SentCommentView_ViewBinding(final SentCommentView target, View source) {
    this.target = target;

    // A required lookup fails with an exception when the layout lacks the id or the view has
    // another type.
    target.txtanswer = Utils.findRequiredViewAsType(source, R.id.useranswer, "field 'txtanswer'", EditText.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.sendbtn_layout, "field 'btnSend'", LinearLayout.class);
    // The camera view is both a bound field and a click target. It is kept in cameraView so unbind
    // can detach its listener.
    View view = Utils.findRequiredView(source, R.id.img_camera, "field 'camera' and method 'onChooseImage'");
    target.camera = Utils.castView(view, R.id.img_camera, "field 'camera'", ImageView.class);
    cameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseImage();
      }
    });
    target.tempImageLayout = Utils.findRequiredViewAsType(source, R.id.temp_image_Layout, "field 'tempImageLayout'", FrameLayout.class);
    target.commentImg = Utils.findRequiredViewAsType(source, R.id.comment_img, "field 'commentImg'", ImageView.class);
    // cancel_img gets only a click handler and no field, so the local variable is reused. The view
    // is kept just for unbind.
    view = Utils.findRequiredView(source, R.id.cancel_img, "method 'onCancelImgClick'");
    cancelImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelImgClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SentCommentView target = this.target;
    // A second call throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtanswer = null;
    target.btnSend = null;
    target.camera = null;
    target.tempImageLayout = null;
    target.commentImg = null;

    // Both click listeners are detached, so taps after unbind no longer reach the cleared target.
    cameraView.setOnClickListener(null);
    cameraView = null;
    cancelImgView.setOnClickListener(null);
    cancelImgView = null;
  }
}
