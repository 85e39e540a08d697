/*
 * Finds each TextView of a WeatherForecastDetailVH row by its id and assigns it to the matching
 * field, then clears those fields again on unbind. Utils.findRequiredViewAsType throws when an id
 * is missing or its view is not a TextView, naming the field in the message, so the layout must
 * contain all eleven ids. unbind may be called only once.
 */
package com.taldetix.htwettoe.weather.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class WeatherForecastDetailVH_ViewBinding implements Unbinder {
  public WeatherForecastDetailVH target;

  /**
   * Takes the holder and the row's root view, and must run on the UI thread.
   */
  @UiThread
  public WeatherForecastDetailVH_ViewBinding(WeatherForecastDetailVH target, View source) {
    this.target = target;

    target.rainText1 = Utils.findRequiredViewAsType(source, R.id.rain_text1, "field 'rainText1'", TextView.class);
    target.tempText2 = Utils.findRequiredViewAsType(source, R.id.temp_text2, "field 'tempText2'", TextView.class);
    target.windText1 = Utils.findRequiredViewAsType(source, R.id.wind_text1, "field 'windText1'", TextView.class);
    target.windText2 = Utils.findRequiredViewAsType(source, R.id.wind_text2, "field 'windText2'", TextView.class);
    target.wetText1 = Utils.findRequiredViewAsType(source, R.id.wet_text1, "field 'wetText1'", TextView.class);
    target.detailRain = Utils.findRequiredViewAsType(source, R.id.detail_rain, "field 'detailRain'", TextView.class);
    target.detailHot = Utils.findRequiredViewAsType(source, R.id.detail_hot, "field 'detailHot'", TextView.class);
    target.detailWet = Utils.findRequiredViewAsType(source, R.id.detail_wet, "field 'detailWet'", TextView.class);
    target.detailWind = Utils.findRequiredViewAsType(source, R.id.detail_wind, "field 'detailWind'", TextView.class);
    target.minTempText2 = Utils.findRequiredViewAsType(source, R.id.mintemp_text2, "field 'minTempText2'", TextView.class);
    target.minDetailHot = Utils.findRequiredViewAsType(source, R.id.mindetail_hot, "field 'minDetailHot'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherForecastDetailVH target = this.target;
    // This guards against a second unbind, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's reference is dropped before the fields are cleared, so a failure partway
    // through still leaves the next call throwing.
    this.target = null;

    target.rainText1 = null;
    target.tempText2 = null;
    target.windText1 = null;
    target.windText2 = null;
    target.wetText1 = null;
    target.detailRain = null;
    target.detailHot = null;
    target.detailWet = null;
    target.detailWind = null;
    target.minTempText2 = null;
    target.minDetailHot = null;
  }
}
