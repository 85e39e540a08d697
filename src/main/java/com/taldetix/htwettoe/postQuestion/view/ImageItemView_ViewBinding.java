/*
 * Binds ImageItemView's image and delete-button fields by id, requiring each view to exist with
 * the stated type, and clears both on unbind.
 */
package com.taldetix.htwettoe.postQuestion.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.sample.shared.utils.ResizableImageView;

public class ImageItemView_ViewBinding implements Unbinder {
  public ImageItemView target;

  @UiThread
  public ImageItemView_ViewBinding(ImageItemView target) {
    // Uses the view as its own lookup root.
    this(target, target);
  }

  @UiThread
  public ImageItemView_ViewBinding(ImageItemView target, View source) {
    this.target = target;

    target.imagePost = Utils.findRequiredViewAsType(source, R.id.image, "field 'imagePost'", ResizableImageView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageItemView target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagePost = null;
    target.cancel = null;
  }
}
