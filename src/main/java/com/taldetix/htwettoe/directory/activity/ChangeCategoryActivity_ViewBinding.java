/*
 * Connects the view fields of ChangeCategoryActivity to views found by id under a root view, and
 * later releases them. The one-argument constructor uses the activity window's decor view as that
 * root, so it works only after the content view has been set. Each lookup is required: a missing
 * id or a view of the wrong class fails right away instead of leaving a null field. unbind() nulls
 * every bound field and the target, and it throws if it is called a second time.
 */
package com.taldetix.htwettoe.directory.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

import me.myatminsoe.mdetect.MMTextView;

public class ChangeCategoryActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind() clears it, which is also how a repeated unbind is
   * detected.
   */
  public ChangeCategoryActivity target;

  @UiThread
  public ChangeCategoryActivity_ViewBinding(ChangeCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeCategoryActivity_ViewBinding(ChangeCategoryActivity target, View source) {
    this.target = target;

    target.category_recycler = Utils.findRequiredViewAsType(source, R.id.category_recycler, "field 'category_recycler'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.cat_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.cat_toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.Back = Utils.findRequiredViewAsType(source, R.id.change_cat_back, "field 'Back'", ImageView.class);
    target.dirNotFound = Utils.findRequiredViewAsType(source, R.id.dirNotFound, "field 'dirNotFound'", LinearLayout.class);
    target.notFound = Utils.findRequiredViewAsType(source, R.id.notFound, "field 'notFound'", MMTextView.class);
    target.notFoundDetail = Utils.findRequiredViewAsType(source, R.id.notFoundDetail, "field 'notFoundDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeCategoryActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second call fails at the check above.
    this.target = null;

    target.category_recycler = null;
    target.toolbar = null;
    target.toolbarTitle = null;
    target.Back = null;
    target.dirNotFound = null;
    target.notFound = null;
    target.notFoundDetail = null;
  }
}
