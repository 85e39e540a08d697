/*
 * Shows the detail of one daily forecast passed in by open, in English or through UtilFont's
 * conversions, depending on the stored font setting. open puts the forecast and a list position
 * into the intent. onCreate reads them back, binds the views, titles the toolbar and hands a
 * one-element list to WeatherForecastDetailAdapter. When a forecast is present, it fills the date,
 * weekday, icons and the day and night phrases, then reverse-geocodes the current GPS position on
 * a background thread and, if an address is found, reports it through UtilCustomEvent. Any options
 * item, including the toolbar's up arrow, acts as a back press.
 */
package com.taldetix.htwettoe.weather;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.entity.weather.DailyForecasts;
import com.taldetix.htwettoe.general.entity.weather.Day;
import com.taldetix.htwettoe.utils.GPSTracker;
import com.taldetix.htwettoe.utils.UtilCustomEvent;
import com.taldetix.htwettoe.utils.UtilDateTime;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.weather.list.WeatherForecastDetailAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang.time.DateUtils;

public class WeatherDetailActivity extends BaseActivity {

    public WeatherForecastDetailAdapter adapter;
    public DailyForecasts forecast;
    /**
     * Holds only the forecast from the intent; the adapter is given this list so that forecast
     * shows as a single row.
     */
    public ArrayList<DailyForecasts> forecastList;
    /**
     * The day offset from today, used to name the weekday when the forecast has no date; it is 0
     * when the intent lacks the extra.
     */
    public Integer listPosition;

    @BindView(R.id.weather_day_list)
    public RecyclerView weather_day_list;

    @BindView(R.id.w_morning)
    public TextView w_morning;
    @BindView(R.id.w_night)
    public TextView w_night;
    @BindView(R.id.w_day)
    public TextView w_day;
    @BindView(R.id.w_date)
    public TextView w_date;
    @BindView(R.id.weather_day_text1)
    public TextView weather_day_text1;
    @BindView(R.id.weather_day_text2)
    public TextView weather_day_text2;
    @BindView(R.id.weather_night_text1)
    public TextView weather_night_text1;
    @BindView(R.id.weather_night_text2)
    public TextView weather_night_text2;

    @BindView(R.id.day_image)
    public ImageView day_image;
    @BindView(R.id.day_img)
    public ImageView day_img;
    @BindView(R.id.night_img)
    public ImageView night_img;

    @BindView(R.id.toolbar_title)
    public TextView toolbar_title;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    /**
     * The extra keys used here must match the ones read in onCreate. The forecast travels as a
     * Serializable extra, which is how onCreate casts it back.
     */
    public static void open(Context context, DailyForecasts forecastobj, int listposition) {
        Intent intent = new Intent(context, WeatherDetailActivity.class);
        intent.putExtra("listposition", listposition);
        intent.putExtra("forecastObj", forecastobj);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.second_weather_focast_detail);

        // Must come after setContentView, because binding looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);

        listPosition = getIntent().getIntExtra("listposition", 0);
        // Null when the extra is absent, in which case the block that fills the views is skipped.
        forecast = (DailyForecasts) getIntent().getSerializableExtra("forecastObj");

        // A stored font value of "eng" picks the English title string; any other value picks
        // R.string.myanweather, and both go through setMMText.
        UtilFont.setMMText(UtilFont.getFont(getApplicationContext()).equals("eng") ? getResources().getString(R.string.engweather) : getResources().getString(R.string.myanweather), toolbar_title, getApplicationContext());

        setSupportActionBar(toolbar);
        // setSupportActionBar was just called, so getSupportActionBar returns this toolbar's bar;
        // the up arrow it shows is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        forecastList = new ArrayList<>();
        adapter = new WeatherForecastDetailAdapter(WeatherDetailActivity.this);
        weather_day_list.setLayoutManager(new LinearLayoutManager(this));
        forecastList.add(forecast);
        adapter.setNewData(forecastList);
        weather_day_list.setAdapter(adapter);

