/*
 * Assigns PlotNameFormView's three view fields from the children of a source view and sets them
 * back to null on unbind. No listeners are attached.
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

public class PlotNameFormView_ViewBinding implements Unbinder {
  public PlotNameFormView target;

  @UiThread
  public PlotNameFormView_ViewBinding(PlotNameFormView target) {
    // The view itself serves as the search root.
    this(target, target);
  }

  @UiThread
  public PlotNameFormView_ViewBinding(PlotNameFormView target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view has another
    // type.
    target.txtPlotName = Utils.findRequiredViewAsType(source, R.id.txt_plot_name, "field 'txtPlotName'", TextView.class);
    target.txtPlotNameExample = Utils.findRequiredViewAsType(source, R.id.txt_plot_name_example, "field 'txtPlotNameExample'", TextView.class);
    target.plotName = Utils.findRequiredViewAsType(source, R.id.plot_name, "field 'plotName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlotNameFormView target = this.target;
    // Guards against a second unbind; a repeat call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPlotName = null;
    target.txtPlotNameExample = null;
    target.plotName = null;
  }
}
