package com.taldetix.htwettoe.question.model;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taldetix.htwettoe.general.entity.deepLink.DeepLinkPreview;
import com.taldetix.htwettoe.general.model.base.HtwettoeBaseModel;
import com.taldetix.htwettoe.question.Presenter.QuestionsPresenter;
import com.sample.shared.presenter.ErrorData;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

/**
 * Reads the preview (title and image) of a link found in a post or comment, through
 * HtwettoeService.getDeepinkData. The answer is the link's data as JSON, with its Open Graph
 * values under "data": "$og_title" and "$og_image_url".
 */
public class DeepLinkPreviewModel extends HtwettoeBaseModel {

    public static DeepLinkPreviewModel objInstance;

    /**
     * The instance is created lazily on first use, and only the first Context passed is kept.
     */
    public static DeepLinkPreviewModel getObjInstance(Context context) {
        if (objInstance == null) {
            objInstance = new DeepLinkPreviewModel(context);
        }
        return objInstance;
    }

    public DeepLinkPreviewModel(Context context) {
        super(context);
    }

    /**
     * Delivers a DeepLinkPreview of url, tagged with position, to previewData; a failed call or
     * an answer without a title goes to errorData as DEEPLINKLOADDATAERROR.
     */
    public void getDeepLinkData(String url, String key, int position, MutableLiveData<DeepLinkPreview> previewData, MutableLiveData<ErrorData> errorData) {

        api.getDeepinkData(url, key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            JsonObject data = JsonParser.parseString(responseBody.string()).getAsJsonObject().getAsJsonObject("data");
                            JsonElement title = data.get("$og_title");
                            JsonElement image = data.get("$og_image_url");
                            if (title == null || title.isJsonNull()) {
                                errorData.setValue(new ErrorData(QuestionsPresenter.DEEPLINKLOADDATAERROR, ""));
                                return;
                            }
                            previewData.setValue(new DeepLinkPreview(url, title.getAsString(),
                                    image == null || image.isJsonNull() ? "" : image.getAsString(), position));
                        } catch (Exception e) {
                            e.printStackTrace();
                            errorData.setValue(new ErrorData(QuestionsPresenter.DEEPLINKLOADDATAERROR, ""));
                        } finally {
                            responseBody.close();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        errorData.setValue(new ErrorData(QuestionsPresenter.DEEPLINKLOADDATAERROR, ""));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
