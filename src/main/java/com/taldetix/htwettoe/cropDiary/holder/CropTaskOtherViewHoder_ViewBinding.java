/*
 * Binds the holder's single text field to R.id.other and nulls it on unbind, which may be called
 * only once.
 */
package com.taldetix.htwettoe.cropDiary.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class CropTaskOtherViewHoder_ViewBinding implements Unbinder {
  public CropTaskOtherViewHoder target;

  @UiThread
  public CropTaskOtherViewHoder_ViewBinding(CropTaskOtherViewHoder target, View source) {
    this.target = target;

    // An absent id, or a view that is not a TextView, makes this throw with the field's name.
    target.other = Utils.findRequiredViewAsType(source, R.id.other, "field 'other'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CropTaskOtherViewHoder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.other = null;
  }
}
