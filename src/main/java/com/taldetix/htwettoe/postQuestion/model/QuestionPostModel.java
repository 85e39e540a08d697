/*
 * Uploads questions and community posts, with their images, to the server as multipart requests,
 * and updates a user's name. Each upload method turns plain values into UTF-8 text parts with
 * createPartFromString and images into file parts with prepareFilePart. It then gets a fresh
 * Retrofit service from getImageService and runs the call on the IO scheduler. Outcomes come back
 * on the main thread into the LiveData or callback the caller passed in: success into one target,
 * failures into an ErrorData LiveData. Callers share one instance through getObjInstance.
 */
package com.taldetix.htwettoe.postQuestion.model;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.general.api.HtwettoeService;
import com.taldetix.htwettoe.general.entity.Result;
import com.taldetix.htwettoe.general.entity.digitalCommunity.CommunityPost;
import com.taldetix.htwettoe.general.entity.questions.Questions;
import com.taldetix.htwettoe.general.entity.user.User;
import com.taldetix.htwettoe.general.model.base.HtwettoeBaseModel;
import com.taldetix.htwettoe.postQuestion.ImageData;
import com.taldetix.htwettoe.utils.Callback;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFileMetaData;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.sample.shared.presenter.ErrorData;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds no per-request state of its own, so each call stands alone and every result goes only to
 * the LiveData or callback passed in.
 */
public class QuestionPostModel extends HtwettoeBaseModel {


    /**
     * Created by the first getObjInstance call and reused afterwards; being public and static, any
     * code may read or replace it.
     */
    public static QuestionPostModel objInstance;
    /**
     * Marker for a finished upload: written into a question's post_desc on success and passed to
     * callback.onSuccess by postImage.
     */
    public static String POSTFINISHED = "finished";

    /**
     * The context is used only when no instance exists yet, so a later call with a different
     * context still gets the model built with the first one.
     */
    public static QuestionPostModel getObjInstance(Context context) {

        if (objInstance == null) {
            objInstance = new QuestionPostModel(context);
        }

        return objInstance;
    }


    public QuestionPostModel(Context context) {
        super(context);
    }


