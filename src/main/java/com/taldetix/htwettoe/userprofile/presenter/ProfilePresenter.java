/*
 * Links a screen to ProfileModel. initPresenter must run before either save method, because it
 * creates the responsedata LiveData and fetches the shared model. Both save methods pass their
 * arguments straight to the model, together with that LiveData and the errorData inherited from
 * BasePresenter.
 */
package com.taldetix.htwettoe.userprofile.presenter;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.general.entity.user.User;
import com.taldetix.htwettoe.userprofile.model.ProfileModel;
import com.sample.shared.presenter.BasePresenter;

public class ProfilePresenter extends BasePresenter {
    public ProfileModel model;
    public MutableLiveData<String> responsedata;
    /**
     * Code placed on every ErrorData the uploads emit, so observers of errorData can recognise
     * upload failures.
     */
    public static String CheckUploadError = "UploadImageError";

    /**
     * Returns null until initPresenter has run.
     */
    public MutableLiveData<String> getImgSavedResponse(){
        return responsedata;
    }
    @Override
    public void initPresenter(Context context) {
        super.initPresenter(context);
        // A new LiveData is created on each init, so observers attached to an earlier one receive
        // no later results.
        responsedata = new MutableLiveData<>();
        model = ProfileModel.getInstance(context);
    }

    public void saveImage(Uri imagePath, User user, ImageView mImageView, String photoType, long order){
        model.saveImage(imagePath,user,photoType,order,responsedata,this.errorData,mImageView);
    }
    public void saveProfilePicture(Uri filePath, User user, String profilestate){
        model.saveProfilePicture(filePath,user,profilestate,responsedata,this.errorData);
    }
}
