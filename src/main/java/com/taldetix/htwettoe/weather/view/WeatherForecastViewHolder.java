/*
 * Shows one day of the forecast list: the date, weekday, rain and maximum temperature, plus two
 * images, either in English or through UtilFont's other text path depending on the font setting.
 * bind parses the forecast date to get the weekday, falling back to today plus the row position if
 * parsing fails. It also keeps the item so that a tap can report it. Taps by a guest open a
 * RegisterFragment dialog, and other users' taps go to the WeatherItemTap callback with the item
 * and its adapter position.
 */
package com.taldetix.htwettoe.weather.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.weather.DailyForecasts;
import com.taldetix.htwettoe.guest.RegisterFragment;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilDateTime;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.sample.shared.views.holders.BaseViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang.time.DateUtils;

public class WeatherForecastViewHolder extends BaseViewHolder<DailyForecasts> {
    @BindView(R.id.focast_date)
    public TextView focast_date;
    @BindView(R.id.focast_day)
    public TextView focast_day;
    @BindView(R.id.focast_rain_inches)
    public TextView focast_rain_inches;
    @BindView(R.id.focast_temperature)
    public TextView focast_temperature;
    @BindView(R.id.focast_image)
    public ImageView focast_image;
    @BindView(R.id.focast_day_image)
    public ImageView focast_day_image;

    @BindView(R.id.focast_rain_title)
    public TextView focast_rain_title;
    @BindView(R.id.focast_temperature_title)
    public TextView focast_temperature_title;
    public WeatherItemTap itemTap;
    /**
     * This is the last item bound; onClick reports it, so bind must have run before any tap.
     */
    public DailyForecasts forecast;

    /**
     * Implemented by whoever builds the adapter, and called with the tapped day and its adapter
     * position.
     */
    public interface WeatherItemTap {
        void onWeatherClick(DailyForecasts data, int position);
    }
    public Context context;

   public WeatherForecastViewHolder(View itemView, Context context,WeatherItemTap itemTap) {
        super(itemView);
        ButterKnife.bind(this,itemView);
        this.context = context;
        this.itemTap = itemTap;
        // The holder itself handles row taps through onClick.
        itemView.setOnClickListener(this);
    }

    @Override
    public void bind(DailyForecasts data) {
       this.forecast = data;
        Date currendate = new Date();
        // The pattern E with Locale.ENGLISH gives short English weekday names such as "Mon",
        // whatever the device language.
        SimpleDateFormat sdf = new SimpleDateFormat("E", Locale.ENGLISH);
        SimpleDateFormat dateParsed = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH);
        // Keeps the first 19 characters, the date and time to the second, and drops anything after
        // them; the date string must therefore be at least 19 characters long.
        String dateToParse = data.getDate().substring(0,19);
        dateToParse +="Z";
        String dayName = "";
        // This is the fallback used when parsing fails: today plus the holder position, in days.
        Date dayDate = DateUtils.addDays(currendate, (getPosition()));
        try {
            // The appended Z becomes +0000, which the Z pattern letter reads as an offset, so the
            // time is parsed as UTC.
            dateToParse = dateToParse.replaceAll("Z$", "+0000");
           Date d = dateParsed.parse(dateToParse);
            dayName =  sdf.format(d);
            dayDate = d;
        } catch (ParseException e) {
            // On failure, dayName stays empty and dayDate keeps its fallback value.
            e.printStackTrace();
        }
        if(UtilFont.getFont(context).equals("eng")){
            focast_date.setText(data.getDate().split("T")[0]);
            // This day name comes from the parsed forecast date, as dayName does in the other
            // branch.
            focast_day.setText(UtilDateTime.getDayName(dayDate));
            focast_rain_inches.setText(String.format("%s",data.getDay().getRain().getValue())+"mm");
            focast_temperature.setText(data.getTemperature().getMaximum().getValue()+"\u00ba"+data.getTemperature().getMaximum().getUnit());
            focast_rain_title.setText("Rain");
            focast_temperature_title.setText("Max");
        }else{
            // The short English weekday is passed in for conversion; it is empty if parsing
            // failed.
            UtilFont.setMMText(UtilFont.convertDayDescription(dayName),focast_day,context);
            UtilFont.setMMText(UtilFont.convertUniNumber(data.getDay().getRain().getValue()+"")+" \u1019\u1019",focast_rain_inches,context);
            UtilFont.setMMText(UtilFont.convertUniNumber(data.getTemperature().getMaximum().getValue()+"")+"\u00ba"+data.getTemperature().getMaximum().getUnit(),focast_temperature,context);
            UtilFont.setMMText("\u1019\u102d\u102f\u1038\u101b\u1031\u1001\u103b\u102d\u1014\u103a",focast_rain_title,context);
            UtilFont.setMMText("\u1021\u1015\u1030\u1001\u103b\u102d\u1014\u103a",focast_temperature_title,context);
            // The part before T is reformatted first, then month names and digits are converted in
            // turn before display.
            String dataData = UtilDateTime.changeOnlyDateWeather(data.getDate().split("T")[0]);
            UtilFont.setMMText(UtilFont.convertUniNumber(UtilFont.convertUniMonths(dataData)),focast_date,context);
        }
        // In both branches the day image is picked from the parsed forecast date, lowercased.
        UtilFile.loadWeatherDayImage(focast_day_image,UtilDateTime.getDayName(dayDate).toString().toLowerCase(),context);
        // The weather image is chosen from the day's icon value on the item.
        UtilFile.loadWeatherImage(focast_image,data.getDay().getIcon(),context);
    }

    @Override
    public void onClick(View v) {
        // The type is compared ignoring case, so "Guest" or "GUEST" also counts as a guest.
        if(SessionManager.getObjectInstance(context).getUserDetails().getType().equalsIgnoreCase("guest")) {
            // guests are asked to register instead of opening the forecast
            FragmentActivity activity = (FragmentActivity)(context);
            RegisterFragment signUpDialog = new RegisterFragment();
            signUpDialog.show(activity.getSupportFragmentManager(), "update");
        }else {
            // getAdapterPosition gives the row's current place in the adapter, which can differ
            // from its place when bind ran if the list has changed since.
            itemTap.onWeatherClick(forecast, getAdapterPosition());
        }
    }
}
