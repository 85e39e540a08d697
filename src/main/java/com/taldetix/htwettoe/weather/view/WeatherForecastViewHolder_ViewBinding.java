/*
 * Fills the eight forecast views of a WeatherForecastViewHolder from its item layout and clears
 * them again on unbind. The constructor looks up each view by resource ID under the given source
 * view and stores it in the matching holder field. The required-view helper fails with a message
 * naming the field when an ID is missing or the view has another type.
 */
package com.taldetix.htwettoe.weather.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class WeatherForecastViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a second unbind call is detected.
   */
  public WeatherForecastViewHolder target;

  @UiThread
  public WeatherForecastViewHolder_ViewBinding(WeatherForecastViewHolder target, View source) {
    this.target = target;

    target.focast_day_image = Utils.findRequiredViewAsType(source, R.id.focast_day_image, "field 'focast_day_image'", ImageView.class);
    target.focast_day = Utils.findRequiredViewAsType(source, R.id.focast_day, "field 'focast_day'", TextView.class);
    target.focast_date = Utils.findRequiredViewAsType(source, R.id.focast_date, "field 'focast_date'", TextView.class);
    target.focast_image = Utils.findRequiredViewAsType(source, R.id.focast_image, "field 'focast_image'", ImageView.class);
    target.focast_rain_inches = Utils.findRequiredViewAsType(source, R.id.focast_rain_inches, "field 'focast_rain_inches'", TextView.class);
    target.focast_rain_title = Utils.findRequiredViewAsType(source, R.id.focast_rain_title, "field 'focast_rain_title'", TextView.class);
    target.focast_temperature = Utils.findRequiredViewAsType(source, R.id.focast_temperature, "field 'focast_temperature'", TextView.class);
    target.focast_temperature_title = Utils.findRequiredViewAsType(source, R.id.focast_temperature_title, "field 'focast_temperature_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherForecastViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing, so each
    // binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.focast_day_image = null;
    target.focast_day = null;
    target.focast_date = null;
    target.focast_image = null;
    target.focast_rain_inches = null;
    target.focast_rain_title = null;
    target.focast_temperature = null;
    target.focast_temperature_title = null;
  }
}
