/*
 * Holds one day of the forecast list. bindData stores the day and its index and passes both, with
 * the click listener, to the bound WeatherView, and onClick reports that stored pair back through
 * the listener.
 */
package com.taldetix.htwettoe.home.holder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.weather.DailyForecasts;
import com.taldetix.htwettoe.home.view.WeatherView;
import com.sample.shared.views.holders.BaseViewHolder;

public class WeatherViewHolder<T> extends BaseViewHolder<T> {

    @BindView(R.id.weather_item)
    public WeatherView weatherView;

    public WeatherView.WeatherClickListener weatherClickListener;
    public DailyForecasts dailyForecasts;
    public int position;

    public WeatherViewHolder(View itemView, WeatherView.WeatherClickListener weatherClickListener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.weatherClickListener = weatherClickListener;
    }

    /**
     * Data that is not a DailyForecasts is ignored and the earlier day and position are kept, so a
     * later click reports the earlier values.
     */
    public void bindData(T data, int pos) {
        if (data instanceof DailyForecasts) {
            dailyForecasts = (DailyForecasts) data;
            position = pos;
            weatherView.bind(dailyForecasts, position, weatherClickListener);
        }

    }

    @Override
    public void onClick(View v) {
        weatherClickListener.onWeatherClick(position, dailyForecasts);
    }

    /**
     * Left empty because binding needs the position, which only bindData receives.
     */
    @Override
    public void bind(T data) {

    }
}
