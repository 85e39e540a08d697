/*
 * Connects an AppUpdateActivity's view fields to the views with matching ids under a root view,
 * and routes clicks on the back view to clickedBack. The one-argument constructor uses the
 * activity window's decor view as that root. unbind clears every bound field and the click
 * listener, and it works only once: a second call throws because the target has already been
 * cleared.
 */
package com.taldetix.htwettoe.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.HTMLTextView.HtmlTextView;

public class AppUpdateActivity_ViewBinding implements Unbinder {
  public AppUpdateActivity target;

  public View backView;

  @UiThread
  public AppUpdateActivity_ViewBinding(AppUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppUpdateActivity_ViewBinding(final AppUpdateActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, and it goes into the error message if no
    // view with this id exists.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'clickedBack'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    // The back view is kept so that unbind can remove its click listener later.
    backView = view;
    // The debouncing listener filters repeated clicks that arrive together, so clickedBack is not
    // run twice for one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickedBack();
      }
    });
    target.txt_update_now = Utils.findRequiredViewAsType(source, R.id.txt_update_now, "field 'txt_update_now'", TextView.class);
    target.txt_update_desc = Utils.findRequiredViewAsType(source, R.id.txt_update_desc, "field 'txt_update_desc'", HtmlTextView.class);
    target.update_source_recycler = Utils.findRequiredViewAsType(source, R.id.update_source_recycler, "field 'update_source_recycler'", RecyclerView.class);
    target.background_image_view = Utils.findRequiredViewAsType(source, R.id.background_image_view, "field 'background_image_view'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so its view fields can still be
    // nulled afterwards.
    AppUpdateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.txt_update_now = null;
    target.txt_update_desc = null;
    target.update_source_recycler = null;
    target.background_image_view = null;

    // Removing the listener drops the anonymous class's reference to the target activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
