/*
 * Fetches weather over the network as a chain of three requests: a location key from latitude and
 * longitude, then current conditions for that key, then a five-day daily forecast for it. Each
 * request runs on the io scheduler and delivers on the main thread. There, results go into the
 * LiveData objects the caller passed in, and a null result or an error posts an ErrorData instead.
 * Current and forecast responses are also written through WeatherOffline before delivery, and the
 * two offline methods read those saved results back. getInstance hands out one shared instance.
 */
package com.taldetix.htwettoe.weather.model;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.general.entity.weather.Current.Current;
import com.taldetix.htwettoe.general.entity.weather.Forecasts;
import com.taldetix.htwettoe.general.entity.weather.Key.Key;
import com.taldetix.htwettoe.general.model.base.WeatherBaseModel;
import com.taldetix.htwettoe.utils.WeatherOffline;
import com.sample.shared.presenter.ErrorData;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class WeatherModel extends WeatherBaseModel {
    /**
     * This is the instance reused by every getInstance call once it has been created.
     */
    public static WeatherModel objInstance;
    public Context context;
    public static WeatherModel getInstance(Context context) {
        // Only the first caller's context is kept; contexts passed on later calls are ignored once
        // the instance exists.
        if (objInstance == null){
            objInstance = new WeatherModel(context);
        }
        return objInstance;
    }

    public WeatherModel(Context context) {
        super(context);
        this.context = context;
    }
    /*Online*/
    public void getWeatherKey(double lat,double lng,MutableLiveData<Key> keyMutableLiveData, MutableLiveData<Current> currentMutableLiveData, MutableLiveData<Forecasts> focastMutableLiveData, MutableLiveData<ErrorData> errorData){
        // The query is latitude and longitude joined by a comma, so 12.5 and 98.25 give
        // "12.5,98.25", with Double.toString choosing the digits.
        weatherService.getKey("/locations/v1/cities/geoposition/search",Double.toString(lat)+","+Double.toString(lng),"YOUR_API_KEY","en",false,true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Key>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(Key arg0) {
                        if (arg0 != null) {
                            // A key starts the current-conditions request, and the forecast
                            // request follows from that one, so the three calls always run in this
                            // order.
                            getCurrentWeather(lat,lng,arg0,currentMutableLiveData,focastMutableLiveData,errorData);
                        }else{
                            errorData.setValue(new ErrorData("Error Type","Weather Key Error"));
                        }
                    }
                    @Override
                    public void onError(Throwable arg0) {
                        // A failure here ends the chain, so neither current conditions nor the
                        // forecast are requested.
                        errorData.setValue(new ErrorData("Error Type","Weather Key Error"));

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getCurrentWeather(Double lat,Double lng,Key keyCurrent,MutableLiveData<Current> currentMutableLiveData, MutableLiveData<Forecasts> focastMutableLiveData, MutableLiveData<ErrorData> errorData){
        // When the key is null, nothing happens: no request is made and no LiveData, including the
        // error one, is set.
        if(keyCurrent != null) {
            String path = "/currentconditions/v1/"+keyCurrent.getKey();
            weatherService.getCurrent(path,"YOUR_API_KEY","en",true)
                    .subscribeOn(Schedulers.io())
                    .map(new Function<List<Current>, List<Current>>() {
                @Override
                public List<Current> apply(List<Current> data) {
                    if(data!=null){
                        // This map step runs on the io scheduler, so the file write happens off
                        // the main thread; only the first entry of the list is saved.
                        WeatherOffline.writeCurrentToFile(context,data.get(0));
                    }
                    return data;
                }
            })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<Current>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(List<Current> currents) {
                    if (currents != null) {
                        // Only the first entry is published, and the whole list is then passed on
                        // with the key to fetch the forecast.
                        currentMutableLiveData.setValue(currents.get(0));
                        // The forecast is requested only after current conditions arrive, so a
                        // failed current request also means no forecast is requested.
                        getFocastWeather(lat,lng,keyCurrent,currents,focastMutableLiveData,errorData);
                    }else{
                        errorData.setValue(new ErrorData("Current Weather","Current Weather Error"));
                    }
                }

                @Override
                public void onError(Throwable e) {
                    errorData.setValue(new ErrorData("Current Weather","Current Weather Error"));

                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    public void getFocastWeather(Double lat,Double lng,Key cKey,List<Current> current,MutableLiveData<Forecasts> focastMutableLiveData, MutableLiveData<ErrorData> errorData){
        if(cKey != null) {
            String path = "/forecasts/v1/daily/5day/"+cKey.getKey();
            weatherService.getFocast(path,"YOUR_API_KEY","en",true,true)
                    .subscribeOn(Schedulers.io())
                    .map(new Function<Forecasts, Forecasts>() {
                        @Override
                        public Forecasts apply(Forecasts data) {
                            if(data!=null) {
                                // The forecast is saved on the io thread before it reaches the
                                // main thread, so the offline copy is written before observers see
                                // the value.
                                WeatherOffline.writeFocusToFile(context,data);
                            }
                            return data;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Forecasts>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }
                        @Override
                        public void onNext(Forecasts forecasts) {
                            if (forecasts != null) {
                                // setValue is allowed here because observeOn has moved delivery to
                                // the main thread.
                                focastMutableLiveData.setValue(forecasts);
                            } else {
                                errorData.setValue(new ErrorData("Forcast Weather","Forcast Weather Error"));

                            }
                        }
                        @Override
                        public void onError(Throwable e) {
                            errorData.setValue(new ErrorData("Forcast Weather","Forcast Weather Error"));
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }


    public void getCurrentOffline(Context context, MutableLiveData<Current> currentMutableLiveData){
        // Reads the saved current conditions on the calling thread. The context is cast to
        // Activity, so it must be one.
        currentMutableLiveData.setValue(WeatherOffline.readCurrentFromFile((Activity)context));
    }

    public void getForecastOffline(Context context,MutableLiveData<Forecasts> forecastMutableLiveData){
    // Same as the current-conditions read, but for the saved forecast; the context must again be
    // an Activity.
    forecastMutableLiveData.setValue(WeatherOffline.readFocusFromFile((Activity)context));
    }

}
