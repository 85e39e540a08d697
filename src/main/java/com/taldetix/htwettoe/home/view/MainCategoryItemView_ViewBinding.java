/*
 * Finds the title, image and row views of a MainCategoryItemView by id and stores them into its
 * public fields; unbind nulls them again and can run only once. Each lookup throws an
 * IllegalStateException naming the field if the id is missing or the view has the wrong type.
 */
package com.taldetix.htwettoe.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

import me.myatminsoe.mdetect.MMTextView;

public class MainCategoryItemView_ViewBinding implements Unbinder {
  public MainCategoryItemView target;

  @UiThread
  public MainCategoryItemView_ViewBinding(MainCategoryItemView target) {
    this(target, target);
  }

  @UiThread
  public MainCategoryItemView_ViewBinding(MainCategoryItemView target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", MMTextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.itemview = Utils.findRequiredViewAsType(source, R.id.itemview, "field 'itemview'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainCategoryItemView target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.image = null;
    target.itemview = null;
  }
}
