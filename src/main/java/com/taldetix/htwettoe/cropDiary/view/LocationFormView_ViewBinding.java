/*
 * Finds the required child views of a LocationFormView inside a source view and stores them in the
 * target's fields. It also gives the plot location layout a click listener that calls
 * clickedPlotLocationLayout on the target. unbind clears those fields and detaches the listener,
 * and it can succeed only once per binding.
 */
package com.taldetix.htwettoe.cropDiary.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class LocationFormView_ViewBinding implements Unbinder {
  public LocationFormView target;

  /**
   * Kept so that unbind can still detach the click listener after target.plotLocationLayout has
   * been set to null.
   */
  public View plotLocationLayoutView;

  @UiThread
  public LocationFormView_ViewBinding(LocationFormView target) {
    // With one argument, the view itself is the root that is searched for its children.
    this(target, target);
  }

  @UiThread
  public LocationFormView_ViewBinding(final LocationFormView target, View source) {
    this.target = target;

    View view;
    // The quoted field description appears in the exception raised when the id is absent or the
    // view has another type.
    target.txtWherePlot = Utils.findRequiredViewAsType(source, R.id.txt_where_plot, "field 'txtWherePlot'", TextView.class);
    target.txtPlotLocation = Utils.findRequiredViewAsType(source, R.id.txt_plot_location, "field 'txtPlotLocation'", TextView.class);
    target.locationcroplayout = Utils.findRequiredViewAsType(source, R.id.locationcroplayout, "field 'locationcroplayout'", LinearLayout.class);
    target.townshipcardview = Utils.findRequiredViewAsType(source, R.id.townshipcardview, "field 'townshipcardview'", CardView.class);
    target.task_name = Utils.findRequiredViewAsType(source, R.id.task_name, "field 'task_name'", TextView.class);
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radio, "field 'radioButton'", RadioButton.class);
    // The layout is looked up once as a plain View and then cast, so the same view is both the
    // field and the click source.
    view = Utils.findRequiredView(source, R.id.plot_location_layout, "field 'plotLocationLayout' and method 'clickedPlotLocationLayout'");
    target.plotLocationLayout = Utils.castView(view, R.id.plot_location_layout, "field 'plotLocationLayout'", LinearLayout.class);
    plotLocationLayoutView = view;
    // The debouncing listener drops rapid repeat clicks, so clickedPlotLocationLayout does not
    // fire several times for one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickedPlotLocationLayout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationFormView target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtWherePlot = null;
    target.txtPlotLocation = null;
    target.locationcroplayout = null;
    target.townshipcardview = null;
    target.task_name = null;
    target.radioButton = null;
    target.plotLocationLayout = null;

    // Removing the listener releases the anonymous listener's reference to the target view.
    plotLocationLayoutView.setOnClickListener(null);
    plotLocationLayoutView = null;
  }
}
