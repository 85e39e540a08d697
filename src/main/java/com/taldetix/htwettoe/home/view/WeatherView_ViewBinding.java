/*
 * Finds WeatherView's five forecast views by id and stores them into its public fields; unbind
 * nulls them again. Each lookup throws an IllegalStateException naming the field if the id is
 * missing or the view is of the wrong class, so the forecast layout must contain all five ids.
 * Unbinding a second time throws, because the first call has already cleared target.
 */
package com.taldetix.htwettoe.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class WeatherView_ViewBinding implements Unbinder {
  public WeatherView target;

  @UiThread
  public WeatherView_ViewBinding(WeatherView target) {
    // The view is its own search root, so the ids must lie within its inflated children.
    this(target, target);
  }

  @UiThread
  public WeatherView_ViewBinding(WeatherView target, View source) {
    this.target = target;

    target.forecastsDayImage = Utils.findRequiredViewAsType(source, R.id.focast_day_image, "field 'forecastsDayImage'", ImageView.class);
    target.forecastsImage = Utils.findRequiredViewAsType(source, R.id.focast_image, "field 'forecastsImage'", ImageView.class);
    target.forecastsDay = Utils.findRequiredViewAsType(source, R.id.focast_day, "field 'forecastsDay'", TextView.class);
    target.forecastsTemperature = Utils.findRequiredViewAsType(source, R.id.focast_temperature, "field 'forecastsTemperature'", TextView.class);
    target.forecastsCondition = Utils.findRequiredViewAsType(source, R.id.focast_condition, "field 'forecastsCondition'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forecastsDayImage = null;
    target.forecastsImage = null;
    target.forecastsDay = null;
    target.forecastsTemperature = null;
    target.forecastsCondition = null;
  }
}
