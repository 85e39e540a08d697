/*
 * Feeds DailyForecasts into a RecyclerView as detail rows. It inflates
 * weather_day_detail_list_item and lets each WeatherForecastDetailVH fill itself from the item at
 * its position. Unlike the forecast list adapter, it takes no tap callback, so its holders get
 * only the view and the context.
 */
package com.taldetix.htwettoe.weather.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.weather.DailyForecasts;
import com.taldetix.htwettoe.weather.view.WeatherForecastDetailVH;
import com.sample.shared.adapters.BaseRecyclerAdapter;

public class WeatherForecastDetailAdapter extends BaseRecyclerAdapter<WeatherForecastDetailVH, DailyForecasts> {
    public LayoutInflater inflater;
    public Context context;

    public WeatherForecastDetailAdapter(Context context) {
        super(context);
        this.context = context;
        inflater  = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull WeatherForecastDetailVH holder, int position) {
        // items is the list kept by the base adapter, and the RecyclerView supplies the position.
        holder.bind(items.get(position));
    }
    @NonNull
    @Override
    public WeatherForecastDetailVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.weather_day_detail_list_item,parent,false);
        return  new WeatherForecastDetailVH(view,context);
    }
}
