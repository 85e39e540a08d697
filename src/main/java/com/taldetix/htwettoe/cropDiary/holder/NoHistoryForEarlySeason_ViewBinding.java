/*
 * Binds the holder's text field to R.id.text and nulls it on unbind. Unbind throws if it is called
 * twice.
 */
package com.taldetix.htwettoe.cropDiary.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class NoHistoryForEarlySeason_ViewBinding implements Unbinder {
  public NoHistoryForEarlySeason target;

  @UiThread
  public NoHistoryForEarlySeason_ViewBinding(NoHistoryForEarlySeason target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view is not a TextView.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoHistoryForEarlySeason target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
