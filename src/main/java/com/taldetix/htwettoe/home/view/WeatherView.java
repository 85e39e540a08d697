/*
 * Shows one day's forecast. bind parses the forecast's date string and picks the day label, the
 * condition and the maximum temperature text in English or in Myanmar, depending on the stored
 * font setting. It then loads a day image and a weather icon. The views must be bound before bind
 * runs, which the one-argument constructor and onFinishInflate each do.
 */
package com.taldetix.htwettoe.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.weather.DailyForecasts;
import com.taldetix.htwettoe.utils.UtilDateTime;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.sample.shared.utils.mmfont.FontConverter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One day's forecast card. Every constructor inflates main_page_weather into this view, and the
 * fields are filled later in onFinishInflate, or in the constructor when built in code.
 */
public class WeatherView extends LinearLayout {
    public Context context;
    /**
     * Last forecast passed to bind; null until bind is first called.
     */
    public DailyForecasts forecasts;
    @BindView(R.id.focast_day)
    public TextView forecastsDay;
    @BindView(R.id.focast_temperature)
    public TextView forecastsTemperature;
    @BindView(R.id.focast_condition)
    public TextView forecastsCondition;
    @BindView(R.id.focast_image)
    public ImageView forecastsImage;
    @BindView(R.id.focast_day_image)
    public ImageView forecastsDayImage;

    public WeatherView(Context context) {
        super(context);
        this.context = context;
        inflate(context, R.layout.main_page_weather, this);
        ButterKnife.bind(this, this);
    }

    public WeatherView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflate(context, R.layout.main_page_weather, this);
    }

    public WeatherView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflate(context, R.layout.main_page_weather, this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);
    }

    /**
     * position is the day offset from today, used only when the forecast date fails to parse.
     */
    public void bind(DailyForecasts forecasts, int position, WeatherClickListener listener) {
        this.forecasts = forecasts;

        Date date = new Date();
        // "E" gives the short English day name, which FontConverter turns into the Myanmar day
        // label.
        SimpleDateFormat DateFor = new SimpleDateFormat("E", Locale.ENGLISH);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH);
        String stringDate = "";
        String s = forecasts.getDate();
        // Keeps the first 19 characters (yyyy-MM-ddTHH:mm:ss) and drops any offset or fraction
        // after them, so the wall-clock time is read as UTC. A string shorter than 19 characters
        // throws StringIndexOutOfBoundsException here, outside the try.
        String toParse = s.substring(0, 19) + "Z";
        // Fallback date, today plus position days, which stays in use if parsing fails.
        Date dayDate = org.apache.commons.lang.time.DateUtils.addDays(date, position);

        try {
            // The appended Z is rewritten to +0000 because the Z pattern letter expects a numeric
            // offset, not a literal Z; for example, a value ending "T06:00:00+06:30" is parsed as
            // "T06:00:00+0000".
            dayDate = simpleDateFormat.parse(toParse.replaceAll("Z$", "+0000"));
            stringDate = DateFor.format(dayDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // Both labels come from the forecast's own date.
        if (UtilFont.getFont(context).equals("eng")) {
            forecastsDay.setText(UtilDateTime.getDayName(dayDate));
            forecastsCondition.setText(forecasts.getDay().getIconPhrase());
            // Shows the maximum temperature only; for example, value 31 with unit C gives "31ºC".
            forecastsTemperature.setText(forecasts.getTemperature().getMaximum().getValue() + "º" + forecasts.getTemperature().getMaximum().getUnit());
        } else {
            UtilFont.setMMText(FontConverter.convertDayDescription(stringDate),forecastsDay,context);
            UtilFont.setMMText(FontConverter.convertWeatherDescription(forecasts.getDay().getIconPhrase()),forecastsCondition,context);

            // Only the number is converted to Myanmar digits; the º sign and the unit are appended
            // unchanged.
            UtilFont.setMMText(FontConverter.convertUniNumber( forecasts.getTemperature().getMaximum().getValue()+"") + "º" + forecasts.getTemperature().getMaximum().getUnit(),forecastsTemperature,context);
        }
        // The day image key is the lowercased day name of the forecast's date, in both languages.
        UtilFile.loadWeatherDayImage(forecastsDayImage, UtilDateTime.getDayName(dayDate).toString().toLowerCase(), getContext());

        // The icon is chosen by the forecast's daytime icon code.
        UtilFile.loadWeatherImage(forecastsImage, forecasts.getDay().getIcon(), getContext());
    }

    public interface WeatherClickListener {
        void onWeatherClick(int type, DailyForecasts forecasts);
        void onWeatherLocPreaditionClick();
    }
}
