/*
 * Feeds a list of DailyForecasts into a RecyclerView. Each holder it creates gets a
 * new_weather_list row and is bound to the item at its position. The tap callback given at
 * construction is passed into every holder, so a tapped row reports back to whoever built the
 * adapter.
 */
package com.taldetix.htwettoe.weather.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.weather.DailyForecasts;
import com.taldetix.htwettoe.weather.view.WeatherForecastViewHolder;
import com.sample.shared.adapters.BaseRecyclerAdapter;

public class WeatherForecastAdapter  extends BaseRecyclerAdapter<WeatherForecastViewHolder, DailyForecasts> {
    public LayoutInflater inflater;
    public WeatherForecastViewHolder.WeatherItemTap itemTap;
    public Context context;

    public WeatherForecastAdapter(Context context,WeatherForecastViewHolder.WeatherItemTap itemTap) {
        super(context);
        this.context = context;
        this.itemTap = itemTap;
        inflater  = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull WeatherForecastViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public WeatherForecastViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only so the layout params resolve.
        View view = inflater.inflate(R.layout.new_weather_list,parent,false);
        return  new WeatherForecastViewHolder(view,context,itemTap);
    }
}
