/*
 * ButterKnife binding for SearchAdapter. The constructor looks up the row's text and image views
 * by id and stores them in the adapter's fields, and unbind sets those fields back to null.
 */
package com.taldetix.htwettoe.directory.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class SearchAdapter_ViewBinding implements Unbinder {
  public SearchAdapter target;

  @UiThread
  public SearchAdapter_ViewBinding(SearchAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id or the view has another type. The
    // quoted field name goes into that error message.
    target.dirSearchText = Utils.findRequiredViewAsType(source, R.id.dirsearch_text, "field 'dirSearchText'", TextView.class);
    target.dirSearchImg = Utils.findRequiredViewAsType(source, R.id.dirsearch_img, "field 'dirSearchImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAdapter target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dirSearchText = null;
    target.dirSearchImg = null;
  }
}
