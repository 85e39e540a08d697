/*
 * Uploads an image to the AI image service as a multipart form holding the model name, the API key
 * and the file. It then parses the raw JSON answer into AISuggest and routes it by error code.
 * Code 0 goes to the suggestion LiveData. Code 404 becomes a NOPESTERROR and any other code a
 * SUGGESTRESULTERROR on the error LiveData. A null body, a failed body read or a stream error are
 * all reported as APINOTREACH, with an AIError holding code 502 and empty strings. The call runs
 * on the io scheduler, and both LiveData are set on the main thread.
 */
package com.taldetix.htwettoe.AI.model;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.AI.presenter.AIPresenter;
import com.taldetix.htwettoe.general.entity.ai.AIError;
import com.taldetix.htwettoe.general.entity.ai.AIErrorData;
import com.taldetix.htwettoe.general.entity.ai.AISuggest;
import com.taldetix.htwettoe.general.model.base.HtwettoeApiBaseModel;
import com.taldetix.htwettoe.utils.UtilFile;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

public class AIModel extends HtwettoeApiBaseModel {

    /**
     * This single shared instance is created on the first getObjInstance call, which keeps that
     * call's context.
     */
    public static AIModel objInstance;

    public AIModel(Context context) {
        super(context);
    }

    public static AIModel getObjInstance(Context context) {
        if (objInstance == null) {
            objInstance = new AIModel(context);
        }
        return objInstance;
    }

    public void testImageWithAI(String apikey, String model, Uri imgUri, MutableLiveData<AISuggest> aiSuggealiveData, MutableLiveData<AIErrorData> aiErrorData){
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // The Uri's path is used directly as a file path, so imgUri must name a readable file on
        // disk.
        File file = new File(imgUri.getPath());
        //creating a description
        RequestBody apiKeyBody = RequestBody.create(MediaType.parse("text/plain"), apikey);
        // modelBody carries the model name and apiKeyBody carries the API key.
        // checkImageWithAI takes the model part first.
        RequestBody modelBody = RequestBody.create(MediaType.parse("text/plain"), model);

        //creating a request body for file
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        //creating multipart from the request body
        MultipartBody.Part aFile = MultipartBody.Part.createFormData("image", UtilFile.toHumanReadableAscii(file.getName()), requestBody);
        // The file part is sent under the form name "image", with its file name passed through
        // UtilFile.toHumanReadableAscii.
        imgService.checkImageWithAI(modelBody,apiKeyBody,aFile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        //Need to detect whether if pest detected
                        if(responseBody != null){
                            try {
                                // bytes() reads the whole body into memory, and new String decodes
                                // it with the platform default charset.
                                String responseJSON = new String(responseBody.bytes());
                                AISuggest rawJSON = new Gson().fromJson(responseJSON,AISuggest.class);
                                // The parsed answer is expected to carry an error object; its code
                                // alone picks the route, for example 0 for a normal suggestion or
                                // 404 for no pest.
                                if(rawJSON.getError().getError_code() == 0L){
                                    //Normal
                                    aiSuggealiveData.setValue(rawJSON);
                                }else{
                                    if (rawJSON.getError().getError_code() == 404L){
                                        // No Pest
                                        aiErrorData.setValue(new AIErrorData(AIPresenter.NOPESTERROR,rawJSON.getError()));
                                    }else{
                                        //Other Error
                                        aiErrorData.setValue(new AIErrorData(AIPresenter.SUGGESTRESULTERROR,rawJSON.getError()));
                                    }
                                }

                            } catch (IOException e) {
                                // A failure while reading the body is reported like an unreachable
                                // server, using the same 502 AIError.
                                aiErrorData.setValue(new AIErrorData(AIPresenter.APINOTREACH,new AIError(502L,"","","","","")));
                                e.printStackTrace();
                            }
                        }else{
                            //AI Server is not Reachable
                            aiErrorData.setValue(new AIErrorData(AIPresenter.APINOTREACH,new AIError(502L,"","","","","")));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Network and HTTP failures end up here and are reported the same way as a
                        // null body.
                        aiErrorData.setValue(new AIErrorData(AIPresenter.APINOTREACH,new AIError(502L,"","","","","")));

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
