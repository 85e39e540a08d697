/*
 * Shows current conditions and a daily forecast list, using fresh data when the device is online
 * and cached data when it is not. onCreateView binds the views, sets up the presenters, attaches
 * the forecast adapter and then subscribes to the presenter's LiveData. The observers pass results
 * to showCurrent and showForecast, which fill the bound views and stop the pull-to-refresh
 * spinner. A load starts either during setup, when the weather presenter had to be created here,
 * or from the swipe gesture, and goes through pullNewWeatherData when online or getWeatherOffline
 * when offline. pullToRefresh acts as shared state: it is set spinning when online data arrives
 * and cleared on display, on error, or when no request could start.
 */
package com.taldetix.htwettoe.weather;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.ads.AdsHandler;
import com.taldetix.htwettoe.general.ads.FanCallback;
import com.taldetix.htwettoe.general.entity.weather.Current.Current;
import com.taldetix.htwettoe.general.entity.weather.DailyForecasts;
import com.taldetix.htwettoe.general.entity.weather.Forecasts;
import com.taldetix.htwettoe.general.presenter.GeneralPresenter;
import com.taldetix.htwettoe.general.view.AdsBannerView;
import com.taldetix.htwettoe.general.view.GPSSettingPopUp;
import com.taldetix.htwettoe.utils.FragmentLifeCycle;
import com.taldetix.htwettoe.utils.GPSTracker;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilCustomEvent;
import com.taldetix.htwettoe.utils.UtilDateTime;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.taldetix.htwettoe.weather.list.WeatherForecastAdapter;
import com.taldetix.htwettoe.weather.presenter.WeatherPresenter;
import com.taldetix.htwettoe.weather.view.WeatherForecastViewHolder;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.sample.shared.fragments.BaseFragment;
import com.sample.shared.permission.AndroidPermission;
import com.sample.shared.presenter.ErrorData;

import java.util.ArrayList;
import java.util.Date;

import org.apache.commons.lang.time.DateUtils;

/**
 * The lint suppression covers the non-default constructor below; if the fragment is recreated
 * through the empty constructor, weatherPresenter starts null and initPresenters builds one.
 */
@SuppressLint("ValidFragment")
public class WeatherFragment extends BaseFragment implements WeatherForecastViewHolder.WeatherItemTap,FanCallback, FragmentLifeCycle {

    /**
     * These fields are filled by WeatherFragment_ViewBinding when ButterKnife.bind runs in
     * onCreateView and are set back to null by its unbind, so they are null before binding and
     * after unbinding.
     */
    @BindView(R.id.weather_today_date)
    public TextView weather_today_date;

    @BindView(R.id.weather_date)
    public TextView weather_date;

    @BindView(R.id.page_title)
    public TextView page_title;

    @BindView(R.id.loadingPanel)
    public RelativeLayout loading_circle;

    @BindView(R.id.weather_today_text1)
    public TextView weather_today_text1;

    @BindView(R.id.weather_today_text2)
    public TextView weather_today_text2;

    @BindView(R.id.weather_today_text3)
    public TextView weather_today_text3;

    @BindView(R.id.weather_today_text4)
    public TextView weather_today_text4;

    @BindView(R.id.forcast_title)
    public TextView forcast_title;

    @BindView(R.id.focast_list)
    public RecyclerView forcast_list;

    @BindView(R.id.weather_image)
    public ImageView weather_image;

    @BindView(R.id.pullToRefresh)
    public SwipeRefreshLayout pullToRefresh;

    @BindView(R.id.img_current_day)
    public ImageView img_current_day;

    /**
     * Both banner slots, along with their images, are passed to AdsHandler in onShowingScreen.
     */
    @BindView(R.id.adsviewup)
    public AdsBannerView adsWeatherUp;

    @BindView(R.id.weatherbottom)
    public AdsBannerView adsWeatherBot;

    /**
     * These containers go to AdsHandler together with this fragment as the FanCallback; showAds
     * adds a banner into whichever container it is given.
     */
    @BindView(R.id.top_weather_fan)
    public LinearLayout top_weather_fan;

    @BindView(R.id.bottom_weather_fan)
    public LinearLayout bottom_weather_fan;


    /**
     * generalPresenter is always created in initPresenters, while weatherPresenter may be supplied
     * through the constructor instead.
     */
    public GeneralPresenter generalPresenter;
    public WeatherPresenter weatherPresenter;
    public WeatherForecastAdapter weatherForecastAdapter;


