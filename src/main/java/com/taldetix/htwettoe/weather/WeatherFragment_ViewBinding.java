/*
 * Connects each of WeatherFragment's view fields to the view with the matching id in the inflated
 * layout, and clears them again on unbind. The constructor fills every field in one pass, and
 * unbind sets the stored target to null before clearing the fields, so any second unbind throws
 * IllegalStateException.
 */
package com.taldetix.htwettoe.weather;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.AdsBannerView;

public class WeatherFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between construction and unbind; null afterwards marks the bindings as
   * already cleared.
   */
  public WeatherFragment target;

  /**
   * Must run on the UI thread. findRequiredViewAsType fails when an id is missing from source or
   * the view is not of the given class, and the quoted field name goes into that failure message.
   */
  @UiThread
  public WeatherFragment_ViewBinding(WeatherFragment target, View source) {
    this.target = target;

    target.weather_today_date = Utils.findRequiredViewAsType(source, R.id.weather_today_date, "field 'weather_today_date'", TextView.class);
    target.weather_date = Utils.findRequiredViewAsType(source, R.id.weather_date, "field 'weather_date'", TextView.class);
    target.page_title = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'page_title'", TextView.class);
    // The field names differ from the ids here and at forcast_list, which reads focast_list, so
    // renaming either side needs both updated.
    target.loading_circle = Utils.findRequiredViewAsType(source, R.id.loadingPanel, "field 'loading_circle'", RelativeLayout.class);
    target.weather_today_text1 = Utils.findRequiredViewAsType(source, R.id.weather_today_text1, "field 'weather_today_text1'", TextView.class);
    target.weather_today_text2 = Utils.findRequiredViewAsType(source, R.id.weather_today_text2, "field 'weather_today_text2'", TextView.class);
    target.weather_today_text3 = Utils.findRequiredViewAsType(source, R.id.weather_today_text3, "field 'weather_today_text3'", TextView.class);
    target.weather_today_text4 = Utils.findRequiredViewAsType(source, R.id.weather_today_text4, "field 'weather_today_text4'", TextView.class);
    target.forcast_title = Utils.findRequiredViewAsType(source, R.id.forcast_title, "field 'forcast_title'", TextView.class);
    target.forcast_list = Utils.findRequiredViewAsType(source, R.id.focast_list, "field 'forcast_list'", RecyclerView.class);
    target.weather_image = Utils.findRequiredViewAsType(source, R.id.weather_image, "field 'weather_image'", ImageView.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pullToRefresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
    target.img_current_day = Utils.findRequiredViewAsType(source, R.id.img_current_day, "field 'img_current_day'", ImageView.class);
    target.adsWeatherUp = Utils.findRequiredViewAsType(source, R.id.adsviewup, "field 'adsWeatherUp'", AdsBannerView.class);
    target.adsWeatherBot = Utils.findRequiredViewAsType(source, R.id.weatherbottom, "field 'adsWeatherBot'", AdsBannerView.class);
    target.top_weather_fan = Utils.findRequiredViewAsType(source, R.id.top_weather_fan, "field 'top_weather_fan'", LinearLayout.class);
    target.bottom_weather_fan = Utils.findRequiredViewAsType(source, R.id.bottom_weather_fan, "field 'bottom_weather_fan'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the stored reference cleared before any view is set to
    // null, so a repeated call hits the guard immediately.
    WeatherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the fragment drop its references to the destroyed views.
    target.weather_today_date = null;
    target.weather_date = null;
    target.page_title = null;
    target.loading_circle = null;
    target.weather_today_text1 = null;
    target.weather_today_text2 = null;
    target.weather_today_text3 = null;
    target.weather_today_text4 = null;
    target.forcast_title = null;
    target.forcast_list = null;
    target.weather_image = null;
    target.pullToRefresh = null;
    target.img_current_day = null;
    target.adsWeatherUp = null;
    target.adsWeatherBot = null;
    target.top_weather_fan = null;
    target.bottom_weather_fan = null;
  }
}
