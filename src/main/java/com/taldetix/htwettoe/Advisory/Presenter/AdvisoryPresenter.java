/*
 * Gives the detail screen a live data holder for advisory detail and starts the load through the
 * shared model. initPresenter must run first, since it sets the model and a fresh live data;
 * before that the getter returns null. Errors go to errorLiveData from the base presenter.
 */
package com.taldetix.htwettoe.Advisory.Presenter;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.Advisory.Model.AdvisoryModel;
import com.taldetix.htwettoe.general.entity.AdvisoryDetailData;
import com.taldetix.htwettoe.utils.SessionManager;
import com.sample.shared.presenter.BasePresenter;

public class AdvisoryPresenter extends BasePresenter {

    public MutableLiveData<AdvisoryDetailData> advisoryDetailDataMutableLiveData;


    public AdvisoryModel model;

    public MutableLiveData<AdvisoryDetailData> getAdvisoryDetailDataMutableLiveData() {
        return advisoryDetailDataMutableLiveData;
    }

    @Override
    public void initPresenter(Context context) {
        super.initPresenter(context);
        model = AdvisoryModel.getObjInstance(context);
        advisoryDetailDataMutableLiveData = new MutableLiveData<>();

    }

    public void loadAdvisoryDetailBySyskey(Context context, long syskey) {
        // The user key comes from the session manager's stored user details, so a logged-in
        // session must exist when this is called.
        model.getAdvisoryDetail(SessionManager.getObjectInstance(context).getUserDetails().getSyskey(), syskey, advisoryDetailDataMutableLiveData, errorLiveData);
    }

}