    /**
     * Uploads a community post with any attached images in one multipart request; the outcome goes
     * either to mutable as the server's Result or to mutableErrorData, never both.
     */
    public void postGroupQuestion(CommunityPost communityPost, ArrayList<ImageData> list, User user, MutableLiveData<Result> mutable, MutableLiveData<ErrorData> mutableErrorData) {
        List<MultipartBody.Part> files = new ArrayList<MultipartBody.Part>();


        String latitude = "";
        String date = "";
        // A null list sends no files; an image is attached only when both its time label and its
        // Uri are set, and the time label becomes that part's form field name.
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getTime_label() != null) {
                    if (list.get(i).getImage() != null) {
                        files.add(prepareFilePart(list.get(i).getTime_label(), list.get(i).getImage()));
                    }
                }
                if (list.get(i).getFileMetaData() != null) {

                    if (list.get(i).getFileMetaData().getLog() != null) {
                        if (list.get(i).getFileMetaData().getLat() != null) {

                            String s1 = UtilFileMetaData.convertToDegree(list.get(i).getFileMetaData().getLat(), list.get(i).getFileMetaData().getLatRef()).toString();
                            String s2 = UtilFileMetaData.convertToDegree(list.get(i).getFileMetaData().getLog(), list.get(i).getFileMetaData().getLogRef()).toString();
                            latitude += s1 + "," + s2 + ((i < list.size()) ? "/" : "");

                        }

                    }

                    if (list.get(i).getFileMetaData().getDate() != null) {
                        date = date + list.get(i).getFileMetaData().getDate() + ((i < list.size()) ? "/" : "");
                    }

                }
            }
        }

        // The community id comes from the post's community and the contact phone from the post's
        // user; only the syskey is taken from the user argument.
        RequestBody postid = createPartFromString(String.valueOf(communityPost.getPost_id()));
        RequestBody user_key = createPartFromString(user.getSyskey().toString());
        RequestBody community_id = createPartFromString(String.valueOf(communityPost.getCommunity().getCommunity_id()));
        RequestBody posttype = createPartFromString(communityPost.getPost_type());
        RequestBody title = createPartFromString(communityPost.getTitle());
        RequestBody qty = createPartFromString(communityPost.getQuantity());
        RequestBody description = createPartFromString(communityPost.getDescription());
        RequestBody contact_phone = createPartFromString(communityPost.getUser().getContact_phone());


        // Files are sent as null when the list is null or empty; if the list has items but none
        // qualified above, an empty part list goes instead. Results are observed on the main
        // thread because LiveData.setValue must be called there.
        getImageService().postCommunityQuestion(postid ,user_key,community_id,posttype, title, qty, description, contact_phone, list != null && list.size() > 0 ? files : null)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Result result) {


                        // Only a non-null result whose state is true reaches mutable; a false
                        // state and a null result each become an ErrorData with its own message.
                        if (result != null) {
                            if (result.isState()) {
                                mutable.setValue(result);
                            } else {
                                mutableErrorData.setValue(new ErrorData(" COMMUNITYPOSTERROR", "Post Fail"));
                            }
                        } else {
                            mutableErrorData.setValue(new ErrorData(" COMMUNITYPOSTERROR", "No Response"));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Network and HTTP failures arrive here, passed on with the throwable's
                        // message, which may be null.
                        mutableErrorData.setValue(new ErrorData(" COMMUNITYPOSTERROR", e.getMessage()));

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Uploads a question with its images, plus the coordinates and dates read from each image's
     * metadata, in one multipart request; success hands back the same questions object through
     * mutable, failures go to mutableErrorData.
     */
    public void postQuestion(Questions questions, ArrayList<ImageData> list, User user, MutableLiveData<Questions> mutable, MutableLiveData<ErrorData> mutableErrorData) {
        List<MultipartBody.Part> files = new ArrayList<MultipartBody.Part>();


        String latitude = "";
        String date = "";
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getTime_label() != null) {
                    if (list.get(i).getImage() != null) {
                        files.add(prepareFilePart(list.get(i).getTime_label(), list.get(i).getImage()));
                    }
                }
                // Images without metadata add nothing to either string; coordinates are added only
                // when both latitude and longitude are present.
                if (list.get(i).getFileMetaData() != null) {

                    if (list.get(i).getFileMetaData().getLog() != null) {
                        if (list.get(i).getFileMetaData().getLat() != null) {

                            String s1 = UtilFileMetaData.convertToDegree(list.get(i).getFileMetaData().getLat(), list.get(i).getFileMetaData().getLatRef()).toString();
                            String s2 = UtilFileMetaData.convertToDegree(list.get(i).getFileMetaData().getLog(), list.get(i).getFileMetaData().getLogRef()).toString();
                            // Each located image adds "lat,long/". Since i is always below
                            // list.size() inside the loop, the last entry also ends with a slash:
                            // two located images give "A,B/C,D/".
                            latitude += s1 + "," + s2 + ((i < list.size()) ? "/" : "");

                        }

                    }

                    if (list.get(i).getFileMetaData().getDate() != null) {
                        // Dates join the same way, so images dated d1 and d2 give "d1/d2/" even
                        // when other images in between carry no date.
                        date = date + list.get(i).getFileMetaData().getDate() + ((i < list.size()) ? "/" : "");
                    }

                }
            }
        }

        RequestBody user_key = createPartFromString(user.getSyskey().toString());
        RequestBody posttype = createPartFromString(questions.getPost_type());
        RequestBody question = createPartFromString(questions.getPost_desc());
        RequestBody font = createPartFromString(questions.getFont());
        // The question's syskey travels as its decimal string; lat and date_time are sent even
        // when they are empty.
        RequestBody postKey = createPartFromString(Long.valueOf(questions.getSyskey()).toString());
        RequestBody lat = createPartFromString(latitude == null ? "" : latitude);
        RequestBody date_time = createPartFromString(date == null ? "" : date);


        getImageService().uploadMultipleFiles(user_key, posttype, font, question, postKey, lat, date_time, list != null && list.size() > 0 ? files : null)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {

                    }

                @Override
                public void onNext(ResponseBody responseBody) {


                    if (responseBody != null) {
                        try {
                            // The body is read fully and parsed as JSON. A missing or non-numeric
                            // syskey throws JSONException and a failed read throws IOException,
                            // both reported with the exception's message.
                            String s = new String(responseBody.bytes());
                            JSONObject jsonObject = new JSONObject(s);

                            Long syskey = jsonObject.getLong("syskey");
                            // Only a positive syskey counts as success. The questions object is
                            // then changed in place, with post_desc replaced by POSTFINISHED, so
                            // observers of mutable can recognise a finished post by that marker;
                            // zero or a negative value gives "Post Fail".
                            if (syskey > 0) {
                                questions.setPost_desc(POSTFINISHED);
                                mutable.setValue(questions);
                            } else {
                                mutableErrorData.setValue(new ErrorData(" uploadphotoerror", "Post Fail"));
                            }
                        } catch (JSONException e) {
                            mutableErrorData.setValue(new ErrorData(" uploadphotoerror", e.getMessage()));
                            e.printStackTrace();
                        } catch (IOException e) {
                            mutableErrorData.setValue(new ErrorData(" uploadphotoerror", e.getMessage()));
                            e.printStackTrace();
                        }
                    } else {
                        mutableErrorData.setValue(new ErrorData(" uploadphotoerror", "No Response"));
                    }


                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    mutableErrorData.setValue(new ErrorData(" uploadphotoerror", e.getMessage()));

                }

                @Override
                public void onComplete() {

                }
            });
    }

    /**
     * Sends the new name for the given syskey through the base model's service rather than
     * getImageService. Only a true state reaches resultMutableLiveData; a false state or any error
     * instead shows "Please Try Again" via UtilGeneral.showMsg with the given context, leaving the
     * LiveData untouched.
     */
    public void updateUserName(Context context, Long syskey, String name, MutableLiveData<Result> resultMutableLiveData) {
        this.service.updateName(syskey, name).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Result result) {
                        if (result.isState() == true) {
                            resultMutableLiveData.setValue(result);
                        } else {
                            UtilGeneral.showMsg("Please Try Again", context);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UtilGeneral.showMsg("Please Try Again", context);

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Uploads one image with the user's details and the current time. A parsed response with a
     * state of false goes to callback.onError. Network failures go to errorDataMutableLiveData, not
     * to the callback.
     */
    public void postImage(String photo, ImageData imageData, User user, MutableLiveData<ErrorData> errorDataMutableLiveData, Callback callback) {

        final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        File file = new File(imageData.getImage().getPath());
        // Upload time in 12-hour English form, e.g. five past two in the afternoon becomes "02:05
        // PM".
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
        String time = sdf.format(new Date()).toString();
        // The file name passes through UtilFile.toHumanReadableAscii both here and as the upload
        // part's file name, so the two values match.
        RequestBody imanamebody = RequestBody.create(MediaType.parse("text/plain"), (UtilFile.toHumanReadableAscii(file.getName().toString())));
        RequestBody syskey = RequestBody.create(MediaType.parse("text/plain"), user.getSyskey().toString());
        RequestBody phone = RequestBody.create(MediaType.parse("text/plain"), user.getPhone().toString());
        RequestBody name = RequestBody.create(MediaType.parse("text/plain"), user.getName().toString());
        RequestBody photototitle = RequestBody.create(MediaType.parse("text/plain"), photo);
        RequestBody timbody = RequestBody.create(MediaType.parse("text/plain"), time);
        // Every image sent by this method is tagged with the fixed type "question".
        RequestBody imagetype = RequestBody.create(MediaType.parse("text/plain"), "question");
        // Streams the file found at the Uri's path, sent under the form field "upload" below.
        RequestBody imagebody = RequestBody.create(MediaType.parse("image/*"), file);


        MultipartBody.Part body = MultipartBody.Part.createFormData("upload", (UtilFile.toHumanReadableAscii(file.getName())), imagebody);


        getImageService().postImage(imanamebody, syskey, phone, name, photototitle, timbody, imagetype, body)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {


                        if (responseBody != null) {
                            try {
                                String s = new String(responseBody.bytes());
                                JSONObject jsonObject = new JSONObject(s);
                                // getBoolean throws JSONException when "state" is absent, which
                                // reports "Error 1"; a failed body read reports "Error 2" and a
                                // null body "Error3", each through the callback.
                                boolean isState = jsonObject.getBoolean("state");
                                if (isState) {
                                    callback.onSuccess(POSTFINISHED);
                                } else {
                                    callback.onError("Post Fail");
                                }
                            } catch (JSONException e) {
                                callback.onError("Error 1");
                                e.printStackTrace();
                            } catch (IOException e) {
                                callback.onError("Error 2");
                                e.printStackTrace();
                            }
                        } else {
                            callback.onError("Error3");
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The throwable is only printed; just the fixed text "Error4" reaches the
                        // LiveData.
                        errorDataMutableLiveData.setValue(new ErrorData(" uploadphotoerror", "Error4"));

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Builds a new OkHttpClient and Retrofit on every call, reading the base URL from
     * UtilHttp.getServerUrl() each time, so a changed server URL takes effect on the next request.
     * Connect, write and read each time out after 60 seconds; bodies are converted with Gson and
     * calls are returned as RxJava 2 types.
     */
    public HtwettoeService getImageService() {
        String url_ = UtilHttp.getServerUrl();
        OkHttpClient client = new okhttp3.OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS).build();

        Gson gson = new Gson();

        Retrofit retrofit = new Retrofit.Builder().baseUrl(url_)
                .addConverterFactory(GsonConverterFactory.create(gson)).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
        HtwettoeService service = retrofit.create(HtwettoeService.class);
        return service;
    }

    /**
     * Wraps a string as a text/plain UTF-8 body, the form used by every plain field of the
     * multipart requests.
     */
    private RequestBody createPartFromString(String verify_Str) {
        return RequestBody.create(
                MediaType.parse("text/plain; charset=utf-8"), verify_Str);
    }


    /**
     * Builds one file part from a Uri's path. partName is the form field name, which the callers
     * set to the image's time label, and the file name is made ASCII by
     * UtilFile.toHumanReadableAscii.
     */
    private MultipartBody.Part prepareFilePart(String partName, Uri fileUri) {
        // create RequestBody instance from file
        File file = new File(fileUri.getPath());
        // The whole file is declared as multipart/form-data rather than as its own image type.
        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse("multipart/form-data"),
                        file
                );

        // MultipartBody.Part is used to send also the actual file name
        return MultipartBody.Part.createFormData(partName, UtilFile.toHumanReadableAscii(file.getName()), requestFile);
    }

}
