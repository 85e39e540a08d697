/*
 * Uploads one image as a comment on a question, sending it as a multipart request together with
 * the user's identity, the comment text, the current time and a fixed type tag. The single call,
 * onPostCommentImage, builds each form part, sends them on an I/O thread and delivers the outcome
 * on the main thread. A successful body goes into the caller's response LiveData and any failure
 * into the error LiveData. Instances are shared through a lazily created static singleton.
 */
package com.taldetix.htwettoe.question.model;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.general.entity.user.User;
import com.taldetix.htwettoe.general.model.base.HtwettoeApiBaseModel;
import com.taldetix.htwettoe.question.Presenter.QuestionsPresenter;
import com.sample.shared.presenter.ErrorData;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

public class CommentImageModel extends HtwettoeApiBaseModel {

    public Context context;

    /**
     * Shared instance. It is created on the first getObjInstance call and keeps that first
     * caller's Context.
     */
    public static CommentImageModel objInstance;

    public CommentImageModel(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Later calls ignore their Context argument and return the already created instance.
     */
    public static CommentImageModel getObjInstance(Context context) {
        if(objInstance == null)
            objInstance = new CommentImageModel(context);
        return objInstance;
    }

    public void onPostCommentImage(Uri uri, User user, String commentdesc, MutableLiveData<ResponseBody> commentimg,
                                   MutableLiveData<ErrorData> error){
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        // The Uri's path is used directly as a local file path, so the Uri must point at a file on
        // disk.
        File file = new File(uri.getPath());

        // Current time as a 12-hour clock with an English AM/PM marker, for example "03:07 PM".
        String cuurentTime = new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(new Date()).toString();

        RequestBody txtfilename = RequestBody.create(MediaType.parse("text/plain"),file.getName().toString());
        RequestBody txtaccessorsyskey = RequestBody.create(MediaType.parse("text/plain"),user.getSyskey().toString());
        RequestBody txtphone = RequestBody.create(MediaType.parse("text/plain"),user.getPhone().toString());
        RequestBody txtname = RequestBody.create(MediaType.parse("text/plain"),user.getName().toString());
        RequestBody commentdescreq = RequestBody.create(MediaType.parse("text/plain"),commentdesc);
        RequestBody txttime = RequestBody.create(MediaType.parse("text/plain"),cuurentTime);
        // Fixed tag that labels this upload as a question comment.
        RequestBody txttype = RequestBody.create(MediaType.parse("text/plain"),"questioncomment");
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"),file);
        // The image travels in the form field "upload", named after the local file.
        MultipartBody.Part body = MultipartBody.Part.createFormData("upload",file.getName(),requestFile) ;

        // The request runs on an I/O thread and is observed on the main thread, because
        // LiveData.setValue must be called there.
        imgService.uploadCommentPhoto(txtfilename,txtaccessorsyskey,txtphone,txtname,commentdescreq,txttime,txttype,body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody commentImage) {
                        // A null body is reported through the same error code as a failed request.
                        if(commentImage != null){
                            commentimg.setValue(commentImage);
                        }else{
                            error.setValue(new ErrorData(QuestionsPresenter.CommentsImageERROR, ""));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Every failure posts CommentsImageERROR with an empty message, so the
                        // caller cannot tell one cause from another.
                        error.setValue(new ErrorData(QuestionsPresenter.CommentsImageERROR, ""));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

}
