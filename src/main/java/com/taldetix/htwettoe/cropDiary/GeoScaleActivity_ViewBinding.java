/*
 * Connects GeoScaleActivity's @BindView fields and @OnClick methods to its views, and undoes this
 * in unbind. The one-argument constructor searches the activity's decor view, and the two-argument
 * one searches any given root. Each view is looked up by id and cast, and a missing or wrongly
 * typed view throws naming the field. The back button, the location button and the continue button
 * each get a click listener calling onBackClick, onCurrentLocationClick or onDoneClick. These
 * three views are kept so unbind can detach their listeners.
 */
package com.taldetix.htwettoe.cropDiary;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class GeoScaleActivity_ViewBinding implements Unbinder {
  public GeoScaleActivity target;

  public View viewBack;

  public View viewLocation;

  public View viewContinue;

  @UiThread
  public GeoScaleActivity_ViewBinding(GeoScaleActivity target) {
    // The decor view is the root of the whole window, so every id set by setContentView can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeoScaleActivity_ViewBinding(final GeoScaleActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.location_btn, "field 'location_btn' and method 'onCurrentLocationClick'");
    target.location_btn = Utils.castView(view, R.id.location_btn, "field 'location_btn'", Button.class);
    viewLocation = view;
    // Debounced, so a rapid double tap adds the current position once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCurrentLocationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btn_continue' and method 'onDoneClick'");
    target.btn_continue = Utils.castView(view, R.id.btn_continue, "field 'btn_continue'", Button.class);
    viewContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GeoScaleActivity target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.toolbar_title = null;
    target.container = null;
    target.location_btn = null;
    target.btn_continue = null;

    // The listeners are detached as well as the fields nulled, so the views stop referring to the
    // activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewLocation.setOnClickListener(null);
    viewLocation = null;
    viewContinue.setOnClickListener(null);
    viewContinue = null;
  }
}
