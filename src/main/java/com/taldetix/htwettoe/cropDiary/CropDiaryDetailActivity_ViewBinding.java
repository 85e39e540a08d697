/*
 * Connects CropDiaryDetailActivity's toolbar, back and delete controls, title, list and
 * placeholder to the activity's fields, routes taps on back and delete to onBackClick and
 * onDeleteClick, and clears all of this in unbind. Views are found under the decor view by default
 * or under a given root, and a missing id throws during construction.
 */
package com.taldetix.htwettoe.cropDiary;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class CropDiaryDetailActivity_ViewBinding implements Unbinder {
  public CropDiaryDetailActivity target;

  /**
   * Kept so unbind can detach the back listener; deleteView does the same for delete.
   */
  public View backView;

  public View deleteView;

  @UiThread
  public CropDiaryDetailActivity_ViewBinding(CropDiaryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CropDiaryDetailActivity_ViewBinding(final CropDiaryDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onDeleteClick'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", TextView.class);
    deleteView = view;
    // Debounced, so a fast double tap on delete opens the confirmation dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RecyclerView.class);
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CropDiaryDetailActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.back = null;
    target.delete = null;
    target.title = null;
    target.container = null;
    target.placeholder = null;

    // The listeners are removed so the views no longer hold the activity through the anonymous
    // handlers.
    backView.setOnClickListener(null);
    backView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
