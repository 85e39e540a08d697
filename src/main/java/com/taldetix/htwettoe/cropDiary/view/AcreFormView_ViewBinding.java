/*
 * Connects AcreFormView's three public view fields to the views with matching ids inside a source
 * view, and sets them back to null on unbind. The one-argument constructor uses the form itself as
 * the source.
 */
package com.taldetix.htwettoe.cropDiary.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class AcreFormView_ViewBinding implements Unbinder {
  public AcreFormView target;

  @UiThread
  public AcreFormView_ViewBinding(AcreFormView target) {
    this(target, target);
  }

  @UiThread
  public AcreFormView_ViewBinding(AcreFormView target, View source) {
    this.target = target;

    target.txtAcre = Utils.findRequiredViewAsType(source, R.id.txt_acre, "field 'txtAcre'", TextView.class);
    target.txtAcreExample = Utils.findRequiredViewAsType(source, R.id.txt_acre_example, "field 'txtAcreExample'", TextView.class);
    target.acre_amount = Utils.findRequiredViewAsType(source, R.id.acre_amount, "field 'acre_amount'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcreFormView target = this.target;
    // unbind works only once: the first call nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAcre = null;
    target.txtAcreExample = null;
    target.acre_amount = null;
  }
}
