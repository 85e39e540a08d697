/*
 * Exposes weather data to a view through LiveData. initPresenter creates the holders, getWeather
 * starts the online chain in WeatherModel, and the offline methods load saved results into holders
 * of their own. Online and offline results never share a holder, so a view observes each source
 * separately. Errors from the online chain go to errorLD.
 */
package com.taldetix.htwettoe.weather.presenter;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.general.entity.weather.Current.Current;
import com.taldetix.htwettoe.general.entity.weather.Forecasts;
import com.taldetix.htwettoe.general.entity.weather.Key.Key;
import com.taldetix.htwettoe.weather.model.WeatherModel;
import com.sample.shared.presenter.BasePresenter;

public class WeatherPresenter extends BasePresenter {
    public MutableLiveData<Key> keyLD;
    public MutableLiveData<Current> currentLD;
    public MutableLiveData<Forecasts> forecastLD, offlineForecast;
    public MutableLiveData<Current> offlineCurrent;
    public Context context;
    /**
     * This must run before any other method, because every LiveData field stays null until it
     * runs.
     */
    @Override
    public void initPresenter(Context content) {
        super.initPresenter(content);
        context = content;
        keyLD = new MutableLiveData<>();
        currentLD = new MutableLiveData<>();
        forecastLD = new MutableLiveData<>();
        offlineCurrent = new MutableLiveData<>();
        offlineForecast = new MutableLiveData<>();
    }

    public void getWeather(double lat,double lng) {
        // Returns at once; results and errors arrive later on the main thread through the LiveData
        // fields.
        WeatherModel.getInstance(context).getWeatherKey(lat,lng, keyLD,currentLD,forecastLD,errorLD);
    }

    public LiveData<Current> getCurrentWeatherData() {
        return currentLD;
    }
    public LiveData<Forecasts> getForecastWeatherData() {
        return forecastLD;
    }
    public LiveData<Current> currentOfflineData() {
        return offlineCurrent;
    }
    public LiveData<Forecasts> forecastOfflineData() {
        return offlineForecast;
    }
    /*Offline*/
    public void currentOffline(Context context){
        WeatherModel.getInstance(this.context).getCurrentOffline(context,offlineCurrent);
    }
    public void forecastOffline(Context context){
        WeatherModel.getInstance(this.context).getForecastOffline(context,offlineForecast);
    }
}
