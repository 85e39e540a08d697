/*
 * Connects AcademicActivity's list, header image, collapsing toolbar and toolbar fields to the
 * views with matching layout ids, and nulls them on unbind. The single-argument constructor binds
 * against the window's decor view. Each lookup is required and type-checked, so a missing or
 * mismatched view fails at once, naming the field.
 */
package com.taldetix.htwettoe.education;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class AcademicActivity_ViewBinding implements Unbinder {
  public AcademicActivity target;

  @UiThread
  public AcademicActivity_ViewBinding(AcademicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AcademicActivity_ViewBinding(AcademicActivity target, View source) {
    this.target = target;

    target.crop_recycler = Utils.findRequiredViewAsType(source, R.id.crop_recycler, "field 'crop_recycler'", RecyclerView.class);
    target.crop_img = Utils.findRequiredViewAsType(source, R.id.crop_img_view, "field 'crop_img'", ImageView.class);
    target.collastp_toolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collastp_toolbar'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcademicActivity target = this.target;
    // Guards against double unbinding: after the first call target is null, so a repeat call
    // throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.crop_recycler = null;
    target.crop_img = null;
    target.collastp_toolbar = null;
    target.toolbar = null;
  }
}
