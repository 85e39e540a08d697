/*
 * Links WeatherViewHolder's weatherView field to the WeatherView with id weather_item under the
 * given root, and clears it on unbind.
 */
package com.taldetix.htwettoe.home.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.home.view.WeatherView;

public class WeatherViewHolder_ViewBinding implements Unbinder {
  public WeatherViewHolder target;

  @UiThread
  public WeatherViewHolder_ViewBinding(WeatherViewHolder target, View source) {
    this.target = target;

    // The lookup is checked against WeatherView, so a layout that uses another view class for
    // weather_item fails here rather than on first bind.
    target.weatherView = Utils.findRequiredViewAsType(source, R.id.weather_item, "field 'weatherView'", WeatherView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherViewHolder target = this.target;
    // A repeated unbind throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weatherView = null;
  }
}
