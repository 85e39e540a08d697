/*
 * Receives the server's answer to a comment like or unlike on the main thread, holding the values
 * captured when the request was made. A response with state true runs LikeUpdateTask in the
 * background through AsyncTask.execute, since Room refuses queries on the main thread; a false
 * state or a failed request posts HOME_LIST_ERROR to data.
 */
package com.taldetix.htwettoe.home.model;

import android.os.AsyncTask;

import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.general.entity.LikeResponse;
import com.taldetix.htwettoe.home.presenter.HomePresenter;
import com.sample.shared.presenter.ErrorData;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LikeObserver implements Observer<LikeResponse> {
    final HomeModel model;
    /**
     * Raw MutableLiveData; only ErrorData values are posted to it.
     */
    final MutableLiveData data;
    final long likeStatus;
    final long likeCount;
    final long commentSyskey;

    public LikeObserver(HomeModel model, MutableLiveData data, long likeStatus, long likeCount, long comment_syskey, long highlightSyskey) {
        this.model = model;
        this.data = data;
        this.likeStatus = likeStatus;
        this.likeCount = likeCount;
        this.commentSyskey = comment_syskey;
        this.highlightSyskey = highlightSyskey;
    }

    final long highlightSyskey;

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(LikeResponse likeResponse) {
        if (likeResponse.isState()) {
            AsyncTask.execute(new LikeUpdateTask(this));
        } else {
            data.setValue(new ErrorData(HomePresenter.HOME_LIST_ERROR, ""));
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        data.setValue(new ErrorData(HomePresenter.HOME_LIST_ERROR, ""));

    }

    @Override
    public void onComplete() {

    }
}