    public WeatherFragment() {
    }

    /**
     * With a presenter supplied here, initPresenters skips both creating one and triggering the
     * first load.
     */
    public WeatherFragment(WeatherPresenter weatherPresenter) {
        this.weatherPresenter = weatherPresenter;

    }


    public static WeatherFragment getInstance(WeatherPresenter weatherPresenter) {
        return new WeatherFragment(weatherPresenter);
    }


    /**
     * Cached data is loaded only when there is no connection and the storage permission check
     * passes. Results arrive through the offline LiveData observed in listenObserver, and the
     * spinner is stopped whether or not a load was started.
     */
    private void getWeatherOffline() {
        if (!UtilHttp.checkConnection(getContext()) &&
                AndroidPermission.checkPermission(getActivity(), AndroidPermission.EXTERNAL_STORAGE_PERMISSION, UtilGeneral.LOCATION_STORAGE_REQUEST)) {
            weatherPresenter.currentOffline(this.getContext());
            weatherPresenter.forecastOffline(this.getContext());
        }
        pullToRefresh.setRefreshing(false);
    }


    /**
     * ViewModelProviders scopes both presenters to this fragment, so get returns the same instance
     * for as long as that scope lives. generalPresenter is set up first because pullNewWeatherData
     * uses it for the first online load.
     */
    private void initPresenters() {
        generalPresenter = ViewModelProviders.of(this).get(GeneralPresenter.class);
        generalPresenter.initPresenter(getContext());

        if (weatherPresenter == null) {
            weatherPresenter = ViewModelProviders.of(this).get(WeatherPresenter.class);
            weatherPresenter.initPresenter(getContext());
            if (UtilHttp.checkConnection(this.getContext()))
                pullNewWeatherData();
            else
                getWeatherOffline();
        }

    }


