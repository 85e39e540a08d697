/*
 * Connects MapsDetailActivity's annotated fields and click handler to its layout. The constructor
 * looks up each view by id under source, assigns it to the activity, and routes back_page clicks
 * to backPage. unbind reverses this.
 */
package com.taldetix.htwettoe.maps;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class MapsDetailActivity_ViewBinding implements Unbinder {
  public MapsDetailActivity target;

  public View backPageView;

  @UiThread
  public MapsDetailActivity_ViewBinding(MapsDetailActivity target) {
    // With no explicit source, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapsDetailActivity_ViewBinding(final MapsDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_page, "field 'back_page' and method 'backPage'");
    target.back_page = Utils.castView(view, R.id.back_page, "field 'back_page'", ImageView.class);
    backPageView = view;
    // The debouncing listener drops repeated clicks in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPage();
      }
    });
    target.maps_recyclerview = Utils.findRequiredViewAsType(source, R.id.maps_recyclerview, "field 'maps_recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapsDetailActivity target = this.target;
    // Clearing target makes a second unbind throw instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_page = null;
    target.maps_recyclerview = null;

    backPageView.setOnClickListener(null);
    backPageView = null;
  }
}
