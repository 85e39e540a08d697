/*
 * Fills and clears the holder's SavedView field. The constructor looks the field up by the
 * saved_item id and fails if that view is missing or of another type. unbind nulls the field and
 * throws if it is called a second time.
 */
package com.taldetix.htwettoe.saved.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.saved.view.SavedView;

public class SavedViewHolder_ViewBinding implements Unbinder {
  public SavedViewHolder target;

  @UiThread
  public SavedViewHolder_ViewBinding(SavedViewHolder target, View source) {
    this.target = target;

    target.savedView = Utils.findRequiredViewAsType(source, R.id.saved_item, "field 'savedView'", SavedView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SavedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.savedView = null;
  }
}