    /**
     * Observers are tied to getViewLifecycleOwner, so they are dropped when the view is destroyed
     * and added again on each onCreateView. This must run after initPresenters, because
     * weatherPresenter is dereferenced here.
     */
    private void listenObserver() {

        weatherPresenter.getCurrentWeatherData().observe(getViewLifecycleOwner(), new Observer<Current>() {
            @Override
            public void onChanged(@Nullable Current current) {

                // Online results are shown only while still connected; otherwise the update is
                // dropped. The spinner is set on first, and showCurrent turns it off again only
                // for a non-null result.
                if (UtilHttp.checkConnection(getContext())) {
                    pullToRefresh.setRefreshing(true);
                    showCurrent(current);
                }

            }
        });

        weatherPresenter.getForecastWeatherData().observe(getViewLifecycleOwner(), new Observer<Forecasts>() {
            @Override
            public void onChanged(@Nullable Forecasts forecasts) {

                if (UtilHttp.checkConnection(getContext())) {
                    pullToRefresh.setRefreshing(true);
                    showForecast(forecasts);
                }
            }
        });

        // Offline results are shown without a connectivity check; showCurrent itself ignores null.
        weatherPresenter.currentOfflineData().observe(getViewLifecycleOwner(), new Observer<Current>() {

            @Override
            public void onChanged(@Nullable Current current) {

                showCurrent(current);
            }
        });

        weatherPresenter.forecastOfflineData().observe(getViewLifecycleOwner(), new Observer<Forecasts>() {
            @Override
            public void onChanged(@Nullable Forecasts forecasts) {

                if (forecasts != null)
                    showForecast(forecasts);
            }
        });

        // An error only stops the spinner; nothing from errorData is displayed.
        weatherPresenter.getErrorLD().observe(getViewLifecycleOwner(), new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                pullToRefresh.setRefreshing(false);
            }
        });


    }


    /**
     * First reports the user's phone and the tracker's latitude and longitude, joined with a comma
     * (for example 1.5 and 2.5 give "1.5,2.5"), before any permission check. A weather request is
     * sent only when both permission checks pass and getCurrentLocation returns true; that path
     * returns early and leaves the spinner for an observer to clear.
     */
    private void pullNewWeatherData() {

        generalPresenter.locationRefresh(SessionManager.getObjectInstance(getContext()).getUserDetails().getPhone(), GPSTracker.getObjectInstance().getLatitude(getContext()) + "," + GPSTracker.getObjectInstance().getLongitude(getContext()));
        if (AndroidPermission.checkPermission(getActivity(), AndroidPermission.LOCATION_PERMISSION) &&
                AndroidPermission.checkPermission(getActivity(), AndroidPermission.EXTERNAL_STORAGE_PERMISSION, UtilGeneral.LOCATION_STORAGE_REQUEST)) {

            // When no current location is available, the GPS settings alert is shown, and its
            // cancel callback does nothing.
            if (GPSTracker.getObjectInstance().getCurrentLocation(getActivity())) {
                weatherPresenter.getWeather(GPSTracker.getObjectInstance().getLatitude(getContext()), GPSTracker.getObjectInstance().getLongitude(getContext()));
                return;
            } else {
                GPSTracker.getObjectInstance().showSettingsAlert(getActivity(), new GPSSettingPopUp.GPSSettingClickListener() {
                    @Override
                    public void onCancel() {

                    }
                });
            }
        }

        // This is reached whenever no request was sent, so a swipe that cannot fetch does not
        // leave the spinner running.
        pullToRefresh.setRefreshing(false);

    }


    /**
     * Views are bound before initPresenters because an initial offline load already touches
     * pullToRefresh.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.new_weather_layout, container, false);
        ButterKnife.bind(this, view);

        initPresenters();

        // This fragment is passed in as the row tap listener, so taps return to onWeatherClick;
        // the adapter exists before listenObserver so showForecast always has one to fill.
        weatherForecastAdapter = new WeatherForecastAdapter(getContext(), this);
        forcast_list.setAdapter(weatherForecastAdapter);
        listenObserver();

        // A swipe refetches online data when connected and falls back to cached data otherwise.
        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (UtilHttp.checkConnection(getContext())) {
                    WeatherFragment.pullNewWeatherData(WeatherFragment.this);
                } else {
                    WeatherFragment.loadOfflineWeatherData(WeatherFragment.this);
                }
            }
        });

        // Pull-to-refresh is enabled only when the list sits at its very top: the first attached
        // child must be adapter position 0 with a top of 0. After scrolling so that child's top is
        // -40, enable is false and a downward drag scrolls the list instead. An empty list also
        // disables it.
        forcast_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                boolean enable = false;
                if (forcast_list != null && forcast_list.getChildCount() > 0) {
                    // check that the first child is the first item of the list
                    boolean firstItemVisible = forcast_list.getChildAdapterPosition(forcast_list.getChildAt(0)) == 0;
                    // check if the top of the first item is visible

                    boolean topOfFirstItemVisible = forcast_list.getChildAt(0).getTop() == 0;
                    // enabling or disabling the refresh layout

                    enable = firstItemVisible && topOfFirstItemVisible;

                }
                pullToRefresh.setEnabled(enable);


            }
        });
        // The result of the super call is discarded, and the inflated layout is returned.
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    /**
     * These static wrappers let the refresh listener reach the private instance methods.
     */
    public static void pullNewWeatherData(WeatherFragment weatherFragment) {
        weatherFragment.pullNewWeatherData();
    }

    public static void loadOfflineWeatherData(WeatherFragment weatherFragment) {
        weatherFragment.getWeatherOffline();
    }


    /**
     * The banner created by showAds, if any, is released before the fragment goes away.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    /**
     * Opens the detail screen with the tapped day's forecast and its row position.
     */
    @Override
    public void onWeatherClick(DailyForecasts forecasts, int position) {
        WeatherDetailActivity.open(getContext(), (forecasts), position);
    }

    /**
     * Set by showAds and released in onDestroy; it is null until a banner has been created.
     */
    public AdView adView;

    /**
     * Builds a 50dp-high banner for the given placement id and attaches it to the container before
     * starting the load.
     */
    @Override
    public void showAds(LinearLayout adsview, String placment) {
        adView = new AdView(getContext(), placment, AdSize.BANNER_HEIGHT_50);
        adsview.addView(adView);
        adView.loadAd();
    }

    @Override
    public void onResumeFragment() {

    }

    @Override
    public void onPauseFragment() {

    }

    /**
     * Runs when this screen becomes visible. It hands both banner slots, their images and both
     * containers to AdsHandler with this fragment as the callback, then logs a view event named
     * after the page entry at index 5.
     */
    @Override
    public void onShowingScreen() {
        AdsHandler.getObjInstance().ShowOrHideAds(getContext(), getActivity(), 1, adsWeatherUp, adsWeatherBot, adsWeatherUp.getBannerImage(), adsWeatherBot.getBannerImage(), top_weather_fan, bottom_weather_fan, WeatherFragment.this);
        UtilCustomEvent.getInstance().ViewContentListEvent(getContext(), UtilCustomEvent.getInstance().getPage()[5].getPageName());
    }

    /**
     * A null result is ignored. The day image comes from today's lowercase day name (addDays with
     * 0 keeps the current date). The text goes out in English when UtilFont reports "eng", and
     * otherwise through UtilFont.setMMText with converted digits and descriptions.
     */
    public void showCurrent(Current current) {

        if (current != null) {
            pullToRefresh.setRefreshing(false);
            Date newDate = new Date();
            String today = UtilDateTime.getDayName(DateUtils.addDays(newDate, 0)).toString().toLowerCase();
            UtilFile.loadWeatherDayImage(img_current_day, today, getContext());

            // Takes the yyyy-MM-dd prefix of the observation timestamp; a string shorter than ten
            // characters throws StringIndexOutOfBoundsException.
            String date = current.getLocalObservationDateTime().substring(0, 10); //2018-01-29

            // Slices positions 8-10, 5-7 and 0-4 to turn yyyy-MM-dd into dd/MM/yyyy.
            String displayDate=date.substring(8,10)+"/"+date.substring(5,7)+"/"+date.substring(0,4);
            String day = UtilDateTime.getDay(current.getLocalObservationDateTime());
            if (UtilFont.getFont(getContext()).equals("eng")) {
                weather_today_date.setText("Today " + displayDate);
                weather_date.setText(day);
                weather_today_text1.setText(current.getWeatherText());
                // For example, a humidity of 65 gives "Humidity is 65 %".
                weather_today_text2.setText("Humidity is " + current.getRelativeHumidity() + " %");
                weather_today_text3.setText("Temperature is " + current.getTemperature().getMetric().getValue() + "º" + current.getTemperature().getMetric().getUnit());
                weather_today_text4.setText("Wind Speed is " + current.getWind().getSpeed().getMetric().getValue() + "Km/hr ");
                forcast_title.setText("Forecast");
            } else {
                // In this branch, numbers inside each string go through convertUniNumber and
                // labels are fixed localized literals.
                UtilFont.setMMText("ယနေ့ " + UtilFont.convertUniNumber(displayDate), weather_today_date, getContext());

                UtilFont.setMMText(UtilFont.convertDayDescription(day), weather_date, getContext());
                UtilFont.setMMText(UtilFont.convertWeatherDescription(current.getWeatherText()), weather_today_text1, getContext());
                UtilFont.setMMText("စိုစွတ်နှုန်း " + UtilFont.convertUniNumber(current.getRelativeHumidity() + " %"), weather_today_text2, getContext());
                UtilFont.setMMText(UtilFont.convertUniNumber(current.getTemperature().getMetric().getValue() + "º" + current.getTemperature().getMetric().getUnit()), weather_today_text3, getContext());
                UtilFont.setMMText("လေတိုက်နှုန်း " + UtilFont.convertUniNumber(current.getWind().getSpeed().getMetric().getValue() + "") + " \u1000\u102e\u101c\u102d\u102f\u1019\u102e\u1010\u102c/\u1041\u1014\u102c\u101b\u102e", weather_today_text4, getContext());
                UtilFont.setMMText("\u1001\u1014\u103a\u1037\u1019\u103e\u1014\u103a\u1038\u1001\u103b\u1000\u103a", forcast_title, getContext());

            }

            // The condition icon is loaded for both languages.
            UtilFile.loadWeatherImage(weather_image, current.getWeatherIcon(), getContext());
        }
    }

    /**
     * Returns without touching the spinner when the payload or its daily array is null.
     */
    public void showForecast(Forecasts forecasts) {
        if (forecasts == null || forecasts == null) {
            return;
        } else if (forecasts.getDailyForecasts() == null) {
            return;
        }
        pullToRefresh.setRefreshing(false);
        ArrayList<DailyForecasts> dailyForecastsList = new ArrayList<>();
        for (int x = 0; x < forecasts.getDailyForecasts().length; x++) {
            dailyForecastsList.add(forecasts.getDailyForecasts()[x]);
        }
        // The layout manager is replaced on every call.
        forcast_list.setLayoutManager(new LinearLayoutManager(getActivity()));

        // An empty daily array leaves the adapter's previous rows in place.
        if (dailyForecastsList.size() > 0) {
            weatherForecastAdapter.setNewData(dailyForecastsList);
        }

    }
}
