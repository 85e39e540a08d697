/*
 * Binds ProfileImgDetailActivity's image view, toolbar title and toolbar by id. It searches the
 * window's decor view when no source view is given. unbind clears the fields and throws if it is
 * called a second time.
 */
package com.taldetix.htwettoe.userprofile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class ProfileImgDetailActivity_ViewBinding implements Unbinder {
  public ProfileImgDetailActivity target;

  @UiThread
  public ProfileImgDetailActivity_ViewBinding(ProfileImgDetailActivity target) {
    // The decor view is the window root, so it can find ids anywhere in the layout set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileImgDetailActivity_ViewBinding(ProfileImgDetailActivity target, View source) {
    // Non-null until unbind, which uses it to detect a second call.
    this.target = target;

    target.imgdetailview = Utils.findRequiredViewAsType(source, R.id.img_detail_view, "field 'imgdetailview'", ImageView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileImgDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners are attached by this binding, so unbinding only has to null the three fields.
    target.imgdetailview = null;
    target.toolbar_title = null;
    target.toolbar = null;
  }
}
