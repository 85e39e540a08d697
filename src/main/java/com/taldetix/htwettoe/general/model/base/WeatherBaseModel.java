package com.taldetix.htwettoe.general.model.base;

import android.content.Context;

import com.taldetix.htwettoe.general.api.HtwettoeService;
import com.taldetix.htwettoe.utils.UtilHttp;

/**
 * Base of WeatherModel. weatherService is HtwettoeService built against the weather provider,
 * UtilHttp.getWeatherUrl(); the weather calls pass their path as @Url, and a path that starts with
 * "/" is taken from the root of that host.
 */
public class WeatherBaseModel {
    public HtwettoeService weatherService;

    public WeatherBaseModel(Context context) {
        weatherService = UtilHttp.getRetrofit(UtilHttp.getWeatherUrl()).create(HtwettoeService.class);
    }
}
