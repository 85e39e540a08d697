/*
 * Uploads an image chosen by the user to the image service as a multipart request, together with
 * the user's syskey, phone, name, a post order, a "hh:mm a" time string and a photo type, and
 * reports the outcome through LiveData objects that the caller supplies. Both upload methods build
 * the same form parts and call imgService.uploadFile, which comes from HtwettoeApiBaseModel. They
 * subscribe on the io scheduler and deliver on the Android main thread, so setValue may be called
 * in the observer. A JSON reply whose "state" is true puts the returned image name into
 * responsedata. A false state, a missing body or an unreadable body puts an ErrorData tagged
 * ProfilePresenter.CheckUploadError into errordata, and a stream error does the same with a
 * different message. One shared instance is kept in a static field.
 */
package com.taldetix.htwettoe.userprofile.model;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.general.entity.user.User;
import com.taldetix.htwettoe.general.events.ResultEvent;
import com.taldetix.htwettoe.general.model.base.HtwettoeApiBaseModel;
import com.taldetix.htwettoe.userprofile.presenter.ProfilePresenter;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilFile;
import com.sample.shared.presenter.ErrorData;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileModel extends HtwettoeApiBaseModel {

    /**
     * Lazily created shared instance. getInstance fills it on the first call, so the Context given
     * then is the one used for SessionManager on every later upload, and later Context arguments
     * are ignored.
     */
    public static ProfileModel objInstance;
    /**
     * Context used to reach SessionManager when a "profile" upload succeeds.
     */
    public Context context;

    public ProfileModel(Context context){
        super(context);
        this.context = context;
    }

    /**
     * Creates the instance only when none exists yet; otherwise it returns the existing one
     * unchanged.
     */
    public static ProfileModel getInstance(Context context){
        if(objInstance == null){
            objInstance = new ProfileModel(context);
        }
        return objInstance;
    }
    /**
     * Does nothing at all when imagePath is null: no request is made and neither LiveData changes.
     * photoType "profile" is matched case-insensitively and, together with a non-null mImageView,
     * selects the extra badge and view update on success.
     */
    public void saveImage(Uri imagePath, User user, String profilestate,long order, MutableLiveData<String> responsedata,
                          MutableLiveData<ErrorData> errordata,ImageView mImageView) {

        if(imagePath != null ){
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            // The Uri's path component is read as a local file path, and the same File supplies
            // both the uploaded bytes and the name fields.
            File f = new File(imagePath.getPath());
            // Only the clock time is sent, in 12-hour form with an English AM/PM marker; for
            // example 2:05 PM becomes "02:05 PM", and no date is included.
            String now = new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(new Date()).toString();
            // The name goes through UtilFile.toHumanReadableAscii both here and for the multipart
            // filename below, so the two values always match.
            RequestBody fileNameBody = RequestBody.create(MediaType.parse("text/plain"),
                    UtilFile.toHumanReadableAscii(f.getName()));
            // A null syskey throws NullPointerException here, before any request is made.
            RequestBody userSyskey = RequestBody.create(MediaType.parse("text/plain"), user.getSyskey().toString());
            RequestBody phone = RequestBody.create(MediaType.parse("text/plain"), user.getPhone());
            RequestBody userName = RequestBody.create(MediaType.parse("text/plain"), user.getName());
            RequestBody time = RequestBody.create(MediaType.parse("text/plain"), now);
            // The order is sent as decimal text; for example 3 becomes "3".
            RequestBody postOrder = RequestBody.create(MediaType.parse("text/plain"), order+"");
            RequestBody phototype = RequestBody.create(MediaType.parse("text/plain"), profilestate);
            RequestBody type = RequestBody.create(MediaType.parse("image/*"), f);
            MultipartBody.Part uploadFile =
                    MultipartBody.Part.createFormData("upload", UtilFile.toHumanReadableAscii(f.getName()), type);

            // The request runs on the io scheduler, and results come back on the main thread,
            // which MutableLiveData.setValue requires.
            imgService.uploadFile(fileNameBody, userSyskey,phone,userName,postOrder,time,phototype,uploadFile).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }
                        @Override
                        public void onNext(ResponseBody body) {
                            try {
                                if(body != null){
                                    String listString = new String(body.bytes());
                                    JSONObject jobject = new JSONObject(listString);
                                    // getBoolean throws JSONException when "state" is missing or
                                    // is not a boolean, and that case is reported below as an
                                    // upload error.
                                    if(jobject.getBoolean("state")){
                                        // Every successful upload, whatever its photo type, is
                                        // broadcast on the default EventBus with the "ownquestion"
                                        // tag before the image name is delivered.
                                        EventBus.getDefault().post(new ResultEvent.DataLoadedEvent("ownquestion"));
                                        responsedata.setValue(jobject.getString("image_name"));
                                        // Missing any of the four badge keys throws JSONException
                                        // after responsedata has already been set, so in that case
                                        // observers receive both a result and an error.
                                        if(profilestate.equalsIgnoreCase("profile") && mImageView != null){
                                            SessionManager.getObjectInstance(context).updatebadgeImage(jobject.getString("eng_bageTitle"),jobject.getString("myan_badgeTitle"),jobject.getString("color_code"),jobject.getString("badge_frame"));
                                            // The view shows the local image at imagePath, not a
                                            // copy fetched back from the server.
                                            mImageView.setImageURI(imagePath);
                                        }

                                    }else {
                                        // The server answered but reported failure through state
                                        // false.
                                        errordata.setValue(new ErrorData(ProfilePresenter.CheckUploadError,"Image can't be uploaded.Please try again!"));
                                    }

                                }else {
                                    errordata.setValue(new ErrorData(ProfilePresenter.CheckUploadError,"Image can't be uploaded.Please try again!"));
                                }
                            } catch (IOException e) {
                                // A body that can't be read or parsed is logged and reported as an
                                // upload error.
                                e.printStackTrace();
                                errordata.setValue(new ErrorData(ProfilePresenter.CheckUploadError,"Image can't be uploaded.Please try again!"));
                            } catch (JSONException e) {
                                // Reached when the body is not valid JSON or when a key read above
                                // is absent.
                                e.printStackTrace();
                                errordata.setValue(new ErrorData(ProfilePresenter.CheckUploadError,"Image can't be uploaded.Please try again!"));
                            }
                        }
                        @Override
                        public void onError(Throwable e) {
                            // Any stream error, such as a failed connection, is reported with a
                            // separate message, which lets observers tell it apart from a bad
                            // reply.
                            errordata.setValue(new ErrorData(ProfilePresenter.CheckUploadError,"Can't connect right now!"));
                        }
                        @Override
                        public void onComplete() {

                        }
                    });


        }
    }
    /**
     * Performs the same upload as saveImage, with the order fixed at 0. It posts no EventBus event
     * and updates no view, but a successful "profile" upload still refreshes the badge data in
     * SessionManager. A null filePath makes it do nothing.
     */
    public void saveProfilePicture(Uri filePath, User user, String profilestate, MutableLiveData<String> responsedata, MutableLiveData<ErrorData> errordata) {

        long order =0;
        if(filePath != null ){
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            File f = new File(filePath.getPath());
            String now = new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(new Date()).toString();
            RequestBody fileNameBody = RequestBody.create(MediaType.parse("text/plain"),
                    UtilFile.toHumanReadableAscii(f.getName()));
            RequestBody userSyskey = RequestBody.create(MediaType.parse("text/plain"), user.getSyskey().toString());
            RequestBody phone = RequestBody.create(MediaType.parse("text/plain"), user.getPhone());
            RequestBody userName = RequestBody.create(MediaType.parse("text/plain"), user.getName());
            RequestBody time = RequestBody.create(MediaType.parse("text/plain"), now);
            RequestBody postOrder = RequestBody.create(MediaType.parse("text/plain"), order+"");
            RequestBody phototype = RequestBody.create(MediaType.parse("text/plain"), profilestate);
            RequestBody type = RequestBody.create(MediaType.parse("image/*"), f);
            MultipartBody.Part uploadFile =
                    MultipartBody.Part.createFormData("upload", UtilFile.toHumanReadableAscii(f.getName()), type);

            imgService.uploadFile(fileNameBody, userSyskey,phone,userName,postOrder,time,phototype,uploadFile).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }
                        @Override
                        public void onNext(ResponseBody body) {
                            try {
                                if(body != null){
                                    String listString = new String(body.bytes());
                                    JSONObject jobject = new JSONObject(listString);
                                    if(jobject.getBoolean("state")){
                                        responsedata.setValue(jobject.getString("image_name"));
                                        // Unlike saveImage, this check does not depend on a view,
                                        // so badge data is saved for every successful "profile"
                                        // upload.
                                        if(profilestate.equalsIgnoreCase("profile")){
                                            SessionManager.getObjectInstance(context).updatebadgeImage(jobject.getString("eng_bageTitle"),jobject.getString("myan_badgeTitle"),jobject.getString("color_code"),jobject.getString("badge_frame"));
                                        }

                                    }else {
                                        errordata.setValue(new ErrorData(ProfilePresenter.CheckUploadError,"Image can't be uploaded.Please try again!"));
                                    }

                                }else {
                                    errordata.setValue(new ErrorData(ProfilePresenter.CheckUploadError,"Image can't be uploaded.Please try again!"));
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                errordata.setValue(new ErrorData(ProfilePresenter.CheckUploadError,"Image can't be uploaded.Please try again!"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                                errordata.setValue(new ErrorData(ProfilePresenter.CheckUploadError,"Image can't be uploaded.Please try again!"));
                            }
                        }
                        @Override
                        public void onError(Throwable e) {
                            errordata.setValue(new ErrorData(ProfilePresenter.CheckUploadError,"Can't connect right now!"));
                        }
                        @Override
                        public void onComplete() {

                        }
                    });


        }
    }
}
