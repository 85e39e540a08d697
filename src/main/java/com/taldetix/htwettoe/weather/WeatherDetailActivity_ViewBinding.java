/*
 * Binds the fourteen views of WeatherDetailActivity that carry @BindView, and clears them again on
 * unbind. Each lookup in the constructor finds a required view by id under the source view and
 * casts it to the field's type, throwing if the id is missing or the type differs.
 * ButterKnife.bind(this) in the activity's onCreate is the library call that creates this binding
 * by reflection. There are no click listeners, so unbind only nulls the fields, and a second call
 * throws.
 */
package com.taldetix.htwettoe.weather;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class WeatherDetailActivity_ViewBinding implements Unbinder {
    public WeatherDetailActivity target;

    @UiThread
    public WeatherDetailActivity_ViewBinding(WeatherDetailActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WeatherDetailActivity_ViewBinding(WeatherDetailActivity target, View source) {
        this.target = target;

        // Field order follows the @BindView declarations in the activity; a new bound field needs
        // both a lookup here and a matching null in unbind.
        target.weather_day_list = Utils.findRequiredViewAsType(source, R.id.weather_day_list, "field 'weather_day_list'", RecyclerView.class);
        target.w_morning = Utils.findRequiredViewAsType(source, R.id.w_morning, "field 'w_morning'", TextView.class);
        target.w_night = Utils.findRequiredViewAsType(source, R.id.w_night, "field 'w_night'", TextView.class);
        target.w_day = Utils.findRequiredViewAsType(source, R.id.w_day, "field 'w_day'", TextView.class);
        target.w_date = Utils.findRequiredViewAsType(source, R.id.w_date, "field 'w_date'", TextView.class);
        target.weather_day_text1 = Utils.findRequiredViewAsType(source, R.id.weather_day_text1, "field 'weather_day_text1'", TextView.class);
        target.weather_day_text2 = Utils.findRequiredViewAsType(source, R.id.weather_day_text2, "field 'weather_day_text2'", TextView.class);
        target.weather_night_text1 = Utils.findRequiredViewAsType(source, R.id.weather_night_text1, "field 'weather_night_text1'", TextView.class);
        target.weather_night_text2 = Utils.findRequiredViewAsType(source, R.id.weather_night_text2, "field 'weather_night_text2'", TextView.class);
        target.day_image = Utils.findRequiredViewAsType(source, R.id.day_image, "field 'day_image'", ImageView.class);
        target.day_img = Utils.findRequiredViewAsType(source, R.id.day_img, "field 'day_img'", ImageView.class);
        target.night_img = Utils.findRequiredViewAsType(source, R.id.night_img, "field 'night_img'", ImageView.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local and nulling the field first makes a repeated unbind throw
        // instead of clearing the fields twice.
        WeatherDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.weather_day_list = null;
        target.w_morning = null;
        target.w_night = null;
        target.w_day = null;
        target.w_date = null;
        target.weather_day_text1 = null;
        target.weather_day_text2 = null;
        target.weather_night_text1 = null;
        target.weather_night_text2 = null;
        target.day_image = null;
        target.day_img = null;
        target.night_img = null;
        target.toolbar_title = null;
        target.toolbar = null;
    }
}
