/*
 * Bridges an AI screen to its models; initPresenter must run first, because it stores the context
 * and creates the three LiveData holders that every other method hands out or passes on.
 * checkAICount forwards the user key, crop type and image URI to AICountCheckModel, which gets
 * aiCountResponseMutableLiveData for counts and the inherited errorLiveData for failures.
 * testImageWithAI sends the image with the device location and session user key to AIModel, which
 * gets aiSuggestMutableLiveData for suggestions and aiErrorMutableLiveData for failures. Views
 * observe these through the getters.
 */
package com.taldetix.htwettoe.AI.presenter;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.AI.model.AICountCheckModel;
import com.taldetix.htwettoe.AI.model.AIModel;
import com.taldetix.htwettoe.general.entity.ai.AICountResponse;
import com.taldetix.htwettoe.general.entity.ai.AIErrorData;
import com.taldetix.htwettoe.general.entity.ai.AISuggest;
import com.taldetix.htwettoe.utils.GPSTracker;
import com.taldetix.htwettoe.utils.SessionManager;
import com.sample.shared.presenter.BasePresenter;

public class AIPresenter extends BasePresenter {

    public Context context;
    public MutableLiveData<AISuggest> aiSuggestMutableLiveData;
    public MutableLiveData<AICountResponse> aiCountResponseMutableLiveData;
    public MutableLiveData<AIErrorData> aiErrorMutableLiveData;
    public static String SUGGESTRESULTERROR = "SUGGESTRESULTERROR";
    public static String NOPESTERROR = "NOPESTERROR";
    public static String APINOTREACH = "APINOTREACH";

    public void checkAICount(Long syskey, int cropType, Uri uri) {
        AICountCheckModel
                .getObjInstance(context)
                .checkAICount(syskey, aiCountResponseMutableLiveData,cropType,errorLiveData,uri);
    }

    /**
     * Like the other getters, this returns null if called before initPresenter.
     */
    public MutableLiveData<AICountResponse> getAICount() {
        return aiCountResponseMutableLiveData;
    }


    public LiveData<AIErrorData> getAIErrorLD() {
        return aiErrorMutableLiveData;
    }


    @Override
    public void initPresenter(Context context) {
        super.initPresenter(context);
        this.context = context;
        aiSuggestMutableLiveData = new MutableLiveData<>();
        aiCountResponseMutableLiveData = new MutableLiveData<>();
        aiErrorMutableLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<AISuggest> getAISuggest() {
        return aiSuggestMutableLiveData;
    }

    public void testImageWithAI(Uri imgUri) {
        // Location is sent as one "latitude,longitude" string, so 16.8 and 96.1 become
        // "16.8,96.1". The user key is read from the stored session, so getUserDetails() must not
        // be null here.
        AIModel.getObjInstance(context).
                testImageWithAI(
                        GPSTracker.getObjectInstance().getLatitude(context) + ","
                        + GPSTracker.getObjectInstance().getLongitude(context),
                        SessionManager.getObjectInstance(context).getUserDetails().getSyskey().toString(),
                        imgUri,
                        aiSuggestMutableLiveData,
                        aiErrorMutableLiveData
                );
    }
}