        if (forecast != null) {
            UtilFont.setMMText(UtilFont.convertUniNumber(UtilFont.convertUniMonths(UtilDateTime.changeOnlyDate(UtilDateTime.changeDateToString(forecast.getDate() != null ? forecast.getDate() : "")))), w_date, getApplicationContext());
            Date currentDate = new Date();
            // The weekday comes from the forecast's date; only without one from today plus
            // listPosition.
            String dayName = forecast.getDate() != null ? UtilDateTime.getDay(forecast.getDate()) : UtilDateTime.getDayName(DateUtils.addDays(currentDate, listPosition));
            // Icons load only for a dated forecast. The background image is chosen by the
            // lower-cased weekday name, and the two small images by the day and night icon codes.
            if (forecast.getDate() != null) {
                UtilFile.loadWeatherDayImage(day_image, dayName.toLowerCase(), getApplicationContext());
                UtilFile.loadWeatherImage(day_img, forecast.getDay().getIcon(), getApplicationContext());
                UtilFile.loadWeatherImage(night_img, forecast.getNight().getIcon(), getApplicationContext());
            }

            //get date part
            String _date = forecast.getDate() != null ? forecast.getDate().substring(0,19) + "Z" : null;
            // For a date in the form yyyy-MM-ddTHH:mm:ss..., _date keeps the first 19 characters
            // plus Z, and date keeps the first 10, the yyyy-MM-dd part. formmatedDate then
            // reorders that into dd-MM-yyyy from characters 8–10, 5–7 and 0–4. With no forecast
            // date, both parts stay null and formmatedDate is empty.
            String date = _date != null ? _date.substring(0,10) : null;

            //changing format
            String formmatedDate = date != null ? date.substring(8, 10) + "-" + date.substring(5, 7) + "-" + date.substring(0, 4) : "";

            // English mode sets plain text. The else branch runs the weekday, number and weather
            // phrases through UtilFont's convert helpers and sets every label with setMMText.
            if (UtilFont.getFont(getApplicationContext()).equals("eng")) {
                w_morning.setText("Day");
                w_night.setText("Night");
                w_day.setText(dayName);
                w_date.setText(formmatedDate);
                weather_day_text1.setText(forecast.getDay().getIconPhrase());
                weather_night_text1.setText(forecast.getNight().getIconPhrase());
            } else {
                UtilFont.setMMText("\u1031\u1014\u1095", w_morning, getApplicationContext());
                UtilFont.setMMText("\u100a", w_night, getApplicationContext());
                UtilFont.setMMText(UtilFont.convertDayDescription(dayName), w_day, getApplicationContext());
                UtilFont.setMMText(UtilFont.convertUniNumber(formmatedDate), w_date, getApplicationContext());
                UtilFont.setMMText(UtilFont.convertWeatherDescription(forecast.getDay().getIconPhrase()), weather_day_text1, getApplicationContext());
                UtilFont.setMMText(UtilFont.convertWeatherDescription(forecast.getNight().getIconPhrase()), weather_night_text1, getApplicationContext());
            }

            Day day = new Day();
            day.setIcon(forecast.getNight().getIcon());
            day.setIconPhrase(forecast.getNight().getIconPhrase());
            day.setShortPhrase(forecast.getNight().getShortPhrase());
            day.setLongPhrase(forecast.getNight().getLongPhrase());
            day.setPrecipitationProbability(forecast.getNight().getPrecipitationProbability());
            day.setThunderstormProbability(forecast.getNight().getThunderstormProbability());
            day.setRainProbability(forecast.getNight().getRainProbability());
            day.setSnowProbability(forecast.getNight().getSnowProbability());
            day.setIceProbability(forecast.getNight().getIceProbability());
            day.setWind(forecast.getNight().getWind());
            day.setWindGust(forecast.getNight().getWindGust());
            day.setTotalLiquid(forecast.getNight().getTotalLiquid());
            day.setRain(forecast.getNight().getRain());
            day.setSnow(forecast.getNight().getSnow());
            day.setIce(forecast.getNight().getIce());
            day.setHoursOfPrecipitation(forecast.getNight().getHoursOfPrecipitation());
            day.setHoursOfIce(forecast.getNight().getHoursOfIce());
            day.setHoursOfRain(forecast.getNight().getHoursOfRain());
            day.setHoursOfSnow(forecast.getNight().getHoursOfSnow());
            day.setCloudCover(forecast.getNight().getCloudCover());

            // The lookup may go to the network, so it runs off the main thread.
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    // Starts as an empty list, so a failed lookup reaches the check below as empty
                    // rather than unset.
                    List<Address> addresses = new ArrayList<>();
                    Geocoder geocoder = new Geocoder(WeatherDetailActivity.this, Locale.getDefault());
                    try {
                        // Asks for at most one result for the current GPS coordinates.
                        addresses = geocoder.getFromLocation(GPSTracker.getObjectInstance().getLatitude(WeatherDetailActivity.this),
                                GPSTracker.getObjectInstance().getLongitude(WeatherDetailActivity.this), 1);
                    } catch (IOException e) {
                        // An IOException, such as no network, is only logged, and no event is
                        // sent.
                        e.printStackTrace();
                    }

                    // getFromLocation may also return null, so both a null and an empty result
                    // skip the event.
                    if (addresses != null && addresses.size() > 0) {
                        String address = addresses.get(0).getAddressLine(0);
                        String city = addresses.get(0).getLocality();
                        String state = addresses.get(0).getAdminArea();
                        String postalCode = addresses.get(0).getPostalCode();

                        // Sent from the background thread with the application context; any of the
                        // four values may be null if the geocoder did not supply it.
                        UtilCustomEvent.getInstance().ViewWeatherDetailEvent(getApplicationContext(), postalCode,address,city,state);
                    }
                }
            });
        }
    }

    /**
     * Returns true without inflating any menu, so the toolbar shows no items beyond the up arrow.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

}
