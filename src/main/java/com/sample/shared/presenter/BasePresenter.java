package com.sample.shared.presenter;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Base of every presenter. Presenters are ViewModels obtained through ViewModelProviders, and
 * initPresenter must run before any of their calls.
 *
 * Each presenter has one error LiveData. Subclasses hand it to their models under several names
 * (errorLiveData, errorLD, errorData, errorState, errorHandler, errorListener, error,
 * getErrorLD(), getErrorListener()); all of
 * them are the same object, so an observer of getErrorLD() sees every failure whichever name the
 * call used.
 */
public class BasePresenter extends ViewModel {

    public MutableLiveData<ErrorData> errorLiveData;
    public MutableLiveData<ErrorData> errorLD;
    public MutableLiveData<ErrorData> errorData;
    public MutableLiveData<ErrorData> errorState;
    public MutableLiveData<ErrorData> errorHandler;
    public MutableLiveData<ErrorData> errorListener;
    public MutableLiveData<ErrorData> error;

    public BasePresenter() {
        // Created here rather than in initPresenter, so a screen may observe the errors before
        // or after calling initPresenter, and a repeated initPresenter keeps its observers.
        errorLiveData = new MutableLiveData<>();
        errorLD = errorLiveData;
        errorData = errorLiveData;
        errorState = errorLiveData;
        errorHandler = errorLiveData;
        errorListener = errorLiveData;
        error = errorLiveData;
    }

    public void initPresenter(Context context) {
    }

    public MutableLiveData<ErrorData> getErrorLD() {
        return errorLiveData;
    }

    public MutableLiveData<ErrorData> getErrorListener() {
        return errorLiveData;
    }
}
