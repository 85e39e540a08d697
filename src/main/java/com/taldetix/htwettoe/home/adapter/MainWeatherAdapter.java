/*
 * Lists daily weather entries, one row per item in the inherited items list, all using a single
 * row layout. The shared click listener is passed to every holder so taps reach the caller.
 */
package com.taldetix.htwettoe.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.home.holder.WeatherViewHolder;
import com.taldetix.htwettoe.home.view.WeatherView;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.sample.shared.views.holders.BaseViewHolder;

public class MainWeatherAdapter <T extends BaseViewHolder, W> extends BaseRecyclerAdapter<T, W>{
    public WeatherView.WeatherClickListener weatherClickListener;
    public MainWeatherAdapter(Context context, WeatherView.WeatherClickListener weatherClickListener){
        super(context);
        inflater = LayoutInflater.from(context);
        this.weatherClickListener = weatherClickListener;
    }
  @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.weather_layout, parent, false);
        return (T) new WeatherViewHolder<>(v, weatherClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        // Binds items[position] along with its position. A holder of another type stays unbound.
        if (holder instanceof WeatherViewHolder) {
            ((WeatherViewHolder) holder).bindData(items.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        // A null items list counts as empty, so the RecyclerView shows no rows instead of throwing
        // before any data is set.
        return items != null ? items.size() : 0;
    }
}
